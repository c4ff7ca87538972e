/*
 * Renders the top screen without compiling, preparing or switching c_GStrata.m_current, so it
 * draws into and processes touch on whatever strata an earlier shell left current.
 */
package uk.seltedor.baseball;

class c_Shell_Merged extends c_Shell {
    public final c_Shell_Merged m_Shell_Merged_new() {
        super.m_Shell_new();
        return this;
    }

    @Override
    public final int p_GeneratePackets() {
        if (this.m_settings.m_Visible == 0 || this.m_stack.p_Length2() <= 0) {
            return 0;
        }
        c_GelTimeWarp.m_Reset();
        c_GShell.m_currentRenderTarget = null;
        this.m_stack.p_Top().p_Render();
        c_GStrata.m_current.p_Process_Touch();
        return 0;
    }
}
