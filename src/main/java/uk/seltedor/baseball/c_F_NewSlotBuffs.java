/*
 * Closes the buff-card carousel before a match starts, copies the three staged buff choices into
 * the live match slots and records buff statistics. If any live slot holds a card other than the
 * empty card, the match is marked as having a played buff. On the first opportunity only, it
 * snapshots owned and slotted buff counts and the sorted names of the used buffs. It then counts
 * the opportunity and hands on to p_StartTopInning.
 */
package uk.seltedor.baseball;

class c_F_NewSlotBuffs extends c_F_SlotBuffs
{
	public c_F_NewSlotBuffs() {
	}
	public final c_F_NewSlotBuffs m_F_NewSlotBuffs_new(c_CommentaryCommon t_com){
		super.m_F_SlotBuffs_new(t_com);
		return this;
	}
	public final c_F_NewSlotBuffs m_F_NewSlotBuffs_new2(){
		super.m_F_SlotBuffs_new2();
		return this;
	}
	@Override
	public final c_Flow p_CloseCarousel(){
		bb_generated.g_tMenu_CardSlot.m_value=bb_empty.g_emptyString;
		c_TScreen_CardsCarousel.m_ButtonClose();
		// Staged choices become live here; the checks below read the live slots, so this copy must
		// come first.
		bb_generated.g_tMatch_Buff1.p_Set9(bb_generated.g_tMatch_BuffStaging1.p_PointingAt());
		bb_generated.g_tMatch_Buff2.p_Set9(bb_generated.g_tMatch_BuffStaging2.p_PointingAt());
		bb_generated.g_tMatch_Buff3.p_Set9(bb_generated.g_tMatch_BuffStaging3.p_PointingAt());
		if(bb_generated.g_tMatch_Buff1.p_PointingAt()!=bb_generated.g_tCardsEmpty){
			m_com.m_match.m_playedBuff=true;
		}
		if(bb_generated.g_tMatch_Buff2.p_PointingAt()!=bb_generated.g_tCardsEmpty){
			m_com.m_match.m_playedBuff=true;
		}
		if(bb_generated.g_tMatch_Buff3.p_PointingAt()!=bb_generated.g_tCardsEmpty){
			m_com.m_match.m_playedBuff=true;
		}
		// A zero count means this is the first close in the match, so the starting stats are taken
		// once; the increment below stops later closes from overwriting them.
		if(bb_generated.g_tMatchStats_BuffOportunities.m_value==0){
			int t_ssb=c_F_SlotBuffs.m_GetSlottedBuffsCount();
			// Owned buff cards plus slotted ones; for example 4 owned and 2 slotted gives 6.
			bb_generated.g_tMatchStats_StartingBuffCards.m_value=c_F_SlotBuffs.m_CountOwnedCardsOfCategory(bb_generated.g_tCards_Buff)+t_ssb;
			bb_generated.g_tMatchStats_StartingSlottedBuffs.m_value=t_ssb;
			p_RecordUsedBuffs();
		}
		bb_generated.g_tMatchStats_BuffOportunities.m_value+=1;
		return p_StartTopInning();
	}
	/**
	 * Returns the card's short name, or "NO" when the slot points at the empty card or at
	 * something that is not card data.
	 */
	public final String p_GetBuffShortname(c_Serial_Pointer t_sp){
		c_CardData t_tcd=bb_std_lang.as(c_CardData.class,t_sp.p_PointingAt());
		if(t_tcd!=null && t_sp.p_PointingAt()!=bb_generated.g_tCardsEmpty){
			return t_tcd.p_ShortName();
		}
		return "NO";
	}
	public final int p_RecordUsedBuffs(){
		String t_ustr1=p_GetBuffShortname(bb_generated.g_tMatch_Buff1);
		String t_ustr2=p_GetBuffShortname(bb_generated.g_tMatch_Buff2);
		String t_ustr3=p_GetBuffShortname(bb_generated.g_tMatch_Buff3);
		c_StringArrayList t_tal=(new c_StringArrayList().m_StringArrayList_new());
		t_tal.p_AddString(t_ustr1);
		t_tal.p_AddString(t_ustr2);
		t_tal.p_AddString(t_ustr3);
		// Sorting makes the result independent of slot order, so slots holding A, NO, B and B, A,
		// NO give the same three-part string joined by " / ".
		t_tal.p_Sort2(false,null);
		bb_generated.g_tMatchStats_ConsumedBuffIDs.m_value=t_tal.p_GetString2(0)+" / "+t_tal.p_GetString2(1)+" / "+t_tal.p_GetString2(2);
		return 0;
	}
	@Override
	public final String p___GetClassName(){
		return "F_NewSlotBuffs";
	}
}
