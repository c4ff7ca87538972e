/*
 * Eases a gel's x and y scale toward a stored pair, using a step rate that itself eases toward
 * m_maxRate. p_Parse hands a pooled instance to p_Configure5, and p_Configure_From and p_Update2
 * then act on the gel.
 */
package uk.seltedor.baseball;

class c_ConvergeScale extends c_Converge2D
{
	public final c_ConvergeScale m_ConvergeScale_new(int t_d)
	{
		super.m_Converge2D_new2();
		m_direction=t_d;
		return this;
	}
	public final c_ConvergeScale m_ConvergeScale_new2()
	{
		super.m_Converge2D_new2();
		return this;
	}
	static c_ConvergeScale m__inst_pool;
	public static c_ConvergeScale m__Inst_CreatePool()
	{
		return new c_ConvergeScale().m_ConvergeScale_new2();
	}
	public final c_Instantiatable p__Inst_Pool() {return m__inst_pool;}
	public final c_Instantiatable p__Inst_Fact(){return new c_ConvergeScale().m_ConvergeScale_new2();}
	public static c_ConvergeScale m__Inst_Allocate()
	{
		if(c_ConvergeScale.m__inst_pool.p_Alone()) return (c_ConvergeScale)c_ConvergeScale.m__inst_pool.p__Inst_Fact();
		c_ConvergeScale.m__inst_pool.m_nxt.m__flags=0;
		return (c_ConvergeScale)c_ConvergeScale.m__inst_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_data)
	{
		this.p_Configure5(c_ConvergeScale.m__Inst_Allocate());
		return 0;
	}
	public final int p_Configure_From()
	{
		// Swaps the values: the doodad gel takes the stored scale, and m_x/m_y keep its previous
		// scale as the pair p_Update2 later eases back toward.
		float t_swap=m_x;
		float t_swapY=m_y;
		m_x=c_Doodad.m_gelForDoodads().m_trans.m_si;
		m_y=c_Doodad.m_gelForDoodads().m_trans.m_sj;
		c_Doodad.m_gelForDoodads().m_trans.p_SetScale(t_swap,t_swapY);
		return 0;
	}
	public final int p_Configure_To()
	{
		return 0;
	}
	
	public final int p_Update2(c_Gel t_ge)
	{
		t_ge.m_trans.p_SetScale(bb_geltimewarp.g_scriptLerp.p_Do(t_ge.m_trans.m_si,m_x,m_rate),bb_geltimewarp.g_scriptLerp.p_Do(t_ge.m_trans.m_sj,m_y,m_rate));
		// This runs after the scale step, so each frame's scale uses the rate from before this
		// advance.
		m_rate=bb_geltimewarp.g_scriptLerp.p_Do(m_rate,m_maxRate,m_accel);
		return 0;
	}
}
