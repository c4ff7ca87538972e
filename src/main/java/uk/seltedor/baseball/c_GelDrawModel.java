/*
 * Packs the source and destination blend factors into the single int m_blend, with the source in
 * the low 16 bits and the destination in the high 16. Subclasses split the value again when they
 * fill render packets. New and shelved objects start at 1, and imprinting copies the packed value
 * to the instance.
 */
package uk.seltedor.baseball;

class c_GelDrawModel extends c_GelDraw {

	// * Creation
	public final c_GelDrawModel m_GelDrawModel_new() {
		super.m_GelDraw_new();
		m_blend = 1;
		return this;
	}

	// * Utility
	public final int p_SetSrcBlend(int t_b) {
		// Keeps the destination half; t_b is added rather than masked, so it must fit in 16 bits.
		m_blend = ((m_blend & ~65535) + (t_b)); 
		return 0;
	}

	public final int p_SetDestBlend(int t_b) {
		m_blend = ((m_blend & 65535) + (t_b << 16)); 
		return 0;
	}

	public final int p_SetBlendModes(int t_s, int t_d) {
		m_blend = (t_s + (t_d << 16));
		return 0;
	}

	// * Instantiation
	@Override public int p_ImprintInstance() {
		c_GelDrawModel t_i;
		super.p_ImprintInstance();
		t_i = (c_GelDrawModel)(m_instance);
		t_i.m_blend = m_blend; 
		return 0;
	}

	// * Recycling
	public int p_Shelve() {
		super.p_Shelve();
		m_blend = 1; 
		return 0;
	}

	public c_Instantiatable p__Inst_Fact() {
		return ((new c_GelDrawModel().m_GelDrawModel_new()));
	}

	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	static c_GelDrawModel m__inst_pool;

	public static c_GelDrawModel m__Inst_CreatePool() {
		c_GelDrawModel m__inst = new c_GelDrawModel();
		m__inst.m_GelDrawModel_new();
		return m__inst;
	}
}
