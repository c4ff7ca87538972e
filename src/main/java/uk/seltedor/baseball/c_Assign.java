/*
 * Pooled node type built on c_Doodad_2. Callers obtain instances through m__Inst_Allocate, which
 * reuses the node after the shared pool head and builds a fresh one through p__Inst_Fact only when
 * the pool reports itself alone. p_Update2 copies the second captured expression into the first
 * through p_Set9, after p_Parse has captured two expressions on an allocated instance.
 */
package uk.seltedor.baseball;

class c_Assign extends c_Doodad_2{
	final public c_Assign m_Assign_new(){
		super.m_Doodad_2_new();
		return this;
	}
	static public c_Assign m__Inst_CreatePool(){
		return new c_Assign().m_Assign_new();
	}
	static c_Assign m__inst_pool;
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Assign().m_Assign_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Assign c=bb_std_lang.as(c_Assign.class,m_instance);
		return 0;
	}
	static public c_Assign m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_Assign)m__inst_pool.p__Inst_Fact();
		}
		// The reused node's flags are reset before it is unlinked, so state from its previous use
		// does not carry over.
		m__inst_pool.m_nxt.m__flags=0;
		return (c_Assign)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String s){
		c_Phrase.m_ParseFromBuffer(null);
		m__Inst_Allocate().p_CaptureExps(2);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel g){
		m_exps0.p_Set9(m_exps1);
		return 0;
	}
}
