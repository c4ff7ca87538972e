/*
 * A screen type that adds only instance plumbing to its parent: a chained initialiser, factories
 * that return freshly initialised instances, a shared static pool slot and a clone of its own
 * type.
 */
package uk.seltedor.baseball;

class c_TScreen_ClubFixtures extends c_GScreen{
    public final c_TScreen_ClubFixtures m_TScreen_ClubFixtures_new(){
        super.m_GScreen_new();
        return this;
    }
    static c_TScreen_ClubFixtures m__inst_pool;
    public static c_TScreen_ClubFixtures m__Inst_CreatePool(){
        return new c_TScreen_ClubFixtures().m_TScreen_ClubFixtures_new();
    }
    public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact(){
        return new c_TScreen_ClubFixtures().m_TScreen_ClubFixtures_new();
    }
    public final c_Instantiatable p_Clone4(){
        // The parent's clone result is narrowed to this type through bb_std_lang.as.
        return bb_std_lang.as(c_TScreen_ClubFixtures.class,super.p_Clone4());
    }
}
