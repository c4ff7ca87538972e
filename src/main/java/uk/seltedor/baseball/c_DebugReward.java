/*
 * Ad-watched callback whose only effect is printing an award message.
 */
package uk.seltedor.baseball;

class c_DebugReward implements c_IAdWatchedCallback {
    public final c_DebugReward m_DebugReward_new() {
        return this;
    }

    @Override
    public final int p_WatchedAd() {
        bb_std_lang.print("DebugReward awarded!");
        return 0;
    }
}
