/*
 * Sign-in and achievement calls that do no work: isLoggedIn returns false, getLoginState returns
 * 2, and the others return at once.
 */
package uk.seltedor.baseball;

class c_TNetwork {
    public final c_TNetwork m_TNetwork_new(){
		return this;
	}
    public final boolean p_isLoggedIn(){
		return false;
	}
    public final int p_getLoginState(){
		return 2;
	}
    public final void p_beginUserSignIn(){
		return;
	}
    public final void p_unlockAchievement(String t_id){
	}
    public final void p_showAchievements(){
		return;
	}
}
