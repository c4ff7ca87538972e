/*
 * Supplies the pooled-instance factory methods and a static c_StringMap3 property map for a gel
 * expression type.
 */
package uk.seltedor.baseball;

class c_EX_Gel extends c_Expression{
	public final c_EX_Gel m_EX_Gel_new(){
		super.m_Expression_new();
		return this;
	}
	public static c_EX_Gel m__Inst_CreatePool(){
		return (new c_EX_Gel().m_EX_Gel_new());
	}
	static c_EX_Gel m__inst_pool;
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return (new c_EX_Gel().m_EX_Gel_new());
	}
	static c_StringMap3 m_propertyMap;
}
