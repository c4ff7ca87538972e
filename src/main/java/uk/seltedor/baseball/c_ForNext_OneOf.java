/*
 * Pooled branch that steps through several expressions' children in parallel. For each i from 1,
 * child 0 of every captured expression is set to its child i, and then the true chain runs.
 */
package uk.seltedor.baseball;

class c_ForNext_OneOf extends c_Branch_X{
	public static c_ForNext_OneOf m__Inst_Allocate(){
		// reuse a pooled instance if one is available, otherwise create a new one
		c_Instantiatable instance;
		if(m__inst_pool.p_Alone()){
			instance=m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			instance=m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_ForNext_OneOf)instance;
	}
	
	static c_ForNext_OneOf m__inst_pool;
	public static c_ForNext_OneOf m__Inst_CreatePool(){
		return new c_ForNext_OneOf().m_ForNext_OneOf_new();
	}
	public c_ForNext_OneOf m_ForNext_OneOf_new(){
		super.m_Branch_X_new();
		return this;
	}

	@Override
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_ForNext_OneOf().m_ForNext_OneOf_new();
	}
	@Override
	public int p_Update2(c_Gel onWhich){
		// The count comes from the first expression, so every other expression needs at least as
		// many children. For example, children [x,a,b,c] run the body three times with x set to a,
		// b and c, and a single child never runs it.
		c_Expression[] exps1=m_exps[0].p_Children();
		int childCount=bb_std_lang.length(exps1);
		int expCount=bb_std_lang.length(m_exps);
		for(int i=1;i<childCount;i=i+1){
			for(int j=0;j<expCount;j=j+1){
				m_exps[j].p_Children()[0].p_Set9(m_exps[j].p_Children()[i]);
			}
			m_trueChain.p_Pump2(onWhich);
		}
		return 0;
	}
}
