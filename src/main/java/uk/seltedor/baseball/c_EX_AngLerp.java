/*
 * Expression node that steps from one angle toward another along the difference that
 * bb_math3.g_GetAngleDifference reports, using three child operands a, b and t. During parsing,
 * p_Make moves the shared c_Phrase.m_toke cursor past the token by m_tokenLength and takes a node
 * from the static pool. When evaluated, the node reads all three children as floats on every call.
 * m__inst_pool must hold a node before the first p_Make, because m__Inst_Allocate calls p_Alone on
 * it.
 */
package uk.seltedor.baseball;

class c_EX_AngLerp extends c_Expression_3
{
	public final c_EX_AngLerp m_EX_AngLerp_new() {
		super.m_Expression_3_new();
		
		return this;
	}
	
	/**
	 * Static, so one token string serves every node of this type, and p_token returns it.
	 */
	static String m_TOKEN;
	
	public String p_token() {
		return m_TOKEN;
	}
	
	public static c_EX_AngLerp m__Inst_CreatePool()  {
		c_EX_AngLerp tmp = new c_EX_AngLerp();
		tmp.m_EX_AngLerp_new();
		
		return tmp;
	}
	
	static c_EX_AngLerp m__inst_pool;
	
	public c_Instantiatable p__Inst_Fact() {
		c_EX_AngLerp tmp = new c_EX_AngLerp();
		tmp.m_EX_AngLerp_new();
		
		return tmp;
	}
	
	static c_EX_AngLerp m_inst;
	static int m_tokenLength;
	/**
	 * Pooled allocation: a fresh node is built when the pool is alone, otherwise the next node is
	 * reused with its flags cleared.
	 */
	public static c_EX_AngLerp m__Inst_Allocate() {
		c_EX_AngLerp t_instance = m__inst_pool;
		
		if (t_instance.p_Alone()) {
			t_instance = (c_EX_AngLerp)t_instance.p__Inst_Fact();
		} else {
			t_instance.m_nxt.m__flags = (byte)0;
			t_instance = (c_EX_AngLerp)t_instance.m_nxt.p_Remove2();
		}
		return t_instance;
	}
	
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	
	public float p_AsFloat() {
		float a = m_children0.p_AsFloat();
		float b = m_children1.p_AsFloat();
		float t = m_children2.p_AsFloat();

		// This steps from a by a fraction t of g_GetAngleDifference(a, b) rather than lerping raw
		// values. With t = 0 the result is a, and with t = 1 it is a + delta. t is not clamped.
		float delta = bb_math3.g_GetAngleDifference(a, b);
		return a + (delta*t);
	}

	public final boolean p_AsBool() {
		// True only when the truncated angle is nonzero.
		return (int)p_AsFloat() != 0;
	}
	
	public String p_AsString() {
		// Converts with String.valueOf, so an angle of 90 is shown as "90.0".
		return String.valueOf(p_AsFloat());
	}

	public c_Expression p_Make() {
		// The cursor moves by the static token length before the node is taken, so it sits just
		// past this token when p_Make returns.
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}

	public int p_Bake2(c_PooledNode2 node) {
		// Nothing to bake: the node is ignored and 0 is always returned.
		return 0;
	}

	public final int p_ParamsAfter() {
		// Takes the three operands a, b and t, all after the token.
		return 3;
	}

}
