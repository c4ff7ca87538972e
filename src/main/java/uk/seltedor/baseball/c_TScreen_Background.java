/*
 * Makes the background screen active through GShell rather than through the transition manager.
 * Its p_OnActive override does nothing, and it keeps its own instance pool.
 */
package uk.seltedor.baseball;

class c_TScreen_Background extends c_TScreen {
    public final c_TScreen_Background m_TScreen_Background_new() {
        super.m_TScreen_new();
        return this;
    }
    
    public static c_TScreen_Background m__Inst_CreatePool() {
        return new c_TScreen_Background().m_TScreen_Background_new();
    }
    
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_TScreen_Background().m_TScreen_Background_new();
    }
    
    public static void m_SetUpScreen() {
        // This call skips c_TScreen.m_SetActive, so the border and current-screen values are left
        // unchanged.
        c_GShell.m_SetActive("Background", "background", false, true);
    }
    
    @Override
    public final int p_OnActive() {
        // The base class's p_OnActive is not called here, unlike in the achievements screen.
        return 0;
    }
    
    static c_TScreen_Background m__inst_pool = null;
}
