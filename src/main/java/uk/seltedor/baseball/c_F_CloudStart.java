/*
 * The entry state of the cloud flow. Its constructor logs device and version values, passes the
 * four static settings to c_Cloud.m_Setup, copies the cached must-finish flag and shows the setup
 * screen. Each pump then moves on to the root-config state when ready, or to the game on failure.
 */
package uk.seltedor.baseball;

class c_F_CloudStart extends c_F_Cloud
{
    /**
     * These static values must be assigned before the transition constructor runs, since it reads
     * them there.
     */
    static String m_assetsPath;
    static c_BaseballCloudCallbacks m_cloudCallbacks;
    static String m_externalRootURL;
    static String m_localServerPath;

    public final c_F_CloudStart m_F_CloudStart_new(c_Transition_Base t_transition)
    {
        super.m_F_Cloud_new();
        bb_std_lang.print("Cloud: F_CloudStart");
        bb_std_lang.print("... DeviceRegion [" + bb_generated.g_tGlobals_DeviceRegion.m_value + "]");
        bb_std_lang.print("... VerNum [" + bb_generated.g_tSettings_VerNum.m_value + "]");
        bb_std_lang.print("... InstallVerNum [" + bb_generated.g_tGlobals_InstallVerNum.m_value + "]");
        c_Cloud.m_Setup(m_externalRootURL, m_localServerPath, m_assetsPath, m_cloudCallbacks);
        // Any nonzero cached value counts as true.
        c_Cloud.m_mustFinishUpdating = bb_generated.g_tCloudCache_mustFinishUpdating.m_value != 0;
        c_TScreen_CloudSetup.m_SetUpScreen(t_transition);
        // The cloud is marked enabled once setup has been issued.
        bb_generated.g_tCloud_EnabledCloud.m_value = 1;
        return this;
    }

    public final c_F_CloudStart m_F_CloudStart_new2()
    {
        // The bare constructor skips setup and runs only the base initialiser.
        super.m_F_Cloud_new();
        return this;
    }

    public final c_Flow p_Pump()
    {
        c_Cloud.m_Update();
        // The ready check comes first, so it wins if failure is also reported in the same pump.
        if (c_Cloud.m_Flow_ReadyForRootConfig())
        {
            return (new c_F_CloudRootConfig()).m_F_CloudRootConfig_new(null);
        }
        if (c_Cloud.m_Flow_HasFailed())
        {
            return c_F_Cloud.m_MoveOnToGame();
        }
        return this;
    }

    public final String p___GetClassName()
    {
        return "F_CloudStart";
    }
}
