/*
 * Sets up a league representation whose base is the league-name entry found under id 0.
 */
package uk.seltedor.baseball;

class c_MLB_Representation extends c_LeagueRepresentation{
	public final c_MLB_Representation m_MLB_Representation_new(){
		super.m_LeagueRepresentation_new();
		m_base=bb_generated.g_tLeagueNames_ID.p_Find3(0);
		return this;
	}
}
