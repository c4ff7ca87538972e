/*
 * Branch that passes true to p_Process when the first operand compares greater than or equal to
 * the second. It is pooled like the other branches.
 */
package uk.seltedor.baseball;

class c_IffGTE extends c_Branch_2
{
	static c_IffGTE m__inst_pool;
	public static c_IffGTE m__Inst_Allocate() {
		c_IffGTE t_i=m__inst_pool;
		c_Instantiatable t_inst;
		if(t_i.p_Alone()){
			t_inst=t_i.p__Inst_Fact();
		}else{
			t_i.m_nxt.m__flags=0;
			t_inst=t_i.m_nxt.p_Remove2();
		}
		return (c_IffGTE)(t_inst);
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		// Any result that is not negative gives true: 0.0f and 2.0f give true, while -1.0f gives
		// false.
		this.p_Process(t_g,this.m_exps0.p_Compare7(this.m_exps1)>=0.0f);
		return 0;
	}
	public static c_IffGTE m__Inst_CreatePool() {
		return new c_IffGTE().m_IffGTE_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return ( new c_IffGTE().m_IffGTE_new() );
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_IffGTE m_IffGTE_new() {
		super.m_Branch_2_new();
		return this;
	}
}
