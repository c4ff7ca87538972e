/*
 * Each pump updates the catalogue manager singleton, saves global player data the first time block
 * mode is seen, and publishes scaled progress; returning itself keeps this flow current.
 */
package uk.seltedor.baseball;

class c_F_CatalogueManager extends c_Flow {
    static boolean m_savedGlobalDataBecauseCataloguesBlocked;
    @Override
    public final c_Flow p_Pump() {
        c_CatalogueManager t_catMan = c_CatalogueManager.m_Get();
        t_catMan.p_Update();
        if (t_catMan.m_BlockMode) {
            if (!m_savedGlobalDataBecauseCataloguesBlocked) {
                m_savedGlobalDataBecauseCataloguesBlocked = true;
                c_TPlayer.m_SaveGlobalData();
            }
        }
        // Scales by 0.01, so a currentProgress of 50 becomes 0.5.
        bb_generated.g_tNetwork_DLCPROG.m_value = t_catMan.m_currentProgress * 0.01f;
        return this;
    }

    public final c_F_CatalogueManager m_F_CatalogueManager_new() {
        super.m_Flow_new();
        return this;
    }

    @Override public final String p___GetClassName() {
        return "F_CatalogueManager";
    }
}
