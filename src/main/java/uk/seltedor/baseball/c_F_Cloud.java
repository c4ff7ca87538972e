/*
 * Picks the flow that follows the cloud step: an update-finishing flow while the cloud flag is
 * set, otherwise the startup progression.
 */
package uk.seltedor.baseball;

class c_F_Cloud extends c_Flow{
    public static c_Flow m_MoveOnToGame(){
        if(c_Cloud.m_mustFinishUpdating){
            return new c_F_CloudMustFinishUpdating().m_F_CloudMustFinishUpdating_new(null);
        }else{
            return c_F_LaunchDoSetup.m_ProgressStartup();
        }
    }
    /**
     * Runs the base flow setup, then returns itself for chaining.
     */
    public final c_F_Cloud m_F_Cloud_new(){
        super.m_Flow_new();
        return this;
    }
    public String p___GetClassName(){
        return "F_Cloud";
    }
}
