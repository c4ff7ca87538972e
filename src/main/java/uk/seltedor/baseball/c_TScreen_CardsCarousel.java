/*
 * Shows a carousel of the player's owned cards from one or more card categories, skipping any card
 * listed in an omit array, with each card in a slot 130 pixels wide. The steps share static state
 * and must run in order: ClearCarousel empties the hook gadget, PrePopulate resets the scratch
 * array and slot index, PopulateCarousel adds one gadget per card and records it in m_newCardsVis,
 * and FinishPopulating swaps that array into m_cardsVisible. Keeping the previous fill's array
 * lets the next fill slide cards from their old slots. Tweak values IsVisible, ActiveTab and
 * Message mirror the carousel state for the shell.
 */
package uk.seltedor.baseball;

class c_TScreen_CardsCarousel extends c_TScreen{
	static c_GGadget m_gHook;
	static c_TScreen_CardsCarousel m_gScreen;
	static c_GGadget m_gSwipePanels;
	/**
	 * Next free slot across every category in a single fill; PrePopulate resets it and each added
	 * card advances it by one.
	 */
	static int m_cardIndex;
	static c_CardCat[] m_visibleCats;
	static c_Expression[] m_toOmit;
	/**
	 * Card shown in each slot after the last finished fill; the loops here index 0 to 99, so it
	 * must hold at least 100 entries.
	 */
	static c_Expression[] m_cardsVisible;
	/**
	 * Scratch array filled during a fill and swapped with m_cardsVisible afterwards; it needs the
	 * same 100 entries.
	 */
	static c_Expression[] m_newCardsVis;
	/**
	 * While true, ClearCarousel keeps m_cardsVisible so the next fill can animate cards from their
	 * previous slots; HideShell sets it false.
	 */
	static boolean m_positionPersist;
	static c_Expression[] m_omitNothing;
	static c_TScreen_CardsCarousel m__inst_pool;
	public final c_TScreen_CardsCarousel m_TScreen_CardsCarousel_new(){
		super.m_TScreen_new();
		return this;
	}
	static public c_TScreen_CardsCarousel m__Inst_CreatePool(){
		return (new c_TScreen_CardsCarousel().m_TScreen_CardsCarousel_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_TScreen_CardsCarousel().m_TScreen_CardsCarousel_new());
	}
	/**
	 * The hook and swipe-panel gadgets are built on the clone and the clone becomes m_gScreen,
	 * which PopulateCarousel uses to manufacture cards; since these are statics, the latest clone
	 * replaces any earlier one.
	 */
	public final c_Instantiatable p_Clone4(){
		c_TScreen_CardsCarousel t_clone=bb_std_lang.as(c_TScreen_CardsCarousel.class,super.p_Clone4());
		m_gHook=c_GGadget.m_CreateDurable(t_clone,"CardHook",0,0);
		m_gSwipePanels=c_GGadget.m_CreateDurable(t_clone,"SwipePanels",0,0);
		m_gScreen=t_clone;
		return t_clone;
	}
	public final int p_OnActive(){
		super.p_OnActive();
		return 0;
	}
	/**
	 * Only the screen and hook are dropped here; m_gSwipePanels stays set, and FTUECorrections
	 * reads it.
	 */
	public final int p_Shelve(){
		m_gScreen=null;
		m_gHook=null;
		super.p_Shelve();
		return 0;
	}
	static public void m_SetUpScreen(){
		c_GShell.m_SetActive("CardsCarousel","cardscarousel",true,true);
	}
	static public int m_HideShell(){
		c_GShell.m_SetVisible("CardsCarousel",false);
		bb_generated.g_tCardsCarousel_IsVisible.m_value=0;
		m_positionPersist=false;
		return 0;
	}
	/**
	 * Removes every card gadget; when positions do not persist it also forgets old slots, so the
	 * next fill has every card rise from below.
	 */
	static public int m_ClearCarousel(){
		m_gHook.m_root.p_ShelveChildren();
		if(!m_positionPersist){
			for(int t_i=0;t_i<100;t_i=t_i+1){
				m_cardsVisible[t_i]=null;
			}
		}
		return 0;
	}
	static public int m_PrePopulate(){
		for(int t_i=0;t_i<100;t_i=t_i+1){
			m_newCardsVis[t_i]=null;
		}
		m_cardIndex=0;
		return 0;
	}
	/**
	 * Adds a gadget for each owned card in the category that is not in t_omit, compared by
	 * reference. X positions continue from earlier categories in the same fill, e.g. m_cardIndex 2
	 * gives t_x = 2*130+65 = 325.
	 */
	static public int m_PopulateCarousel(c_CardCat t_category,c_Expression[] t_omit){
		int t_i=0;
		int t_len=0;
		int t_x=0;
		c_GGadget t_card=null;
		int t_prevPos=0;
		t_len=bb_std_lang.length(t_category.m_entries);
		t_x=m_cardIndex*130+65;
		String t_cardsLabel=t_category.p_GetLabel();
		boolean t_alreadyOwned=false;
		String t_label="";
		int t_omitLen=bb_std_lang.length(t_omit);
		for(t_i=0;t_i<t_len;t_i=t_i+1){
			c_CardData t_data=t_category.p_GetCardData(t_i);
			if(t_data!=null && t_data.p_Owned()>0){
				if(t_omitLen>0){
					t_alreadyOwned=false;
					int t_j=0;
					while(t_j<t_omitLen){
						if(t_omit[t_j]==t_data){
							t_alreadyOwned=true;
							break;
						}
						t_j=t_j+1;
					}
					if(t_alreadyOwned){
						continue;
					}
				}
				t_label=t_cardsLabel+t_data.p_GetLabel();
				// The count macro's name joins the category label and the card label, so cards
				// with the same label in different categories get separate counters.
				t_card=c_GGadget.m_ManufactureDisposable(m_gScreen,"Define:(?CARDCOUNT?=_Cards"+t_label+"Owned_)\n"+t_data.p_SmallCardMacro(),bb_empty.g_emptyString);
				int t_pos=0;
				// Finds the card's slot from the previous fill; 0 means not found, because slot 0
				// gives 65; if a card appears twice, the last match wins.
				for(int t_j2=0;t_j2<100;t_j2=t_j2+1){
					if(m_cardsVisible[t_j2]==t_data){
						t_pos=t_j2*130+65;
					}
				}
				// Cards already on show slide from their old slot; new ones rise from below
				if(t_pos!=0){
					t_prevPos=t_pos;
					t_card.p_SetPosition2((float)t_prevPos,77.5f,true);
					if(t_prevPos!=t_x){
						t_card.p_Var("destx").p_Set10((float)t_x);
					}
				}else{
					t_card.p_SetPosition2((float)t_x,277.5f,true);
					t_card.p_Var("desty").p_Set10(77.5f);
				}
				// Both branches end with the card heading to y 77.5, the carousel row.
				t_card.p_Var("desty").p_Set10(77.5f);
				m_gHook.p_AddLocalChild2(t_card);
				m_newCardsVis[m_cardIndex]=t_data;
				m_cardIndex+=1;
				t_x+=130;
			}
		}
		return 0;
	}
	/**
	 * Swapping instead of copying reuses the old array as the next scratch buffer, which
	 * PrePopulate clears.
	 */
	static public int m_FinishPopulating(){
		c_Expression[] t_temp=m_cardsVisible;
		m_cardsVisible=m_newCardsVis;
		m_newCardsVis=t_temp;
		return 0;
	}
	/**
	 * Card swiping is enabled only when none of the three FTUE steps is active.
	 */
	static public int m_FTUECorrections(){
		if(bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_ChooseBatting)==0 && bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_ChooseCoach)==0 && bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_OpenNRGSlot)==0){
			bb_std_lang.as(c_SwipePanel.class,m_gSwipePanels.m_root.p_GetDoodad("SwipePanelCards")).m_enabled=true;
		}else{
			bb_std_lang.as(c_SwipePanel.class,m_gSwipePanels.m_root.p_GetDoodad("SwipePanelCards")).m_enabled=false;
		}
		return 0;
	}
	/**
	 * ClearCarousel runs before m_positionPersist is set, so the first show after HideShell drops
	 * old slots, while a Refresh of a shown carousel keeps them and cards slide.
	 */
	static public int m_ShowShell(c_CardCat[] t_categories,c_Expression[] t_omit,int t_activeTab){
		m_visibleCats=t_categories;
		m_toOmit=t_omit;
		bb_generated.g_tCardsCarousel_ActiveTab.m_value=t_activeTab;
		c_GShell.m_SetVisible("CardsCarousel",true);
		m_ClearCarousel();
		m_positionPersist=true;
		bb_generated.g_tCardsCarousel_Message.m_value="";
		m_PrePopulate();
		for(int t_i=0;t_i<bb_std_lang.length(t_categories);t_i=t_i+1){
			m_PopulateCarousel(t_categories[t_i],t_omit);
		}
		m_FinishPopulating();
		bb_generated.g_tCardsCarousel_IsVisible.m_value=1;
		m_FTUECorrections();
		return 0;
	}
	/**
	 * Like ShowShell, but for one category, with no active tab (-1).
	 */
	static public int m_ShowShell2(c_CardCat t_category,c_Expression[] t_omit){
		m_visibleCats=new c_CardCat[]{
			t_category
		};
		m_toOmit=t_omit;
		bb_generated.g_tCardsCarousel_ActiveTab.m_value=-1;
		c_GShell.m_SetVisible("CardsCarousel",true);
		m_ClearCarousel();
		m_positionPersist=true;
		bb_generated.g_tCardsCarousel_Message.m_value="";
		m_PrePopulate();
		m_PopulateCarousel(t_category,t_omit);
		m_FinishPopulating();
		bb_generated.g_tCardsCarousel_IsVisible.m_value=1;
		m_FTUECorrections();
		return 0;
	}
	/**
	 * Shows only a message, with no categories and the empty omit list; it does not repopulate or
	 * change m_positionPersist.
	 */
	static public int m_ShowShell3(String t_msg){
		m_visibleCats=new c_CardCat[0];
		m_toOmit=m_omitNothing;
		bb_generated.g_tCardsCarousel_ActiveTab.m_value=-1;
		c_GShell.m_SetVisible("CardsCarousel",true);
		m_ClearCarousel();
		bb_generated.g_tCardsCarousel_Message.m_value=t_msg;
		bb_generated.g_tCardsCarousel_IsVisible.m_value=1;
		m_FTUECorrections();
		return 0;
	}
	/**
	 * Shows the shell again with its current cards, without rebuilding.
	 */
	static public int m_ShowShell4(){
		c_GShell.m_SetVisible("CardsCarousel",true);
		bb_generated.g_tCardsCarousel_IsVisible.m_value=1;
		m_FTUECorrections();
		return 0;
	}
	static public void m_ButtonClose(){
		m_HideShell();
	}
	/**
	 * An empty t_omit keeps the previous omit list; the stored categories and tab are rebuilt.
	 */
	static public int m_Refresh(c_Expression[] t_omit){
		if(bb_std_lang.length(t_omit)>0){
			m_toOmit=t_omit;
		}
		m_ShowShell(m_visibleCats,m_toOmit,bb_generated.g_tCardsCarousel_ActiveTab.m_value);
		return 0;
	}
	/**
	 * Resets only tweak values; it does not hide the shell or change m_positionPersist.
	 */
	static public void m_SimulateCloseClick(){
		bb_generated.g_tCardsCarousel_IsVisible.m_value=0;
		bb_generated.g_tCardsCarousel_ActiveTab.m_value=-1;
		bb_generated.g_tMenu_InsufficientEnergy.m_value=0;
		bb_generated.g_tMenu_CardSlot.m_value="0";
		bb_generated.g_tMenu_LineChosen.m_value=0;
	}
	static public int m_SoftShowShell(boolean t_flag){
		c_GShell.m_SetVisible("CardsCarousel",t_flag);
		return 0;
	}
}
