/*
 * Each pump sets the shine target from two sine waves of game time, centred on 0.5.
 */
package uk.seltedor.baseball;

class c_F_Shine extends c_Flow{
    public final c_F_Shine m_F_Shine_new(){
        super.m_Flow_new();
        return this;
    }
    public final c_Flow p_Pump(){
        // Amplitudes 0.3 and 0.1 keep the target between 0.1 and 0.9; at gameMS 0 both sines are
        // zero, giving exactly 0.5.
        c_Shine.m_targetPos=0.500000f-(float)Math.sin((float)bb_timers.g_gameMS*0.040000f*bb_std_lang.D2R)*0.300000f+(float)Math.sin((float)bb_timers.g_gameMS*0.013000f*bb_std_lang.D2R)*0.100000f;
        return this;
    }
    public final String p___GetClassName(){
        return "F_Shine";
    }
}
