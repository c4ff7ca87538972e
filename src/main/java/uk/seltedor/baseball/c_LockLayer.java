/*
 * Doodad that locks the current strata layer whenever it is updated. Instances come from a pooled
 * free list and are created by parsing.
 */
package uk.seltedor.baseball;

class c_LockLayer extends c_Doodad{
    public final c_LockLayer m_LockLayer_new(){
        super.m_Doodad_new();
        return this;
    }

    static c_LockLayer m__inst_pool;
    public static c_LockLayer m__Inst_CreatePool(){
        return new c_LockLayer().m_LockLayer_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact(){
        return new c_LockLayer().m_LockLayer_new();
    }

    /**
     * Reuses the node after the pool head, clearing its flags and unlinking it, and builds a fresh
     * instance only when the pool is alone.
     */
    public static c_LockLayer m__Inst_Allocate(){
        c_LockLayer t_m=m__inst_pool;
        if(t_m.p_Alone()){
            return (c_LockLayer)t_m.p__Inst_Fact();
        }
        t_m.m_nxt.m__flags=0;
        return (c_LockLayer)t_m.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String t_data){
        c_Phrase.m_ParseFromBuffer((c_Gel)null);
        c_LockLayer t_ll=m__Inst_Allocate();
        // Flags are set before the caveats are parsed and before the doodad is appended.
        t_ll.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase.m_parsed.p_PopTuple().p_Shelve();
        t_ll.p_ParseCaveats();
        m_gelForDoodads().p_AppendDoodad(t_ll);
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel t_self){
        c_GStrata.m_current.p_LockLayer();
        return 0;
    }
}
