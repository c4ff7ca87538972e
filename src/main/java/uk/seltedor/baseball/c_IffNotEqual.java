/*
 * Branch that passes true to p_Process when its two operands compare unequal. Its instances are
 * pooled in the same way as the other branch types.
 */
package uk.seltedor.baseball;

class c_IffNotEqual extends c_Branch_2
{
	static c_IffNotEqual m__inst_pool;
	public static c_IffNotEqual m__Inst_Allocate() {
		c_IffNotEqual t_i=m__inst_pool;
		c_Instantiatable t_inst;
		if(t_i.p_Alone()){
			t_inst=t_i.p__Inst_Fact();
		}else{
			t_i.m_nxt.m__flags=0;
			t_inst=t_i.m_nxt.p_Remove2();
		}
		return (c_IffNotEqual)(t_inst);
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		// Any nonzero p_Compare7 result gives true, including tiny ones such as 0.001f; only an
		// exact 0.0f gives false.
		this.p_Process(t_g,this.m_exps0.p_Compare7(this.m_exps1)!=0.0f);
		return 0;
	}
	public static c_IffNotEqual m__Inst_CreatePool() {
		return new c_IffNotEqual().m_IffNotEqual_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return ( new c_IffNotEqual().m_IffNotEqual_new() );
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_IffNotEqual m_IffNotEqual_new() {
		super.m_Branch_2_new();
		return this;
	}
}
