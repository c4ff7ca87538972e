/*
 * Holds a vertical-alignment constant and an empty-array field, with no behaviour.
 */
package uk.seltedor.baseball;

class bb_gui_consts {
    static int g_VALIGN_AUTO = 0;
    static c_Mat4[] g_emptyMat4Array = null;

    bb_gui_consts() {
    }
}
