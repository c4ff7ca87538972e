/*
 * A cloud flow state that shows the cohort screen and, on each pump, advances c_Cloud until it
 * reports success or failure. Both outcomes hand control to the game.
 */
package uk.seltedor.baseball;

class c_F_CloudCohort extends c_F_Cloud
{
    public final c_F_CloudCohort m_F_CloudCohort_new(c_Transition_Base t_transition)
    {
        super.m_F_Cloud_new();
        bb_std_lang.print("Cloud: F_CloudCohort");
        c_TScreen_CloudCohort.m_SetUpScreen(c_Cloud.m_GetCohortFileID(), t_transition);
        return this;
    }

    public final c_F_CloudCohort m_F_CloudCohort_new2()
    {
        // Runs only the base initialiser, without logging or screen setup.
        super.m_F_Cloud_new();
        return this;
    }

    public final c_Flow p_Pump()
    {
        c_Cloud.m_Update();
        if (c_Cloud.m_Flow_HasFinishedOK())
        {
            // Online game config values are refreshed only on success. A failed run moves to the
            // game without this refresh.
            c_F_LaunchDoSetup.m_RefreshOnlineGameConfigValues();
            return c_F_Cloud.m_MoveOnToGame();
        }
        if (c_Cloud.m_Flow_HasFailed())
        {
            return c_F_Cloud.m_MoveOnToGame();
        }
        return this;
    }

    public final String p___GetClassName()
    {
        return "F_CloudCohort";
    }
}
