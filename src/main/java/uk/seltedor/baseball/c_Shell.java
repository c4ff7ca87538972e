/*
 * Keeps a stack of screens for one named shell and renders the screen on top. p_PopScreen shelves
 * and drops the top screen, refreshes atlases, reports the pop and reveals the new top.
 * p_PopKeepScreen instead hands the popped screen back unshelved and without the report.
 * p_GeneratePackets draws only the top screen, through the shared c_GStrata.m_current.
 */
package uk.seltedor.baseball;

class c_Shell {
    String m_name = bb_empty.g_emptyString;
    c_GShellSettings m_settings = null;
    c_Stack17 m_stack = new c_Stack17().m_Stack_new();

    public final int p_PushScreen(c_GScreen screen) {
        this.m_stack.p_Push51(screen);
        return 0;
    }

    public final c_GScreen p_PopScreen() {
        if (this.m_stack.p_Length2() <= 0) {
            return null;
        }
        this.m_stack.p_Top().p_Shelve();
        this.m_stack.p_Pop();
        c_AtlasManager.m_Refresh();
        c_GUIInterface.m_Get().p_OnScreenPopped(this.m_name);
        if (this.m_stack.p_Length2() <= 0) {
            return null;
        }
        this.m_stack.p_Top().p_OnRevealed();
        return this.m_stack.p_Top();
    }

    public int p_GeneratePackets() {
        // Rendering is skipped when m_Visible is 0 or no screen is stacked, so c_ShowShell can
        // hide a shell by writing 0.
        if (this.m_settings.m_Visible == 0 || this.m_stack.p_Length2() <= 0) {
            return 0;
        }
        // m_current still holds the strata from the previous render call, and that strata is
        // compiled before it is replaced below.
        if (c_GStrata.m_current != null) {
            c_GStrata.m_current.p_Compile_Render();
        }
        c_GScreen screen = this.m_stack.p_Top();
        c_RenderState.m_BeginShell(this.m_settings.m_ConstrainToVirtualScreen);
        c_GelTimeWarp.m_Reset();
        c_GShell.m_currentRenderShell = this.m_name;
        c_GShell.m_currentRenderTarget = null;
        c_GStrata.m_current = screen.m_strata;
        c_GStrata.m_current.p_Prepare2(this.m_settings.p_Renderable());
        screen.p_Render();
        c_GStrata.m_current.p_Process_Touch();
        // Only the shell name is cleared; m_current stays set to this screen's strata after
        // return.
        c_GShell.m_currentRenderShell = bb_empty.g_emptyString;
        return 0;
    }

    public final c_GScreen p_PopKeepScreen() {
        c_GScreen screen;
        if (this.m_stack.p_Length2() > 0) {
            screen = this.m_stack.p_Pop();
            c_AtlasManager.m_Refresh();
            if (this.m_stack.p_Length2() > 0) {
                this.m_stack.p_Top().p_OnRevealed();
            }
        } else {
            screen = null;
        }
        return screen;
    }

    public final c_Shell m_Shell_new() {
        return this;
    }
}
