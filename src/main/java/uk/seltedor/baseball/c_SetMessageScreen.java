/*
 * Doodad that publishes a screen name into static state shared by the whole class. p_Parse reads
 * the name and caveats into a pooled emitter and appends it to the current doodad gel; each
 * p_Update2 copies that name into m_messageScreen, which m_GetScreen returns. The static extras
 * (bars, skill, skill drop and skill flags) are set together by m_SetExtras and cleared by
 * m_Reset.
 */
package uk.seltedor.baseball;

class c_SetMessageScreen extends c_Doodad{
	static c_SetMessageScreen m__inst_pool;
	/**
	 * Stays null until some instance's update runs, and m_Reset leaves it unchanged.
	 */
	static String m_messageScreen;
	static int m_skillDrop;
	static boolean[] m_skills;
	static String m_skill;
	static int m_bars;
	String m_screen=bb_empty.g_emptyString;
	
	c_SetMessageScreen(){}
	
	public final c_SetMessageScreen m_SetMessageScreen_new(){
		super.m_Doodad_new();
		return this;
	}
	
	public static c_SetMessageScreen m__Inst_CreatePool(){
		return new c_SetMessageScreen().m_SetMessageScreen_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_SetMessageScreen().m_SetMessageScreen_new();
	}
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetMessageScreen t_xcpy=bb_std_lang.as(c_SetMessageScreen.class,m_instance);
		t_xcpy.m_screen=m_screen;
		return 0;
	}
	
	public static c_SetMessageScreen m__Inst_Allocate(){
		c_SetMessageScreen t_itm=c_SetMessageScreen.m__inst_pool;
		if(t_itm.p_Alone()){
			return (c_SetMessageScreen)t_itm.p__Inst_Fact();
		}else{
			t_itm.m_nxt.m__flags=0;
			return (c_SetMessageScreen)t_itm.m_nxt.p_Remove2();
		}
	}
	
	@Override public final int p_Parse(String t_params){
		c_SetMessageScreen t_emitter=m__Inst_Allocate();
		t_emitter.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_data=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_emitter.m_screen=t_data.p_PopString(bb_empty.g_emptyString);
		t_emitter.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_emitter);
		t_data.p_Shelve();
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_src_gel){
		m_messageScreen=m_screen;
		return 0;
	}
	
	public static String m_GetScreen(){
		return m_messageScreen;
	}
	
	public static int m_Reset(){
		m_skills=bb_std_lang.emptyBoolArray;
		m_skillDrop=0;
		m_skill=bb_empty.g_emptyString;
		m_bars=0;
		return 0;
	}
	
	public static int m_SetExtras(int t_bars,String t_skill,int t_skillDrop,boolean[] t_skills){
		c_SetMessageScreen.m_bars=t_bars;
		c_SetMessageScreen.m_skill=t_skill;
		c_SetMessageScreen.m_skillDrop=t_skillDrop;
		// The caller's array reference is stored as given, so later changes to that array show
		// through m_skills.
		c_SetMessageScreen.m_skills=t_skills;
		return 0;
	}
}
