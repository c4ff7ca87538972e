/*
 * Each pump updates the screen, then refreshes the title panel only when a player exists and its
 * date value is nonzero.
 */
package uk.seltedor.baseball;

class c_F_Screen extends c_Flow{
    public final c_F_Screen m_F_Screen_new(){
        super.m_Flow_new();
        return this;
    }
    public final c_Flow p_Pump(){
        c_TScreen.m_Update();
        if(bb_globalvalues.g_player!=null){
            if(bb_generated.g_tPlayer_Date.m_value!=0){
                bb_tweakinterface.g_UpdateTitlePanel();
            }
        }
        return this;
    }
    public final String p___GetClassName(){
        return "F_Screen";
    }
}
