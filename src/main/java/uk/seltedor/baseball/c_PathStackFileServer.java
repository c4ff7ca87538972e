/*
 * Loads each string through its own path stack, resolving the key before loading, and forwards
 * dirty notices to that stack.
 */
package uk.seltedor.baseball;

class c_PathStackFileServer extends c_FileServer {
    /**
     * Creating the field registers a new stack in the shared stack list, even for the constructor
     * that adds no paths.
     */
    c_PathStack m_path = new c_PathStack().m_PathStack_new();

    public final c_PathStackFileServer m_PathStackFileServer_new(String[] t_paths) {
        super.m_FileServer_new();
        for (int t_i = 0; t_i < bb_std_lang.length(t_paths); t_i = t_i + 1) {
            this.m_path.p_AddPath(t_paths[t_i]);
        }
        return this;
    }

    public final c_PathStackFileServer m_PathStackFileServer_new2() {
        super.m_FileServer_new();
        return this;
    }

    @Override public final String p_LoadString(String t_key) {
        return bb_app.g_LoadString(this.m_path.p_FindFile(t_key));
    }

    @Override public final int p_Dirty(String t_path) {
        this.m_path.p_Dirty(t_path);
        return 0;
    }

    @Override public final int p_SaveString(String t_key, String t_data) {
        return 0;
    }
}
