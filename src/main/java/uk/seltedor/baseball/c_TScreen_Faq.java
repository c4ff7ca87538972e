/*
 * A screen type whose static setup pushes the FAQ page onto the shell's settings overlay, plus
 * factory, pool-slot and chained-initialiser plumbing.
 */
package uk.seltedor.baseball;

class c_TScreen_Faq extends c_TScreen{
    public static int m_SetUpScreen(){
        c_GShell.m_Push2("SettingsOverlayScreen","faq",false,true);
        // Always returns 0, so the int result carries no status.
        return 0;
    }
    static c_TScreen_Faq m__inst_pool;
    public static c_TScreen_Faq m__Inst_CreatePool(){
        return (new c_TScreen_Faq().m_TScreen_Faq_new());
    }
    public final c_TScreen_Faq m_TScreen_Faq_new(){
        super.m_TScreen_new();
        return this;
    }
    public final c_Instantiatable p__Inst_Fact(){
        return (new c_TScreen_Faq().m_TScreen_Faq_new());
    }
    public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
}
