/*
 * Non-instantiated expression type that holds only pool plumbing and one static property map. It
 * defines no evaluation methods of its own.
 */
package uk.seltedor.baseball;

class c_EX_BakedTrans extends c_EX_NonInstantiated
{
	public final c_EX_BakedTrans m_EX_BakedTrans_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public static c_EX_BakedTrans m__Inst_CreatePool() {
		c_EX_BakedTrans tmp = new c_EX_BakedTrans();
		tmp.m_EX_BakedTrans_new();
		return tmp;
	}
	
	/**
	 * Null until assigned; p__Inst_Pool returns it as it is.
	 */
	static c_EX_BakedTrans m__inst_pool;
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	
	/**
	 * Each call builds and initialises a new node.
	 */
	public c_Instantiatable p__Inst_Fact() {
		c_EX_BakedTrans tmp = new c_EX_BakedTrans();
		tmp.m_EX_BakedTrans_new();
		return tmp;
	}

	/**
	 * Shared by all instances, since it is static.
	 */
	static c_StringMap3 m_propertyMap;

}
