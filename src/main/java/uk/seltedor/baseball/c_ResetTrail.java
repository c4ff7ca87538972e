/*
 * A pooled doodad that, when updated, clears a trail gel by zeroing its node index and trail
 * length. Parsing allocates an instance and gives it the current language flags. It consumes the
 * argument tuple, reads caveats and attaches the instance to the gel that doodads are currently
 * attached to.
 */
package uk.seltedor.baseball;

class c_ResetTrail extends c_Doodad {
    static c_ResetTrail m__inst_pool;
    public final c_ResetTrail m_ResetTrail_new() {
        super.m_Doodad_new();
        return this;
    }
    static public c_ResetTrail m__Inst_CreatePool() {
        return new c_ResetTrail().m_ResetTrail_new();
    }
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_ResetTrail().m_ResetTrail_new();
    }
    /**
     * Takes the next pooled item with its flags cleared, or creates one when the pool holds only
     * its head.
     */
    static public c_ResetTrail m__Inst_Allocate() {
        c_ResetTrail t_cx=m__inst_pool;
        if(t_cx.p_Alone()){
            return (c_ResetTrail)t_cx.p__Inst_Fact();
        }else{
            t_cx.m_nxt.m__flags=0;
            return (c_ResetTrail)t_cx.m_nxt.p_Remove2();
        }
    }
    @Override
    public final int p_Parse(String t_word) {
        c_Phrase.m_ParseFromBuffer(null);
        c_ResetTrail t_i=m__Inst_Allocate();
        t_i.p_SetAllFlags(c_Language.m_Flags);
        // The tuple is removed and shelved without reading its values, so the command takes no
        // arguments.
        c_Phrase.m_parsed.p_PopTuple().p_Shelve();
        // Caveats are parsed after the tuple has been consumed, so they are read from what follows
        // it.
        t_i.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_i);
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel t_ge) {
        // The gel is treated as a c_GelDrawTrail. Setting both the node index and the length to 0
        // restarts the trail from its first node.
        c_GelDrawTrail t_t=bb_std_lang.as(c_GelDrawTrail.class,t_ge);
        t_t.m_node_index=0;
        t_t.p_SetTrailLen(0);
        bb_std_lang.print("Ball trail reset");
        return 0;
    }
}
