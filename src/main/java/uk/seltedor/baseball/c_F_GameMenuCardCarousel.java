/*
 * A flow that shows the card carousel for one category and remembers the flow to return to,
 * leaving out whatever card the given slot currently points at. Shop and drag messages start a
 * child flow with this one as its return point, and set a flag so that later resumes redraw the
 * carousel. Closing clears the card-slot tweak, closes the carousel screen and resumes the caller
 * with a blank packet.
 */
package uk.seltedor.baseball;

//Handles the messages of the cards carousel while it is up on screen, opening the shops from it when asked.

class c_F_GameMenuCardCarousel extends c_Flow{
	c_Expression m_omitFromCarousel = null;
	c_Flow m_returnTo = null;
	c_CardCat m_category = null;
	c_Serial_Pointer m_slotted= null;
	boolean m_refreshOnReturn= false;

	public final c_F_GameMenuCardCarousel m_F_GameMenuCardCarousel_new(c_Flow pfrom,c_CardCat pcategory,c_Serial_Pointer pslot){
		super.m_Flow_new();
		if(pslot!=null){
			// With no slot, m_omitFromCarousel stays null and the carousel is given a one-element
			// array holding null.
			m_omitFromCarousel=pslot.p_PointingAt();
		}
		c_TScreen_CardsCarousel.m_ShowShell2(pcategory,new c_Expression[]{m_omitFromCarousel});
		m_returnTo=pfrom;
		m_category=pcategory;
		m_slotted=pslot;
		return this;
	}


	public final c_F_GameMenuCardCarousel m_F_GameMenuCardCarousel_new2(){
		super.m_Flow_new();
		return this;
	}
	
	public final c_Flow p_CloseCarousel(){
		bb_generated.g_tMenu_CardSlot.m_value=bb_empty.g_emptyString;
		
		c_TScreen_CardsCarousel.m_ButtonClose();
		
		return m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}

	@Override
	public final c_Flow p_OnMessage(c_FlowPacket message){
		String m=message.m_name;

		if (m.compareTo("cardscarousel.cardshop")==0){
			// Set before handing off so that p_Resume rebuilds the carousel when the shop flow
			// comes back here.
			m_refreshOnReturn=true;
			return new c_F_CardShop().m_F_CardShop_new(this);
		}
		if (m.compareTo("cardscarousel.equipmentshop")==0){
			m_refreshOnReturn=true;
			return new c_F_EquipmentShop().m_F_EquipmentShop_new(this);
		}		
		if (m.compareTo("cardscarousel.staffshop")==0){
			m_refreshOnReturn=true;
			return new c_F_StaffShop().m_F_StaffShop_new(this);
		}	
		if (m.compareTo("cardscarousel.NRGshop")==0){
			m_refreshOnReturn=true;
			return new c_F_NRGShop().m_F_NRGShop_new(this);
		}	
		if (m.compareTo("cardscarousel.btn_Close")==0){
			return p_CloseCarousel();
		}
		if (m.compareTo("cardscarousel.begindrag")==0){
			m_refreshOnReturn=true;
			return new c_F_DragGameMenuCard().m_F_DragGameMenuCard_new(this,m_omitFromCarousel);
		}

		// The drink flow does not set the refresh flag; its "DrankNRG" reply is handled in
		// p_Resume instead.
		if (m.compareTo("carousel_DrinkNRG")==0){
			return bb_drinknrgflow.g_EnterFlow_DrinkNextNRGCan(this);
		}

		if (m.compareTo("back-pressed")==0){
			return p_CloseCarousel();
		}
		// Unrecognised messages keep this flow active.
		return this;
	}
	
	@Override
	public final c_Flow p_Resume(c_FlowPacket pack){
		bb_generated.g_tCardsCarousel_IsVisible.m_value=1;
		if(m_slotted!=null){
			// The slot is read again on each resume, so the left-out card follows whatever the
			// slot points at now.
			m_omitFromCarousel=m_slotted.p_PointingAt();
		}
		// Nothing here clears the flag, so once any child flow has been entered, every later
		// resume redraws the carousel.
		if(m_refreshOnReturn){
			c_TScreen_CardsCarousel.m_ShowShell2(m_category,new c_Expression[]{m_omitFromCarousel});
		}
		// A null packet or any other name skips the energy check and keeps the carousel open.
		if(pack!=null && pack.m_name.compareTo("DrankNRG")==0 ){
			//Close the carousel once the energy bar is full after drinking
			if(bb_generated.g_tPlayer_Energy.m_value>=100.0f){
				return p_CloseCarousel();
			}
		}
		return this;
	}

	@Override
	public final String p___GetClassName(){
		return "F_GameMenuCardCarousel";
	}

}
