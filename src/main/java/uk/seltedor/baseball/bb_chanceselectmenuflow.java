/*
 * Returns a newly constructed c_F_ChanceSelect flow on every call.
 */
package uk.seltedor.baseball;

class bb_chanceselectmenuflow {
    public static c_Flow g_EnterFlow_ChanceSelect() {
        return new c_F_ChanceSelect().m_F_ChanceSelect_new();
    }
}
