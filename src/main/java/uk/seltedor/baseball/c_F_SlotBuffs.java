/*
 * Lets the player place buff cards in a match before play goes on. The constructor copies the
 * three active buff slots into staging slots and opens the buff cards carousel; a drag hands
 * control to a drag flow that later returns here. Closing clears the menu card slot and, by
 * default, starts the top inning.
 */
package uk.seltedor.baseball;

/**
 * Buff slotting in a match: the buff cards carousel, where cards are dragged onto the three
 * staging slots. Subclasses decide what closing the carousel does.
 */
class c_F_SlotBuffs extends c_F_Commentary{
	/**
	 * Buffs are offered only when the FTUE allows them, the match is not quick-simmed, the
	 * player is on the field (index 20 is the bench) and owns at least one buff card.
	 */
	public static boolean m_BuffsAllowed(c_CommentaryCommon com){
		if(!bb_ftuehelper.g_FTUEAllowsBuffs()){
			return false;
		}
		if(com.m_quicksim){
			return false;
		}
		if(com.m_match.m_playerTeam.m_playerIndex==20){
			return false;
		}
		return m_CountOwnedCardsOfCategory(bb_generated.g_tCards_Buff)>0;
	}
	/**
	 * Copies owned, summed over the category; null entries count nothing.
	 */
	public static int m_CountOwnedCardsOfCategory(c_CardCat category){
		int t_count=0;
		// Every entry index is visited, including those with no card data.
		for(int t_i=0;t_i<bb_std_lang.length(category.m_entries);t_i=t_i+1){
			c_CardData t_card=category.p_GetCardData(t_i);
			if(t_card!=null){
				t_count+=t_card.p_Owned();
			}
		}
		return t_count;
	}
	public static int m_GetSlottedBuffsCount(){
		int t_count=0;
		// A slot counts as filled when it points at anything other than the empty card.
		if(bb_generated.g_tMatch_Buff1.p_PointingAt()!=bb_generated.g_tCardsEmpty){
			t_count+=1;
		}
		if(bb_generated.g_tMatch_Buff2.p_PointingAt()!=bb_generated.g_tCardsEmpty){
			t_count+=1;
		}
		if(bb_generated.g_tMatch_Buff3.p_PointingAt()!=bb_generated.g_tCardsEmpty){
			t_count+=1;
		}
		return t_count;
	}
	/**
	 * The staging slots start from the buffs still slotted, so closing the carousel keeps the
	 * ones not yet consumed.
	 */
	public final c_F_SlotBuffs m_F_SlotBuffs_new(c_CommentaryCommon com){
		super.m_F_Commentary_new(com);
		bb_generated.g_tMatch_BuffStaging1.p_Set9(bb_generated.g_tMatch_Buff1.p_PointingAt());
		bb_generated.g_tMatch_BuffStaging2.p_Set9(bb_generated.g_tMatch_Buff2.p_PointingAt());
		bb_generated.g_tMatch_BuffStaging3.p_Set9(bb_generated.g_tMatch_Buff3.p_PointingAt());
		c_TScreen_CardsCarousel.m_ShowShell2(bb_generated.g_tCards_Buff,c_TScreen_CardsCarousel.m_omitNothing);
		return this;
	}
	public final c_F_SlotBuffs m_F_SlotBuffs_new2(){
		super.m_F_Commentary_new2();
		return this;
	}
	public c_Flow p_CloseCarousel(){
		// The menu card slot is cleared before the carousel closes.
		bb_generated.g_tMenu_CardSlot.m_value=bb_empty.g_emptyString;
		c_TScreen_CardsCarousel.m_ButtonClose();
		// Subclasses override this to go somewhere other than the top inning.
		return p_StartTopInning();
	}
	@Override
	public c_Flow p_OnMessage(c_FlowPacket message){
		String m=message.m_name;
		if(m.compareTo("cardscarousel.btn_Close")==0 || m.compareTo("back-pressed")==0){
			return p_CloseCarousel();
		}
		// The dragged card leaves the stock and lands in the slot it is dropped on; the drag
		// resumes this flow.
		if(m.compareTo("cardscarousel.begindrag")==0){
			return new c_F_DragBuffCard().m_F_DragBuffCard_new(this);
		}
		// Other messages go to the commentary base flow.
		return super.p_OnMessage(message);
	}
	@Override
	public String p___GetClassName(){
		return "F_SlotBuffs";
	}
}
