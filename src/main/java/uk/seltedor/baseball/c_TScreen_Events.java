/*
 * Events screen wrapper: m_SetUpScreen activates the "events" screen with a caller-supplied
 * transition, and the lifecycle overrides only defer to c_GScreen.
 */
package uk.seltedor.baseball;

class c_TScreen_Events extends c_GScreen{
    
    public final c_TScreen_Events m_TScreen_Events_new(){
        super.m_GScreen_new();

        return this;
    }

    @Override public final int p_OnActive(){
        super.p_OnActive();
        
        return 0;
    }

    @Override public final int p_Shelve(){
        super.p_Shelve();
        
        return 0;
    }
    static public void m_SetUpScreen(c_Transition_Base t_transition){
        c_TScreen.m_SetActive("events",false,false,t_transition);
    }
    static c_TScreen_Events m__inst_pool;
    
    static public c_TScreen_Events m__Inst_CreatePool(){
        return new c_TScreen_Events().m_TScreen_Events_new();
    }
    
    /**
     * p__Inst_Fact builds a fresh instance through m_TScreen_Events_new, whereas p__Inst_Pool
     * returns the shared static m__inst_pool.
     */
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_TScreen_Events().m_TScreen_Events_new();
    }
    
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }

}
