/*
 * Clears the training and stadium-type tweaks, then activates the first stadium screen in the
 * list. On its first pump it hands control straight back to the caller.
 */
package uk.seltedor.baseball;

class c_F_GeneratePreload extends c_Flow{
	c_Flow m_returnTo = null;
	String[] m_screensToLoad=new String[]{"Stadium_Batting","Stadium_Pitching","Stadium_Running","Stadium_Throwing","Stadium_Catching"};
	
	public final c_F_GeneratePreload m_F_GeneratePreload_new(c_Flow pfrom){
		super.m_Flow_new();
		m_returnTo=pfrom;
		
		bb_generated.g_tTraining_Enabled.p_Set18(0);
		bb_generated.g_tStadium_Type.p_Set18(0);
		// Only the first name in m_screensToLoad is used; the other four entries are not read in
		// this class.
		c_TScreen.m_SetActive(m_screensToLoad[0],false,false,null);

		return this;
	}

	public final c_F_GeneratePreload m_F_GeneratePreload_new2(){
		super.m_Flow_new();
		return this;
	}

	@Override
	public final c_Flow p_Pump(){
		// Returns the caller itself without calling p_Resume on it.
		return m_returnTo;
	}


	@Override
	public final String p___GetClassName(){
		return "F_GeneratePreload";
	}
}
