/*
 * A cloud flow state that puts up the must-finish-updating screen and defines no pump step here.
 * The only exit it handles is a back press, which closes the app.
 */
package uk.seltedor.baseball;

class c_F_CloudMustFinishUpdating extends c_F_Cloud
{
    public final c_F_CloudMustFinishUpdating m_F_CloudMustFinishUpdating_new(c_Transition_Base t_transition)
    {
        super.m_F_Cloud_new();
        bb_std_lang.print("Cloud: F_CloudMustFinishUpdating");
        c_TScreen_CloudMustFinishUpdating.m_SetUpScreen(t_transition);
        return this;
    }

    public final c_F_CloudMustFinishUpdating m_F_CloudMustFinishUpdating_new2()
    {
        super.m_F_Cloud_new();
        return this;
    }

    public final c_Flow p_OnMessage(c_FlowPacket t_mess)
    {
        // A compareTo result of 0 means an exact match. Any other message is ignored and this
        // state stays current.
        if (t_mess.m_name.compareTo("back-pressed") == 0)
        {
            bb_functions.g_ExitApp();
        }
        return this;
    }

    public final String p___GetClassName()
    {
        return "F_CloudMustFinishUpdating";
    }
}
