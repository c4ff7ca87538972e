/*
 * Returns the part of a path after its last separator, or the whole path if it has none.
 */
package uk.seltedor.baseball;

class bb_filepath {
    public static String g_StripDir(String t_path){
        int t_i = t_path.lastIndexOf("/");
        // A backslash is searched for only when no slash exists, so "a/b\c" yields "b\c".
        if(t_i==-1){
            t_i = t_path.lastIndexOf("\\");
        }
        if(t_i!=-1){
            return bb_std_lang.slice(t_path,t_i + 1);
        }
        return t_path;
    }
}
