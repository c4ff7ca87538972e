package uk.seltedor.baseball;

class c_F_HalfTimeDrink extends c_F_SlotBuffs{
	boolean m_allowBuffs=false;
	
	/**
	 * A drink is offered only when an NRG card is owned, the match is not quick-simmed, and, with
	 * FTUE on, g_tFtue_Step has reached g_tFtue_StepGameFour.
	 */
	public static boolean m_DrinkAllowed(c_CommentaryCommon com){
		//Check if the player has any NRG cards
		if(m_HasAnyCardOfCategory(bb_generated.g_tCards_NRG)==0){
			//They haven't - skip the drink
			return false;
		}

		if (com.m_quicksim){
			return false;
		}
		
		if (bb_generated.g_tFtue_Enabled.m_value == 1 && bb_generated.g_tFtue_Step.m_value < bb_generated.g_tFtue_StepGameFour.m_value){
			//Skip the drink during the early FTUE games
			return false;
		}

		return true;
	}
	
	public static int m_HasAnyCardOfCategory(c_CardCat category){
		//Returns 1 if any card of the given category is owned
		int i=0;
		// Null card data is skipped, and an empty category returns 0.
		for(i=0;i<bb_std_lang.length(category.m_entries);i=i+1){
			c_CardData stack=category.p_GetCardData(i);
			if(stack!=null){
				if(stack.p_Owned()>0){
					return 1;
				}
			}
		}
		
		return 0;
	}
	
	public final c_F_HalfTimeDrink m_F_HalfTimeDrink_new(c_CommentaryCommon com,boolean pallowBuffs){
		super.m_F_SlotBuffs_new2();
		m_allowBuffs=pallowBuffs;
		// Buffs need both the caller's flag and c_F_SlotBuffs.m_BuffsAllowed for this commentary.
		m_allowBuffs=(m_allowBuffs && c_F_SlotBuffs.m_BuffsAllowed(com));
		
		m_com=com;
		
		com.m_match.p_AddComment("DrinkNRG","COM_HalfTimeDrink",bb_generated.g_tCommentDelays_HalfTimeDrink,null);
		
		if(bb_generated.g_tContextHint_HalftimeEnergyEnabled.m_value==0){
			//Enable the halftime energy hint the first time round
			bb_generated.g_tContextHint_HalftimeEnergyEnabled.m_value=1;
		}

		return this;
	}
	
	public final c_F_HalfTimeDrink m_F_HalfTimeDrink_new2(){
		super.m_F_SlotBuffs_new2();
		return this;
	}
	
	@Override
	public final c_Flow p_CloseCarousel(){
		bb_generated.g_tMenu_CardSlot.m_value=bb_empty.g_emptyString;
		
		c_TScreen_CardsCarousel.m_ButtonClose();
		
		// Closing and Continue lead to the same place: buff slotting when allowed, otherwise the
		// top inning.
		if(m_allowBuffs){
			return new c_F_NewSlotBuffs().m_F_NewSlotBuffs_new(m_com);
		}else{
			return p_StartTopInning();
		}		
	}

	
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket message){
		String m=message.m_name;
		
		if (m.compareTo("commentary.Continue")==0){
			if(m_allowBuffs){
				return new c_F_NewSlotBuffs().m_F_NewSlotBuffs_new(m_com);
			}else{
				return p_StartTopInning();
			}
		}
		
		return super.p_OnMessage(message);
		
	}

	
	@Override
	public final c_Flow p_Resume(c_FlowPacket pack){
		c_CardData card=bb_std_lang.as(c_CardData.class,bb_generated.g_tToDrink.p_PointingAt());
		if(card==bb_generated.g_tCardsEmpty){
			//We haven't yet picked a card...
			return this;
		}
		
		//Apply the relevant NRG change to the player object
		bb_globalvalues.g_player.p_UpdateEnergy((card.p_EnergyCost()));
		// Resetting to g_tCardsEmpty marks the pick as used, so a later resume does not apply the
		// same can again.
		bb_generated.g_tToDrink.p_Set9(bb_generated.g_tCardsEmpty);
		//Leave the carousel
		return p_CloseCarousel();
	}
		
		
	@Override
	public final String p___GetClassName(){
		return "F_HalfTimeDrink";
	}

}
