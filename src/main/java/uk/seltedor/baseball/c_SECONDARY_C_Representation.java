/*
 * A league representation whose base entry is looked up by ID 60 in the league-names table.
 */
package uk.seltedor.baseball;

class c_SECONDARY_C_Representation extends c_LeagueRepresentation{
	public final c_SECONDARY_C_Representation m_SECONDARY_C_Representation_new() {
		super.m_LeagueRepresentation_new();
		m_base = bb_generated.g_tLeagueNames_ID.p_Find3(60);
		return this;
	}
}
