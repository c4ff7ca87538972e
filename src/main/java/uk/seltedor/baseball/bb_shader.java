/*
 * Holds the default and overdraw shader sources and shader objects plus master attribute name and
 * location arrays; the init hook does nothing and returns 0.
 */
package uk.seltedor.baseball;

class bb_shader
{
    
    static String g_rend_default_vshader_source;
    static String g_rend_default_fshader_source;
    static c_Shader g_rend_default_shader;
    static String g_rend_overdraw_fshader_source;
    static c_Shader g_rend_overdraw_shader;
    static String[] g_master_attrs;
    static int[] g_master_locs;
    
    public static int g_Init_Shader_Framework(boolean t_forexport, boolean t_forpreload) {
        return 0;
    }
    
}
