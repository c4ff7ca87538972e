/*
 * Places the match-overview markers on a screen: nine home and nine visitor tokens, nine fielder
 * locations and five base locations, all looked up by name as durable gadgets, with each token
 * then moved to its team's dugout. The static arrays must already exist with room for index 9 for
 * the tokens and fielders and index 4 for the bases, because slot 0 of each token array is left
 * unfilled.
 */
package uk.seltedor.baseball;

class c_MatchOverview {
	static c_GGadget[] m_homeTokens;
	static c_GGadget[] m_visitorTokens;
	static c_GGadget[] m_fielderLoc;
	static c_GGadget[] m_baseLoc;
	static c_GGadget m_homeDugout;
	static c_GGadget m_visitorDugout;
	public static int m_Begin(c_GScreen t_scrn) {
		for(int t_c=1;
		t_c<=9;
		t_c=t_c+1){
			m_homeTokens[t_c] = c_GGadget.m_CreateDurable(t_scrn, "HomeMarker" + String.valueOf(t_c), 0, 0);
			m_visitorTokens[t_c] = c_GGadget.m_CreateDurable(t_scrn, "VisitorMarker" + String.valueOf(t_c), 0, 0);
			m_fielderLoc[t_c] = c_GGadget.m_CreateDurable3("FielderLoc" + String.valueOf(t_c), 0, 0);
		}
		for(int t_d=0;
		t_d<=4;
		t_d=t_d+1){
			m_baseLoc[t_d] = c_GGadget.m_CreateDurable3("BaseLoc" + String.valueOf(t_d), 0, 0);
		}
		m_homeDugout = c_GGadget.m_CreateDurable(t_scrn, "HomeDugout", 0, 0);
		m_visitorDugout = c_GGadget.m_CreateDurable(t_scrn, "VisitorDugout", 0, 0);
		for(int t_e=1;
		t_e<=9;
		t_e=t_e+1){
			m_homeTokens[t_e].p_SetPosition2(m_homeDugout.p_fX(), m_homeDugout.p_fY(), true);
			m_visitorTokens[t_e].p_SetPosition2(m_visitorDugout.p_fX(), m_visitorDugout.p_fY(), true);
		}
		return 0;
	}
}
