/*
 * Font-renderer helpers: one forwards vertex-coloured quads to the renderer, one swaps character
 * code 160 for 32, and one prints debug text with an "FR: " prefix.
 */
package uk.seltedor.baseball;

class bb_fontrenderer {
    public static int g_DrawSurfaceQuadsTransformed(c_Image t_image,float[] t_verts,int[] t_cols,int t_n){
        return bb_ogles2rend.g_Push_Quads_VColour(t_image,t_verts,t_cols,t_n);
    }

    public static int g_SafeSpace(int t_c){
        if(t_c==160){
            return 32;
        } else {
            return t_c;
        }
    }
    public static int g_FRPrint(String t_text){
        if( g_enableFRPrint ){
            bb_std_lang.print("FR: " + t_text);
        }
        return 0;
    }
    static c_GColour g_CLEAR_COLOR;
    /**
     * Off by default, so g_FRPrint prints nothing until this flag is set to true.
     */
    static boolean g_enableFRPrint = false;
}
