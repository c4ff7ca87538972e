/*
 * Post-match leaderboard screen with no behaviour of its own: activation and shelving defer to the
 * base screen, and new instances run the base constructor through either the factory or the pool
 * path.
 */
package uk.seltedor.baseball;

class c_TScreen_PostMatchLeaderboard extends c_GScreen {
    public static c_TScreen_PostMatchLeaderboard m__Inst_CreatePool() {
        return new c_TScreen_PostMatchLeaderboard().m_TScreen_PostMatchLeaderboard_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    public final c_TScreen_PostMatchLeaderboard m_TScreen_PostMatchLeaderboard_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_TScreen_PostMatchLeaderboard().m_TScreen_PostMatchLeaderboard_new();
    }

    /**
     * Casts the base clone to this type with bb_std_lang.as.
     */
    @Override
    public final c_Instantiatable p_Clone4() {
        return bb_std_lang.as(c_TScreen_PostMatchLeaderboard.class, super.p_Clone4());
    }

    @Override
    public final int p_OnActive() {
        super.p_OnActive();
        return 0;
    }

    @Override
    public final int p_Shelve() {
        // Runs the base shelving and likewise always returns 0.
        super.p_Shelve();
        return 0;
    }
    /**
     * Pool instance returned by p__Inst_Pool.
     */
    static c_TScreen_PostMatchLeaderboard m__inst_pool;
}
