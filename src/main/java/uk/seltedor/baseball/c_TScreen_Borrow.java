/*
 * Screen class built on c_GScreen that adds only pool and factory hooks, and m_SetUpScreen
 * activates it by the name "borrow". The clone, activate and shelve steps defer to the base class.
 */
package uk.seltedor.baseball;

class c_TScreen_Borrow extends c_GScreen{
	static c_TScreen_Borrow m__inst_pool;

	public c_TScreen_Borrow() {
	}
	
	/**
	 * Initialiser used in place of the empty constructor: it runs the base set-up and returns this
	 * so it can be chained after new.
	 */
	public final c_TScreen_Borrow m_TScreen_Borrow_new()
	{
		super.m_GScreen_new();
		return this;
	}

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_TScreen_Borrow().m_TScreen_Borrow_new();
	}
	
	static public c_TScreen_Borrow m__Inst_CreatePool()
	{
		return new c_TScreen_Borrow().m_TScreen_Borrow_new();
	}
	
	public final c_Instantiatable p_Clone4()
	{
		return bb_std_lang.as(c_TScreen_Borrow.class,super.p_Clone4());
	}
	
	public final int p_OnActive()
	{
		super.p_OnActive();
		return 0;
	}
	
	static public void m_SetUpScreen()
	{
		c_TScreen.m_SetActive("borrow", true, false, null);
	}
	
	public final int p_Shelve()
	{	
		super.p_Shelve();
		return 0;
	}	
}
