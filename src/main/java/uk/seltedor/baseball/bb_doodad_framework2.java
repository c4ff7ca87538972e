/*
 * Registers the framework's parsable doodad types in the shared g_LangPair table. Each entry links
 * a long call name to a new prototype object and, for most entries, a short alias.
 */
package uk.seltedor.baseball;

class bb_doodad_framework2 {

	// registers the framework doodads with their long and short names
	public static int g_Init_DoodadExtensions_Framework(boolean t_forExport) {
	// The ignore flag is set from t_forExport before any entry is added, so it is already in place
	// when every p_Set8 call below runs.
	bb_parsable_framework.g_LangPair.m_ignore = t_forExport;
	// The three Pulse entries pass g_emptyString where the other entries give a short alias.
	bb_parsable_framework.g_LangPair.p_Set8("PulseAlpha(", new c_PulseAlpha().m_PulseAlpha_new(),bb_empty.g_emptyString);
	bb_parsable_framework.g_LangPair.p_Set8("PulseColour(", new c_PulseColour().m_PulseColour_new(),bb_empty.g_emptyString);
	bb_parsable_framework.g_LangPair.p_Set8("PulseScale(", new c_PulseScale().m_PulseScale_new(),bb_empty.g_emptyString);
	bb_parsable_framework.g_LangPair.p_Set8("ScrollingListX(", new c_ScrollingListX().m_ScrollingListX_new(),"SLX(");
	bb_parsable_framework.g_LangPair.p_Set8("RTTOnce(", new c_RTTOnce().m_RTTOnce_new(),"RTTO(");
	bb_parsable_framework.g_LangPair.p_Set8("ScrollIndicatorBranch(", new c_ScrollIndicatorBranch().m_ScrollIndicatorBranch_new(),"SIB(");
	// Both snapping entries build c_SnappingList; the boolean separates SnappingList( (false) from
	// SnappingListX( (true) with short names SNL( and SNLX(.
	bb_parsable_framework.g_LangPair.p_Set8("SnappingList(", new c_SnappingList().m_SnappingList_new(false),"SNL(");
	bb_parsable_framework.g_LangPair.p_Set8("SnappingListX(", new c_SnappingList().m_SnappingList_new(true),"SNLX(");
	bb_parsable_framework.g_LangPair.p_Set8("CharacterSpacing(", new c_CharacterSpacing().m_CharacterSpacing_new(),"CS(");
	
	// The long name here is lower case, unlike the other entries.
	bb_parsable_framework.g_LangPair.p_Set8("inittwk(", new c_InitTweak().m_InitTweak_new(), "InT(");
	return 0;
	}	
	
	
}
