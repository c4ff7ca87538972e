/*
 * Wraps the platform file-system calls, passing each path through FixPath first, and adds a
 * directory walk. g_LoadDir lists entries breadth-first through a queue of relative folder
 * prefixes and returns paths relative to the starting folder.
 */
package uk.seltedor.baseball;

class bb_filesystem {
    public static boolean g_CreateDir(String t_path){
        return BBFileSystem.CreateDir(g_FixPath(t_path));
    }

    public static boolean g_DeleteFile(String t_path){
        return BBFileSystem.DeleteFile(g_FixPath(t_path));
    }

    public static int g_FileTime(String t_path){
        return BBFileSystem.FileTime(g_FixPath(t_path));
    }

    public static int g_FileType(String t_path){
        return BBFileSystem.FileType(g_FixPath(t_path));
    }

    public static String g_FixPath(String t_path){
        return BBFileSystem.FixPath(t_path);
    }

    public static String[] g_LoadDir(String t_path, boolean t_recursive, boolean t_hidden){
        c_StringDeque t_todo = new c_StringDeque().m_StringDeque_new();
        c_StringStack t_files = new c_StringStack().m_StringStack_new2();
        // The trailing slash lets relative prefixes be appended directly, so "data" plus "a/"
        // gives "data/a/".
        if(!t_path.endsWith("/")) {
            t_path = t_path + "/";
        }
        t_todo.p_PushLast("");
        do{
            String t_t = t_todo.p_PopFirst();
            String[] t_entries = g__LoadDir(t_path + t_t);
            for(int t_i = 0; t_i < bb_std_lang.length(t_entries); t_i++){
                String t_e = t_entries[t_i];
                // A skipped hidden entry is never descended into, because the recursion check
                // comes after this test.
                if(!t_hidden && t_e.startsWith(".")) {
                    continue;
                }
                String t_p = t_t + t_e;
                t_files.p_Push25(t_p);
                // Folders are both returned and queued: an entry "a" whose FileType is 2 and which
                // holds "b.txt" yields "a", then "a/b.txt".
                if(t_recursive && g_FileType(t_path + t_p)==2) {
                    t_todo.p_PushLast(t_p + "/");
                }
            }
        }while(!(t_todo.p_IsEmpty()));
        return t_files.p_ToArray();
    }

    public static String[] g__LoadDir(String t_path){
        return BBFileSystem.LoadDir(g_FixPath(t_path));
    }
}
