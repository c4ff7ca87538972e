/*
 * Relay that, on resume, ignores the packet and returns a new casino flow entered through a
 * slide-from-left transition.
 */
package uk.seltedor.baseball;

class c_R_BackToCasino extends c_Relay{
    public final c_R_BackToCasino m_R_BackToCasino_new(){
        super.m_Relay_new();
        return this;
    }
    public final c_Flow p_Resume(c_FlowPacket pack){
        return (new c_F_Casino()).m_F_Casino_new((new c_Transition_SlideFromLeft()).m_Transition_SlideFromLeft_new(1,true));
    }
    public final String p___GetClassName(){
        return "R_BackToCasino";
    }
}
