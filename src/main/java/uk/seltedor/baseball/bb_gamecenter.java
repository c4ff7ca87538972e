/*
 * Every method here does nothing, and IsPlayerAvailable always returns false, so scores,
 * achievements and boards have no effect.
 */
package uk.seltedor.baseball;

class bb_gamecenter{
	public static void g_SendScore(int t_scScore,String t_scCategory){
	}
	public static void g_SendAchievement(String t_scAchName,float t_scPercent){
	}
	public static void g_OpenLeaderBoard(String t_scCategory){
	}
	public static void g_OpenAchievements(){
	}
	public static void g_ReInitGameCenter(){
	}
	public static boolean g_IsPlayerAvailable(){
		return false;
	}
}
