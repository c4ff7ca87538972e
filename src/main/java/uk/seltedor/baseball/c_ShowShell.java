/*
 * A pooled doodad that sets a named shell's visibility on each update. p_Parse reads the shell
 * name and an integer value from the tuple. p_Update2 looks the shell up and writes the value into
 * its settings, which c_Shell.p_GeneratePackets checks before drawing.
 */
package uk.seltedor.baseball;

class c_ShowShell extends c_Doodad {
    static c_ShowShell m__inst_pool = null;
    String m_shell = bb_empty.g_emptyString;
    int m_val = 0;

    public static c_ShowShell m__Inst_CreatePool() {
        return new c_ShowShell().m_ShowShell_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_ShowShell().m_ShowShell_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ShowShell showShell = bb_std_lang.as(c_ShowShell.class, this.m_instance);
        showShell.m_shell = this.m_shell;
        showShell.m_val = this.m_val;
        return 0;
    }

    public final c_ShowShell m_ShowShell_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_Shelve() {
        // Both fields are cleared before the instance returns to the pool.
        this.m_shell = bb_empty.g_emptyString;
        this.m_val = 0;
        super.p_Shelve();
        return 0;
    }

    /**
     * Takes a spare pooled instance with its flags cleared, or builds a new one when the pool
     * holds none.
     */
    public static c_ShowShell m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_ShowShell) m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_ShowShell) m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String str) {
        c_ShowShell showShell = m__Inst_Allocate();
        showShell.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        showShell.m_shell = phrase.p_PopString(bb_empty.g_emptyString);
        // The float is truncated toward zero, so 1.9 becomes 1 and -0.5 becomes 0.
        showShell.m_val = (int) phrase.p_PopFloat(0.0f);
        showShell.p_ParseCaveats();
        m_gelForDoodads().p_AppendDoodad(showShell);
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_Shell shell = c_GShell.m_shellMapGet(this.m_shell);
        if (shell == null) {
            // An unknown shell name makes the update do nothing.
            return 0;
        }
        shell.m_settings.m_Visible = this.m_val;
        return 0;
    }
}
