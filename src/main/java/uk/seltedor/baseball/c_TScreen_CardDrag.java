/*
 * Screen for card dragging. Each clone is stored in the static m_gScreen, and a durable gadget
 * named "DragHook" is created on it and kept in m_gHook. Shelving clears both statics before the
 * base shelve runs.
 */
package uk.seltedor.baseball;

class c_TScreen_CardDrag extends c_TScreen{
	static c_TScreen_CardDrag m__inst_pool;
	static c_GGadget m_gHook;
	static c_TScreen_CardDrag m_gScreen;
	
	public c_TScreen_CardDrag() {
	}
	
	public final c_TScreen_CardDrag m_TScreen_CardDrag_new()
	{
		super.m_TScreen_new();
		return this;
	}

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_TScreen_CardDrag().m_TScreen_CardDrag_new();
	}
	
	static public c_TScreen_CardDrag m__Inst_CreatePool()
	{
		return new c_TScreen_CardDrag().m_TScreen_CardDrag_new();
	}	
	
	public final c_Instantiatable p_Clone4()
	{
		c_TScreen_CardDrag tscreen_cardsShell = bb_std_lang.as(c_TScreen_CardDrag.class,super.p_Clone4());
		m_gHook = c_GGadget.m_CreateDurable(tscreen_cardsShell, "DragHook", 0, 0);
		m_gScreen = tscreen_cardsShell;
		return tscreen_cardsShell;
	}

	static public void m_SetUpScreen(){
		c_GShell.m_SetActive("CardsDrag", "carddrag", true, true);
	}
	
	public final int p_Shelve()
	{	
		// Cleared first so nothing reached through the class still points at the shelved screen or
		// its hook.
		m_gScreen = null;
		m_gHook = null;
		super.p_Shelve();
		return 0;
	}	
	
}
