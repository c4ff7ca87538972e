/*
 * Shared state for commentary-driven match play. The fixture constructor builds the match, then a
 * script from the match's two teams and home flag, then zeroes all match statistics. Static
 * helpers reset statistics by name or all at once, and p_ConsumeBuff spends a buff card held in
 * one of three buff slots.
 */
package uk.seltedor.baseball;

class c_CommentaryCommon extends c_Common {
	c_Fixture m_fix = null;
	c_Match m_match = null;
	c_MatchScript m_script = null;
	c_Flow m_relay = null;
	boolean m_quicksim = false;
	int m_mgSuccessInRow = 0;
	public static int m_ResetStat(final String t_m) {
		bb_generated.g_tMatchStats.p_GetContent2(t_m).p_Set18(0);
		return 0;
	}
	public static int m_ResetStats(final String[] t_ss) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_ss)){
			String t_s=t_ss[t_i];
			t_i++;
			c_CommentaryCommon.m_ResetStat(t_s);
		}
		return 0;
	}
	public static int m_ResetStats2() {
		final c_NodeEnumerator t_enum=bb_generated.g_tMatchStats.m_contents.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			final c_Node5 t_node=t_enum.p_NextObject();
			// Each entry is cast both ways and whichever cast succeeds is zeroed; entries of other
			// types are left unchanged.
			final c_Serial_Int t_i=bb_std_lang.as(c_Serial_Int.class,t_node.m_value);
			final c_Serial_Float t_f=bb_std_lang.as(c_Serial_Float.class,t_node.m_value);
			if(t_i!=null){
				t_i.m_value=0;
			}
			if(t_f!=null){
				t_f.m_value=0.0f;
			}
		}
		return 0;
	}
	public final c_CommentaryCommon m_CommentaryCommon_new(final c_Fixture t_fix) {
		super.m_Common_new();
		this.m_fix=t_fix;
		this.m_match=(new c_Match().m_Match_new(t_fix));
		this.m_script=(new c_MatchScript().m_MatchScript_new(this.m_match.m_playerTeam,this.m_match.m_oppTeam,this.m_match.m_playerAtHome));
		c_CommentaryCommon.m_ResetStats2();
		return this;
	}
	public final c_CommentaryCommon m_CommentaryCommon_new2() {
		super.m_Common_new();
		return this;
	}
	final public boolean p_ConsumeBuff(final c_CardData t_card) {
		// Refuses when energy plus the card's cost would fall below zero; e.g. energy 3 with a
		// cost of -5 gives -2 and fails.
		if(bb_generated.g_tPlayer_Energy.m_value+t_card.p_EnergyCost()<0.0f){
			return false;
		}
		c_Serial_Pointer t_pt=null;
		if(bb_generated.g_tMatch_Buff1.p_PointingAt()==t_card){
			t_pt=bb_generated.g_tMatch_Buff1;
		}
		if(bb_generated.g_tMatch_Buff2.p_PointingAt()==t_card){
			t_pt=bb_generated.g_tMatch_Buff2;
		}
		// If the card sits in several slots the last one checked wins and only it is emptied; the
		// consumed count rises by one per success.
		if(bb_generated.g_tMatch_Buff3.p_PointingAt()==t_card){
			t_pt=bb_generated.g_tMatch_Buff3;
		}
		if(t_pt==null){
			return false;
		}
		bb_generated.g_tMatchStats_ConsumedBuffs.m_value+=1;
		t_pt.p_Set9(bb_generated.g_tCardsEmpty);
		return true;
	}
}
