/*
 * An expression type with its own pool and factory, each returning a freshly constructed instance,
 * plus a static property map shared by all instances.
 */
package uk.seltedor.baseball;

class c_EX_Sheet extends c_Expression{
	public final c_EX_Sheet m_EX_Sheet_new(){
		super.m_Expression_new();
		return this;
	}
	
	static c_EX_Sheet m__inst_pool;

	public static c_EX_Sheet m__Inst_CreatePool() { return new c_EX_Sheet().m_EX_Sheet_new(); }
	public c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
	public c_Instantiatable p__Inst_Fact() { return new c_EX_Sheet().m_EX_Sheet_new(); }
	
	static c_StringMap3 m_propertyMap;
}
