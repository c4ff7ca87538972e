/*
 * A chained doodad that holds back its chain until the first expression, read as seconds, has
 * passed in script milliseconds. m_counter grows on each pump, resets on rearm under flag
 * conditions, is copied to imprinted instances, and is zeroed on shelving. Instances are pooled
 * through m__inst_pool, which must be set before allocation.
 */
package uk.seltedor.baseball;

class c_Delay extends c_Doodad_1 {
    int m_counter;
    static c_Delay m__inst_pool;

    public c_Delay() {
        this.m_counter = 0;
    }

    public final c_Delay m_Delay_new() {
        super.m_Doodad_1_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null);
        m__Inst_Allocate().p_CaptureExps(1);
        return 0;
    }

    @Override
    public final int p_Rearm(c_Gel t_g) {
        int t_f = p_GetFlags();
        // Resets only when flag 4 is set and either flag 8 is clear or the delay has not yet
        // elapsed.
        if ((t_f & 4) != 0 && ((t_f & 8) == 0 || (float)(this.m_counter) < this.m_exps0.p_AsFloat() * 1000.0f)) {
            this.m_counter = 0;
        }
        super.p_Rearm(t_g);
        return 0;
    }

    @Override
    public final int p_Pump2(c_Gel t_g) {
        p_SetFlags(16);
        this.m_counter += bb_geltimewarp.g_scriptMSDelta;
        // For example, an expression of 1.5 gives a threshold of 1500; with a delta of 16 per pump
        // the chain is first pumped on the 94th pump, at 1504, and then on every later pump, since
        // the counter keeps growing.
        if ((float)(this.m_counter) >= this.m_exps0.p_AsFloat() * 1000.0f && this.m_chain != null) {
            this.m_chain.p_Pump2(t_g);
        }
        return 0;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Delay t_delay = bb_std_lang.as(c_Delay.class, this.m_instance);
        // Carries the elapsed time into the instance so an imprinted copy continues from the same
        // point.
        t_delay.m_counter = this.m_counter;
        return 0;
    }

    @Override
    public final int p_Shelve() {
        // Zeroed before the base shelve so a pooled instance starts its next use from zero.
        this.m_counter = 0;
        super.p_Shelve();
        return 0;
    }

    public static c_Delay m__Inst_CreatePool() {
        return new c_Delay().m_Delay_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_Delay().m_Delay_new();
    }

    public static c_Delay m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_Delay)m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_Delay)m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Update2(c_Gel t_g) {
        return 0;
    }
}
