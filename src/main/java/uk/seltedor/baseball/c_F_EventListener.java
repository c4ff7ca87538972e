/*
 * Flow step whose pump updates the EventListener instance from GetInstance() and then returns
 * itself.
 */
package uk.seltedor.baseball;

class c_F_EventListener extends c_Flow{
    public c_F_EventListener() {
    }
    public final c_F_EventListener m_F_EventListener_new(){
        super.m_Flow_new();
        return this;
    }
    public final c_Flow p_Pump(){
        EventListener.GetInstance().Update();
        // Each pump returns this same object rather than a different flow.
        return this;
    }
    public final String p___GetClassName(){
        return "F_EventListener";
    }
}
