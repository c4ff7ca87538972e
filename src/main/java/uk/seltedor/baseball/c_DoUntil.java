/*
 * A pooled branch that adds the script's millisecond delta to m_counter on each pump. It runs its
 * true chain until the count reaches the first expression in seconds, then runs the following
 * chain instead. p_Update2 does nothing, so all work happens in p_Pump2, and p_Rearm can restart
 * the count.
 */
package uk.seltedor.baseball;

class c_DoUntil extends c_Branch_1 {
	public final c_DoUntil m_DoUntil_new() {
		super.m_Branch_1_new();
		return this;
	}
	int m_counter;
	static c_DoUntil m__inst_pool;
	public static c_DoUntil m__Inst_CreatePool() {
		c_DoUntil t_inst = (new c_DoUntil());
		return t_inst.m_DoUntil_new();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return c_DoUntil.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_DoUntil().m_DoUntil_new();
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		(bb_std_lang.as(c_DoUntil.class, this.m_instance)).m_counter=this.m_counter;
		return 0;
	}
	public final int p_Shelve() {
		this.m_counter=0;
		super.p_Shelve();
		return 0;
	}
	public static c_DoUntil m__Inst_Allocate() {
		c_DoUntil t_inst = c_DoUntil.m__inst_pool;
		if (t_inst.p_Alone()) {
			return (c_DoUntil) c_DoUntil.m__inst_pool.p__Inst_Fact();
		}
		c_DoUntil.m__inst_pool.m_nxt.m__flags = 0;
		return (c_DoUntil) c_DoUntil.m__inst_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_name) {
		c_Phrase.m_ParseFromBuffer(null);
		c_ParseBranch.m_PendingBranch = (c_DoUntil) c_DoUntil.m__Inst_Allocate().p_CaptureExps(1);
		return 0;
	}
	public final int p_Update2(c_Gel t_sender) {
		return 0;
	}
	public final int p_Pump2(c_Gel t_sender) {
		this.p_SetFlags(16);
		this.m_counter += bb_geltimewarp.g_scriptMSDelta;
		// A limit of 2.5 gives 2500 ms. With 16 ms deltas the true chain runs for 156 pumps, and
		// the 157th reaches 2512 and passes control on.
		if ((float)(this.m_counter) >= this.m_exps0.p_AsFloat() * 1000.0f) {
			if (!(this.m_chain == null)) {
				this.m_chain.p_Pump2(t_sender);
			}
		} else {
			if (!(this.m_trueChain == null)) {
				this.m_trueChain.p_Pump2(t_sender);
			}
		}
		return 0;
	}
	public final int p_Rearm(c_Gel t_sender) {
		int t_fl = this.p_GetFlags();
		if ((t_fl & 4) != 0) {
			// With bit 4 set, the count restarts unless bit 8 is also set and the limit was
			// already reached, in which case a finished wait stays finished.
			if ((t_fl & 8) == 0 || (float)(this.m_counter) < this.m_exps0.p_AsFloat() * 1000.0f) {
				this.m_counter = 0;
			}
		}
		super.p_Rearm(t_sender);
		return 0;
	}
}
