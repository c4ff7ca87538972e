/*
 * A doodad that acts as its own instance: p_InstantiateOnce points the instance at itself,
 * imprinting copies nothing, and shelving leaves it where it is.
 */
package uk.seltedor.baseball;

class c_SingletonDoodad extends c_Doodad {
    static c_SingletonDoodad m__inst_pool = null;

    public final c_SingletonDoodad m_SingletonDoodad_new() {
        super.m_Doodad_new();
        return this;
    }

    public static c_SingletonDoodad m__Inst_CreatePool() {
        return new c_SingletonDoodad().m_SingletonDoodad_new();
    }

    @Override
    public final int p_ImprintInstance() {
        return 0;
    }

    @Override
    public final int p_InstantiateOnce() {
        p_SetInstance(this);
        return 0;
    }

    @Override
    public final int p_Parse(String str) {
        // Appends this object itself rather than a pooled copy, then advances the parse buffer to
        // the next line without reading a phrase.
        m_gelForDoodads().p_AppendDoodad(this);
        c_ParseBuffer.m_NextLine();
        return 0;
    }

    @Override
    public final int p_Pump2(c_Gel gel) {
        // Pumping only forwards to p_Update2, which does nothing here.
        p_Update2(gel);
        return 0;
    }

    @Override
    public final int p_Shelve() {
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        return 0;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_SingletonDoodad().m_SingletonDoodad_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
}
