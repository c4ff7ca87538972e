/*
 * A pooled branch that runs its true chain while a tweak value passes a test. A float tweak must
 * fall within m_min to m_max, a string tweak must equal m_str, and m_value set to false inverts
 * either test. p_Parse builds a configured copy through p_Configure6 and leaves it as the pending
 * branch, while the instance the parser calls is not itself configured.
 */
package uk.seltedor.baseball;

class c_DoIf extends c_Branch {
	public final c_DoIf m_DoIf_new(boolean t_state) {
		super.m_Branch_new();
		this.m_value = t_state;
		return this;
	}
	public final c_DoIf m_DoIf_new2() {
		super.m_Branch_new();
		return this;
	}
	boolean m_value = true;
	float m_min;
	float m_max;
	String m_str = bb_empty.g_emptyString;
	c_TweakValue m_tweak;
	static c_DoIf m__inst_pool;
	public static c_DoIf m__Inst_CreatePool() {
		c_DoIf t_inst = (new c_DoIf());
		return t_inst.m_DoIf_new2();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return c_DoIf.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		c_DoIf t_inst = new c_DoIf().m_DoIf_new2();
		return t_inst;
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_DoIf t_clone = bb_std_lang.as(c_DoIf.class, this.m_instance);
		t_clone.m_min=this.m_min;
		t_clone.m_max=this.m_max;
		t_clone.m_str=this.m_str;
		t_clone.m_tweak=this.m_tweak;
		t_clone.m_value=this.m_value;
		return 0;
	}
	public final int p_Shelve() {
		// The tweak reference is dropped so a shelved instance does not keep it.
		this.m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	public static c_DoIf m__Inst_Allocate() {
		c_DoIf t_inst = c_DoIf.m__inst_pool;
		if (t_inst.p_Alone()) {
			return (c_DoIf) c_DoIf.m__inst_pool.p__Inst_Fact();
		}
		c_DoIf.m__inst_pool.m_nxt.m__flags = 0;
		return (c_DoIf) c_DoIf.m__inst_pool.m_nxt.p_Remove2();
	}
	public final c_DoIf p_Configure6(String t_name, String[] t_params) {
		c_DoIf t_dup = c_DoIf.m__Inst_Allocate();
		// The copy takes the language flags and joins the current doodad gel before its tweak is
		// looked up from the first two parameters.
		t_dup.p_SetAllFlags(c_Language.m_Flags);
		c_Doodad.m_gelForDoodads().p_AppendDoodad((t_dup));
		t_dup.m_tweak = c_TweakValue.m_Get(t_params[0], t_params[1]);
		t_dup.m_value = this.m_value;
		if (!(bb_std_lang.as(c_TweakValueFloat.class, t_dup.m_tweak) == null)) {
			t_dup.m_min = c_MathUtils.m_EvalFloat2(t_params[2], 0);
			if (bb_std_lang.length(t_params) > 3) {
				t_dup.m_max = c_MathUtils.m_EvalFloat2(t_params[3], 0);
			} else {
				// With one bound the range shrinks to a single value, so a bound of 2 matches only
				// an output of exactly 2.
				t_dup.m_max = t_dup.m_min;
			}
		} else if (!(bb_std_lang.as(c_TweakValueString.class, t_dup.m_tweak) == null)) {
			t_dup.m_str = t_params[2];
		}
		return t_dup;
	}
	public final int p_Parse(String t_name) {
		c_ParseBranch.m_PendingBranch = this.p_Configure6(t_name, c_LegacyParser.m_ParseParamsFromBuffer(3, 2, ","));
		return 0;
	}
	public final int p_Update2(c_Gel t_sender) {
		boolean t_choice = false;
		if (!(bb_std_lang.as(c_TweakValueFloat.class, this.m_tweak) == null)) {
			float t_v = (bb_std_lang.as(c_TweakValueFloat.class, this.m_tweak)).p_Output();
			// With range 1 to 3, output 5 and m_value false, the test gives false, which equals
			// m_value, so the chain runs.
			if ((t_v >= this.m_min && t_v <= this.m_max) == this.m_value) {
				t_choice = true;
			}
		} else if (!(bb_std_lang.as(c_TweakValueString.class, this.m_tweak) == null) && (bb_std_lang.as(c_TweakValueString.class, this.m_tweak)).m_value.compareTo(this.m_str) == 0 == this.m_value) {
			t_choice = true;
		}
		
		if (t_choice) {
			this.p_SetFlags(16);
			
			if (!(this.m_trueChain == null)) {
				this.m_trueChain.p_Pump2(t_sender);
			}
		} else if ((this.p_GetFlags() & 16) != 0) {
			if (!(this.m_trueChain == null)) {
				this.m_trueChain.p_Rearm(t_sender);
			}
			
			if ((this.p_GetFlags() & 8) != 0) {
				this.p_ClearFlags(1);
			}
		}
		
		return 0;
	}
}
