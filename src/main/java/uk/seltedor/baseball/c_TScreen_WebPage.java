/*
 * Shows the shared webpage screen in news, results and style variants, each with the same steps.
 * They set visible relations and bars from t_rels, activate the screen and then regenerate the
 * news history. The other members are the pool and factory constructors, plus a clone narrowed to
 * this type.
 */
package uk.seltedor.baseball;

//${TRANSCODE_BEGIN}


class c_TScreen_WebPage extends c_GScreen{
	public final c_TScreen_WebPage m_TScreen_WebPage_new(){
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_WebPage m__inst_pool=null;
	public static c_TScreen_WebPage m__Inst_CreatePool(){
		return ((new c_TScreen_WebPage().m_TScreen_WebPage_new()));
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return ((new c_TScreen_WebPage().m_TScreen_WebPage_new()));
	}
	public final c_Instantiatable p_Clone4(){
		return bb_std_lang.as(c_TScreen_WebPage.class, super.p_Clone4());
	}
	public static int m_SetUpScreen_News(c_Transition_Base t_tran,String t_rels){
		bb_various.g_ConfigureVisibleRelationsAndBars(t_rels);
		c_TScreen.m_SetActive("webpage",false,false,t_tran);
		c_News.m_newsHistory.p_generate();
		return 0;
	}
	public static int m_SetUpScreen_Results(c_Transition_Base t_tran,String t_rels){
		bb_various.g_ConfigureVisibleRelationsAndBars(t_rels);
		c_TScreen.m_SetActive("webpage",false,false,t_tran);
		c_News.m_newsHistory.p_generate();
		return 0;
	}
	public static int m_SetUpScreen_Style(c_Transition_Base t_tran,String t_rels){
		bb_various.g_ConfigureVisibleRelationsAndBars(t_rels);
		c_TScreen.m_SetActive("webpage",false,false,t_tran);
		c_News.m_newsHistory.p_generate();
		return 0;
	}
}
//${TRANSCODE_END}
