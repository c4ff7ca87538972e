/*
 * Registers the "skills" console command, whose Execute only posts a notice to the debug console
 * and returns false.
 */
package uk.seltedor.baseball;

class c_PlayerSkillsCommand extends c_PlayerCommand {
    public final c_PlayerSkillsCommand m_PlayerSkillsCommand_new() {
        super.m_PlayerCommand_new();
        p_AddCommandNames(new String[]{"skills"});
        return this;
    }

    @Override public final boolean p_Execute(String[] t_args) {
        c_DebugConsole.m_Notify("NOT YET IMPLEMENTED!");
        return false;
    }
}
