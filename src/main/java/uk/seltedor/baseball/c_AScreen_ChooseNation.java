/*
 * Pooled screen type that adds nothing to the base screen. p__Inst_Fact and m__Inst_CreatePool
 * each build a fresh instance, p__Inst_Pool returns the static pool field, and cloning runs an
 * empty m_SetUp.
 */
package uk.seltedor.baseball;

class c_AScreen_ChooseNation extends c_GScreen {
    static c_AScreen_ChooseNation m__inst_pool;

    public final c_AScreen_ChooseNation m_AScreen_ChooseNation_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_AScreen_ChooseNation().m_AScreen_ChooseNation_new();
    }

    public static c_AScreen_ChooseNation m__Inst_CreatePool() {
        return new c_AScreen_ChooseNation().m_AScreen_ChooseNation_new();
    }

    public static int m_SetUp(c_GScreen t_screen) {
        return 0;
    }

    @Override
    public final c_Instantiatable p_Clone4() {
        // The base clone is cast to this type before m_SetUp, which leaves it untouched.
        c_AScreen_ChooseNation t_n = bb_std_lang.as(c_AScreen_ChooseNation.class, super.p_Clone4());
        m_SetUp(t_n);
        return t_n;
    }

    @Override
    public final int p_Shelve() {
        super.p_Shelve();
        return 0;
    }
}
