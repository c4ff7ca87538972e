/*
 * A render framework initialisation hook that ignores both flags and always returns 0.
 */
package uk.seltedor.baseball;

class bb_render_framework {
    public static int g_Init_Render_Framework(boolean t_forexport, boolean t_forpreload) {
        return 0;
    }
}
