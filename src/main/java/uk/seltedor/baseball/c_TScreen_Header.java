/*
 * Header screen that holds three earnings emitters, for gems, StarBux and energy. p_OnActive looks
 * up each hook gadget and emitter template by name, and p_Shelve clears them. As a result, the
 * Spawn methods only produce effects while the header is active and silently return otherwise. The
 * Queue methods instead write a pending request (state 1, amount, position) into shared tweak
 * values.
 */
package uk.seltedor.baseball;

class c_TScreen_Header extends c_TScreen{
    static c_GGadget m_gemEmitterHook;
    static c_GTemplate m_gemEmitter;
    static c_GGadget m_coinEmitterHook;
    static c_GTemplate m_coinEmitter;
    static c_GGadget m_energyEmitterHook;
    static c_GTemplate m_energyEmitter;
    
    public final c_TScreen_Header m_TScreen_Header_new(){
        super.m_TScreen_new();

        return this;
    }
    

    @Override public final int p_OnActive(){
        super.p_OnActive();
        m_gemEmitterHook=(c_GGadget.m_CreateDurable(this,"GemsEmitterHook",0,0));
        m_gemEmitter=(c_GTemplate.m_CreateDurable(this,"GemsEarningsEmitter",0,0));
        m_coinEmitterHook=(c_GGadget.m_CreateDurable(this,"StarBuxEmitterHook",0,0));
        m_coinEmitter=(c_GTemplate.m_CreateDurable(this,"StarBuxEarningsEmitter",0,0));
        m_energyEmitterHook=(c_GGadget.m_CreateDurable(this,"EnergyEmitterHook",0,0));
        m_energyEmitter=(c_GTemplate.m_CreateDurable(this,"EnergyEarningsEmitter",0,0));
        
        return 0;
    }

    @Override public final int p_Shelve(){
        super.p_Shelve();
        m_gemEmitterHook=null;
        m_gemEmitter=null;
        m_coinEmitterHook=null;
        m_coinEmitter=null;
        m_energyEmitterHook=null;
        m_energyEmitter=null;
        
        return 0;
    }
    /**
     * Activates the header through c_GShell rather than c_TScreen, passing "Header" and "header"
     * with both flags true.
     */
    static public void m_SetUpScreen(){
        c_GShell.m_SetActive("Header","header",true,true);
    }
    /**
     * Each Spawn method clones a disposable copy of its template, parents it under the matching
     * hook and places it at (t_x, t_y). Only the hook is null-checked; the template is assigned
     * and cleared together with it in p_OnActive and p_Shelve.
     */
    static public void m_SpawnGemEmitter(float t_x,float t_y){
        if(m_gemEmitterHook==null){
            return;
        }
        c_GGadget t_GemEmitter=m_gemEmitter.p_CloneDisposable();
        t_GemEmitter.p_SetParent2(m_gemEmitterHook);
        t_GemEmitter.p_SetPosition2(t_x,t_y,true);
    }
    static public void m_SpawnCoinEmitter(float t_x,float t_y){
        if(m_coinEmitterHook==null){
            return;
        }
        c_GGadget t_CoinEmitter=m_coinEmitter.p_CloneDisposable();
        t_CoinEmitter.p_SetParent2(m_coinEmitterHook);
        t_CoinEmitter.p_SetPosition2(t_x,t_y,true);
    }
    static public void m_SpawnEnergyEmitter(float t_x,float t_y){
        if(m_energyEmitterHook==null){
            return;
        }
        c_GGadget t_EnergyEmitter=m_energyEmitter.p_CloneDisposable();
        t_EnergyEmitter.p_SetParent2(m_energyEmitterHook);
        t_EnergyEmitter.p_SetPosition2(t_x,t_y,true);
    }
    /**
     * Nothing is spawned here: the StarBux request is stored with its emitter state set to 1,
     * along with the amount and position, for whichever code reads those tweak values.
     */
    static public void m_QueueCoinEmitter(float t_amount,float t_x,float t_y){
        bb_generated.g_tMoney_StarBuxEmitterState.m_value=1.0f;
        bb_generated.g_tMoney_StarBuxIncrease.m_value=t_amount;
        bb_generated.g_tMoney_StarBuxEmitterX.m_value=t_x;
        bb_generated.g_tMoney_StarBuxEmitterY.m_value=t_y;
    }
    /**
     * Energy counterpart of m_QueueCoinEmitter, writing the energy tweak values instead.
     */
    static public void m_QueueEnergyEmitter(float t_amount,float t_x,float t_y){
        bb_generated.g_tMoney_EnergyEmitterState.m_value=1.0f;
        bb_generated.g_tMoney_EnergyIncrease.m_value=t_amount;
        bb_generated.g_tMoney_EnergyEmitterX.m_value=t_x;
        bb_generated.g_tMoney_EnergyEmitterY.m_value=t_y;
    }
    static c_TScreen_Header m__inst_pool;
    
    static public c_TScreen_Header m__Inst_CreatePool(){
        return new c_TScreen_Header().m_TScreen_Header_new();
    }
    
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_TScreen_Header().m_TScreen_Header_new();
    }

}
