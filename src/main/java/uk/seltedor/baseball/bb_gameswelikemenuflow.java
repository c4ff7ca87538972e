/*
 * Wraps the options context in a new Games We Like flow.
 */
package uk.seltedor.baseball;

class bb_gameswelikemenuflow{
	public static c_Flow g_EnterFlow_GamesWeLikeMenu(c_Options_Context t_packet){
		return new c_F_GamesWeLike().m_F_GamesWeLike_new(t_packet);
	}
}
