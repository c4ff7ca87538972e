/*
 * Creates a c_F_AboutMenu flow for the given options context and returns it.
 */
package uk.seltedor.baseball;

class bb_aboutmenuflow {
    public static c_Flow g_EnterFlow_AboutMenu(c_Options_Context c_options_context) {
        return new c_F_AboutMenu().m_F_AboutMenu_new(c_options_context);
    }
}
