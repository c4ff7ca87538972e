/*
 * Decides whether a preorder screen should come before an already chosen next flow. A non-null
 * flow is returned unchanged. Otherwise the preorder message comes first, then the preorder
 * reward, and if neither applies null is returned.
 */
package uk.seltedor.baseball;

class bb_preorderflow {
    public static c_Flow g_CheckPreorder(c_Flow t_result) {
        bb_std_lang.print("F_Preorder:: CheckPreorder");
        // An existing result always wins, so the preorder checks run only when no other flow is
        // pending.
        if (t_result != null) {
            return t_result;
        }
        bb_std_lang.print("F_Preorder:: CheckPreorder.NeedsPreorderMsg");
        if (c_F_Preorder.m_NeedsPreorderMsg()) {
            return new c_F_Preorder().m_F_Preorder_new();
        }
        bb_std_lang.print("F_Preorder:: CheckPreorder.NeedsToAwardPreorder");
        if (c_F_PreorderDoReward.m_NeedsToAwardPreorder()) {
            return new c_F_PreorderDoReward().m_F_PreorderDoReward_new();
        }
        bb_std_lang.print("F_Preorder:: CheckPreorder - No action needed");
        return t_result;
    }
}
