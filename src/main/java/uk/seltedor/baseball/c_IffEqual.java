/*
 * Branch that passes true to p_Process when its two operands compare equal. Its instances are
 * pooled like the other branch types.
 */
package uk.seltedor.baseball;

class c_IffEqual extends c_Branch_2
{
	static c_IffEqual m__inst_pool;
	public static c_IffEqual m__Inst_Allocate() {
		c_IffEqual t_i=m__inst_pool;
		c_Instantiatable t_inst;
		if(t_i.p_Alone()){
			t_inst=t_i.p__Inst_Fact();
		}else{
			t_i.m_nxt.m__flags=0;
			t_inst=t_i.m_nxt.p_Remove2();
		}
		return (c_IffEqual)(t_inst);
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		// p_Compare7 returns a float, and only an exact 0.0f result gives true; for example, a
		// result of 0.001f gives false.
		this.p_Process(t_g,this.m_exps0.p_Compare7(this.m_exps1)==0.0f);
		return 0;
	}
	public static c_IffEqual m__Inst_CreatePool() {
		return new c_IffEqual().m_IffEqual_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return ( new c_IffEqual().m_IffEqual_new() );
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_IffEqual m_IffEqual_new() {
		super.m_Branch_2_new();
		return this;
	}
}
