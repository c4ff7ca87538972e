/*
 * Branch that passes the logical AND of its two operands to p_Process on each update. Its
 * instances are pooled the same way as in the other branch types.
 */
package uk.seltedor.baseball;

class c_IffAnd extends c_Branch_2
{
	static c_IffAnd m__inst_pool;
	public static c_IffAnd m__Inst_Allocate() {
		c_IffAnd t_i=m__inst_pool;
		c_Instantiatable t_inst;
		if(t_i.p_Alone()){
			t_inst=t_i.p__Inst_Fact();
		}else{
			t_i.m_nxt.m__flags=0;
			t_inst=t_i.m_nxt.p_Remove2();
		}
		return (c_IffAnd)(t_inst);
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		// Java's && skips exps1.p_AsBool when exps0 is false, so the second operand is not
		// evaluated in that case.
		this.p_Process(t_g,(this.m_exps0.p_AsBool() && this.m_exps1.p_AsBool()));
		return 0;
	}
	public static c_IffAnd m__Inst_CreatePool() {
		return new c_IffAnd().m_IffAnd_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return ( new c_IffAnd().m_IffAnd_new() );
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_IffAnd m_IffAnd_new() {
		super.m_Branch_2_new();
		return this;
	}
}
