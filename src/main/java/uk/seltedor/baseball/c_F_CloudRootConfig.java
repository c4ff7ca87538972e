/*
 * The second cloud flow state: it shows the root-config screen, then each pump updates c_Cloud
 * until it is ready for the cohort step or has failed.
 */
package uk.seltedor.baseball;

class c_F_CloudRootConfig extends c_F_Cloud
{
    public final c_F_CloudRootConfig m_F_CloudRootConfig_new(c_Transition_Base t_transition)
    {
        super.m_F_Cloud_new();
        bb_std_lang.print("Cloud: F_CloudRootConfig");
        c_TScreen_CloudRootConfig.m_SetUpScreen(t_transition);
        return this;
    }

    public final c_F_CloudRootConfig m_F_CloudRootConfig_new2()
    {
        super.m_F_Cloud_new();
        return this;
    }

    public final c_Flow p_Pump()
    {
        c_Cloud.m_Update();
        // Readiness is tested before failure, so when both hold in one pump the flow goes on to
        // the cohort state.
        if (c_Cloud.m_Flow_ReadyForCohort())
        {
            // The next state is built with a null transition.
            return (new c_F_CloudCohort()).m_F_CloudCohort_new(null);
        }
        if (c_Cloud.m_Flow_HasFailed())
        {
            return c_F_Cloud.m_MoveOnToGame();
        }
        return this;
    }

    public final String p___GetClassName()
    {
        return "F_CloudRootConfig";
    }
}
