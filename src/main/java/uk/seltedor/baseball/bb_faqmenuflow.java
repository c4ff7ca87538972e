/*
 * Starts the FAQ menu flow by building a new c_F_FaqMenu from the given options context.
 */
package uk.seltedor.baseball;

class bb_faqmenuflow {
    public static c_Flow g_EnterFlow_FaqMenu(c_Options_Context t_pack){
        return new c_F_FaqMenu().m_F_FaqMenu_new(t_pack);
    }
}
