/*
 * Debug console command that prints the path of each atlas in c_AtlasManager.m_atlases whose
 * m_status equals 3.
 */
package uk.seltedor.baseball;

class c_ListLoadedAtlasesCommand extends c_Command {
    public c_ListLoadedAtlasesCommand() {

    }

    public final c_ListLoadedAtlasesCommand m_ListLoadedAtlasesCommand_new() {
        super.m_Command_new();
        p_AddCommandNames(new String[]{"listatlases"});
        return this;
    }


    @Override
    public final boolean p_Execute(String[] args) {
        for (int i = 0; i < bb_std_lang.length(c_AtlasManager.m_atlases); i += 1) {
            c_Atlas a = c_AtlasManager.m_atlases[i];
            // Array slots may be null and are skipped before the status is read.
            if (a != null) {
                if (a.m_status == 3) {
                    c_DebugConsole.m_Notify(a.m_path);
                }
            }
        }
        return true;
    }
}
