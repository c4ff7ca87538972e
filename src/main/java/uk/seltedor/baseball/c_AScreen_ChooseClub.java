/*
 * Pooled screen type with no per-screen setup. p_Clone4 clones through the base class and then
 * calls an empty m_SetUp, and p_Shelve only defers to the base class.
 */
package uk.seltedor.baseball;

class c_AScreen_ChooseClub extends c_GScreen {
    static c_AScreen_ChooseClub m__inst_pool;

    public final c_AScreen_ChooseClub m_AScreen_ChooseClub_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_AScreen_ChooseClub().m_AScreen_ChooseClub_new();
    }

    public static c_AScreen_ChooseClub m__Inst_CreatePool() {
        return new c_AScreen_ChooseClub().m_AScreen_ChooseClub_new();
    }

    /**
     * This is the hook p_Clone4 calls on each clone, but it binds nothing and returns 0.
     */
    public static int m_SetUp(c_GScreen t_screen) {
        return 0;
    }

    @Override
    public final c_Instantiatable p_Clone4() {
        c_AScreen_ChooseClub t_n = bb_std_lang.as(c_AScreen_ChooseClub.class, super.p_Clone4());
        m_SetUp(t_n);
        return t_n;
    }

    @Override
    public final int p_Shelve() {
        super.p_Shelve();
        return 0;
    }
}
