/*
 * Parses a for-loop command into a pooled branch. If the tuple's first parameter is a OneOf
 * expression, the work goes to c_ForNext_OneOf with all expressions captured; otherwise four
 * expressions are captured as loop variable, start, end and step. p_Update2 sets the variable and
 * runs the true chain for each value.
 */
package uk.seltedor.baseball;

class c_ForNext extends c_Branch_X{
	public c_ForNext m_ForNext_new(){
		super.m_Branch_X_new();
		return this;
	}
	static c_ForNext m__inst_pool;
	public static c_ForNext m__Inst_CreatePool(){
		return new c_ForNext().m_ForNext_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_ForNext().m_ForNext_new();
	}
	public static c_ForNext m__Inst_Allocate(){
		// reuse a pooled instance if one is available, otherwise create a new one
		if(m__inst_pool.p_Alone()){
			return (c_ForNext)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags=0;
		return (c_ForNext)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public int p_Parse(String buffer){
		c_Phrase.m_ParseFromBuffer(null);
		if(bb_std_lang.as(c_EX_OneOf.class,bb_std_lang.as(c_EX_Tuple.class,c_Phrase.m_parsed.p_GetParameter()).m_contents.p_GetParameter())!=null){
			c_ParseBranch.m_PendingBranch=bb_std_lang.as(c_Branch.class,c_ForNext_OneOf.m__Inst_Allocate().p_CaptureExps(-1));
		}else{
			c_ParseBranch.m_PendingBranch=bb_std_lang.as(c_Branch.class,m__Inst_Allocate().p_CaptureExps(4));
		}
		return 0;
	}
	/**
	 * Start, end and step are read once, and the body always runs at least once. A step of 0
	 * counts as 1, so (1,3,0) runs 1,2,3, (10,0,-5) runs 10,5,0, and (5,1,1) runs once with 5.
	 */
	@Override
	public int p_Update2(c_Gel onWhich){
		c_Expression incVal=m_exps[0];
		int inc=1;
		int current=m_exps[1].p_AsInt();
		int endVal=m_exps[2].p_AsInt();
		int stepVal=m_exps[3].p_AsInt();
		if(stepVal!=0){
			inc=stepVal;
		}
		while(true){
			incVal.p_Set18(current);
			m_trueChain.p_Pump2(onWhich);
			current+=inc;
			if(inc>0 && current>endVal){
				break;
			}
			if(inc<0 && current<endVal){
				break;
			}
		}
		return 0;
	}
}
