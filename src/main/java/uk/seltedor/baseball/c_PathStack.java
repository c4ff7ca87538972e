/*
 * Holds an ordered list of search directories, each kept as a directory cache with its raw and
 * fixed-up path. Lookups join each fixed path with the name in the order the paths were added and
 * return the first that exists. If none exists they fall back to the name unchanged. Every
 * constructed stack registers itself in a shared static list, so a path can be marked dirty in all
 * of them at once.
 */
package uk.seltedor.baseball;

class c_PathStack {
    c_Stack8 m_paths = (new c_Stack8()).m_Stack_new();

    public final c_PathStack m_PathStack_new() {
        // The shared list is created lazily by the first constructed stack; the static DirtyPath
        // needs at least one stack to exist.
        if (c_PathStack.m_stacks == null) {
            c_PathStack.m_stacks = (new c_Stack7()).m_Stack_new();
        }
        c_PathStack.m_stacks.p_Push19(this);
        return this;
    }

    public final c_PathStack p_AddPath(String t_path) {
        c_DirectoryCache t_pf = new c_DirectoryCache().m_DirectoryCache_new();
        t_pf.m_path = t_path;
        t_pf.m_fixedpath = bb_data.g_FixDataPath(t_path);
        t_pf.p_Dirty2();
        this.m_paths.p_Push22(t_pf);
        return this;
    }

    /**
     * Replaces all search paths with a single one.
     */
    public final c_PathStack p_SetPath(String t_path) {
        this.m_paths.p_Clear();
        p_AddPath(t_path);
        return this;
    }

    public final String p_FindFile(String t_file) {
        for (int t_i = 0; t_i < this.m_paths.p_Length2(); t_i = t_i + 1) {
            String t_path = this.m_paths.p_Get4(t_i).m_fixedpath + t_file;
            // Only file type 1 counts here, whereas FindPath accepts any non-zero type.
            if (bb_filesystem.g_FileType(t_path) == 1) {
                return t_path;
            }
        }
        return t_file;
    }

    public final String p_FindPath(String t_path) {
        for (int t_i = 0; t_i < this.m_paths.p_Length2(); t_i = t_i + 1) {
            String t_joined = this.m_paths.p_Get4(t_i).m_fixedpath + t_path;
            if (bb_filesystem.g_FileType(t_joined) != 0) {
                return t_joined;
            }
        }
        return t_path;
    }

    /**
     * Returns the candidate built from the path at index t_iter, or the empty string once the
     * index passes the end, letting a caller step through candidates.
     */
    public final String p_Get3(String t_file, int t_iter) {
        if (this.m_paths.p_Length2() > t_iter) {
            c_DirectoryCache t_entry = this.m_paths.p_Get4(t_iter);
            return t_entry.m_fixedpath + t_file;
        }
        return bb_empty.g_emptyString;
    }

    public final int p_Dirty(String t_path) {
        for (int t_i = 0; t_i < this.m_paths.p_Length2(); t_i = t_i + 1) {
            c_DirectoryCache t_item = this.m_paths.p_Get4(t_i);
            // An empty path dirties every entry.
            if (t_item.m_path.compareTo(t_path) == 0 || t_path.length() == 0) {
                t_item.p_Dirty2();
            }
        }
        return 0;
    }

    public static int m_DirtyPath(String t_path) {
        for (int t_i = 0; t_i < c_PathStack.m_stacks.p_Length2(); t_i = t_i + 1) {
            c_PathStack.m_stacks.p_Get4(t_i).p_Dirty(t_path);
        }
        return 0;
    }

    static c_Stack7 m_stacks;
}
