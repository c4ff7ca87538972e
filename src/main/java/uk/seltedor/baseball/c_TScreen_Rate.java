/*
 * Opens and closes the rate-app prompt inside the "ShopPopup" shell. m_setUpScreen makes the shell
 * visible and then activates the "rateapp" scene in it, while m_closeScreen pops the shell's
 * current scene. The show and push steps run in that order through m_showScreen.
 */
package uk.seltedor.baseball;

class c_TScreen_Rate extends c_GScreen
{
	public final c_TScreen_Rate m_TScreen_Rate_new()
	{
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_Rate m__inst_pool;
	public static c_TScreen_Rate m__Inst_CreatePool()
	{
		return (new c_TScreen_Rate().m_TScreen_Rate_new());
	}
	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		return (new c_TScreen_Rate().m_TScreen_Rate_new());
	}
	public static void m_showShell(){
		c_GShell.m_SetVisible("ShopPopup",true);
	}
	public static void m_pushToShell(String t_scene){
		c_GShell.m_SetActive("ShopPopup",t_scene,false,true);
	}
	public static void m_showScreen(String t_scene)
	{
		m_showShell();
		m_pushToShell(t_scene);
	}
	public static void m_setUpScreen(){
		m_showScreen("rateapp");
	}
	public static void m_popShell(){
		c_GShell.m_Pop("ShopPopup");
	}
	public static void m_closeScreen(){
		m_popShell();
	}
}
