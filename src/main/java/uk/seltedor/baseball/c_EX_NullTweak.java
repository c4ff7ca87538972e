/*
 * A null expression that reports itself as defined, while keeping every other behaviour of its
 * parent; the static pool and factory supply instances.
 */
package uk.seltedor.baseball;

class c_EX_NullTweak extends c_EX_Null {
	public static c_EX_NullTweak m__Inst_CreatePool() {
		return new c_EX_NullTweak().m_EX_NullTweak_new();
	}
	public final c_EX_NullTweak m_EX_NullTweak_new() {
		super.m_EX_Null_new();
		return this;
	}
	static c_EX_NullTweak m_inst;
	@Override
	public final boolean p_Defined() {
		return true;
	}
	static c_EX_NullTweak m__inst_pool;
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_EX_NullTweak().m_EX_NullTweak_new();
	}
}
