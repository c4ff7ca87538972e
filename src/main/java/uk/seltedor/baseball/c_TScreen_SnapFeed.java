/*
 * Activates the snap feed screen and, on every setup, fetches the SnapFeedList gadget from the
 * current screen. The lifestyle scrolling list inside it is disabled while the snapfeed-start
 * tutorial step is active and enabled otherwise. The rest are the pool and factory constructors.
 */
package uk.seltedor.baseball;

//${TRANSCODE_BEGIN}


class c_TScreen_SnapFeed extends c_TScreen{
	static c_GGadget m_gSwipePanels;
	public static int m_FTUECorrections(c_GScreen t_scrn){
		m_gSwipePanels=c_GGadget.m_CreateDurable(t_scrn,"SnapFeedList",0,0);
		if(bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_SnapfeedStart)!=0){
			// The step check returns an int, and any nonzero value counts as active here.
			bb_std_lang.as(c_ScrollingList.class, m_gSwipePanels.m_root.p_GetDoodad("ScrollingListLifestyle")).m_enabled=false;
		}else{
			bb_std_lang.as(c_ScrollingList.class, m_gSwipePanels.m_root.p_GetDoodad("ScrollingListLifestyle")).m_enabled=true;
		}
		return 0;
	}
	public static int m_SetUpScreen(c_Transition_Base t_tran){
		c_TScreen.m_SetActive("snapfeed",false,false,t_tran);
		m_FTUECorrections(c_GShell.m_GetCurrent2());
		return 0;
	}
	public final c_TScreen_SnapFeed m_TScreen_SnapFeed_new(){
		super.m_TScreen_new();
		return this;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return ((new c_TScreen_SnapFeed().m_TScreen_SnapFeed_new()));
	}
	static c_TScreen_SnapFeed m__inst_pool=null;
	public static c_TScreen_SnapFeed m__Inst_CreatePool(){
		return ((new c_TScreen_SnapFeed().m_TScreen_SnapFeed_new()));
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
//${TRANSCODE_END}
