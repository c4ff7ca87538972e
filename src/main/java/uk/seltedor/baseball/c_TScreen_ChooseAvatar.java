/*
 * Screen class on c_GScreen whose factory and pool-creation hooks each build a fresh instance
 * through m_TScreen_ChooseAvatar_new. Activation adds nothing to the base behaviour and returns 0.
 */
package uk.seltedor.baseball;

class c_TScreen_ChooseAvatar extends c_GScreen{
	static c_TScreen_ChooseAvatar m__inst_pool;

	public c_TScreen_ChooseAvatar() {
	}
	
	public final c_TScreen_ChooseAvatar m_TScreen_ChooseAvatar_new()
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
		return new c_TScreen_ChooseAvatar().m_TScreen_ChooseAvatar_new();
	}
	
	static public c_TScreen_ChooseAvatar m__Inst_CreatePool()
	{
		return new c_TScreen_ChooseAvatar().m_TScreen_ChooseAvatar_new();
	}	

	public final int p_OnActive()
	{
		super.p_OnActive();
		return 0;
	}
	
}
