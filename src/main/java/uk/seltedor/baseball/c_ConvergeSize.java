/*
 * Uses the same convergence scheme as the scale variant, applied to the width and height of a
 * c_GelRect. The swap and the update leave gels of any other type untouched.
 */
package uk.seltedor.baseball;

class c_ConvergeSize extends c_Converge2D
{	
	public final c_ConvergeSize m_ConvergeSize_new(int t_d)
	{
		super.m_Converge2D_new2();
		m_direction=t_d;
		return this;
	}
	public final c_ConvergeSize m_ConvergeSize_new2()
	{
		super.m_Converge2D_new2();
		return this;
	}
	static c_ConvergeSize m__inst_pool;
	public static c_ConvergeSize m__Inst_CreatePool()
	{
		return new c_ConvergeSize().m_ConvergeSize_new2();
	}
	public final c_Instantiatable p__Inst_Pool() {return m__inst_pool;}
	public final c_Instantiatable p__Inst_Fact(){return new c_ConvergeSize().m_ConvergeSize_new2();}
	/**
	 * When p_Alone is true, a new instance comes from p__Inst_Fact. Otherwise the entry after the
	 * pool head has its flags zeroed and is unlinked with p_Remove2.
	 */
	public static c_ConvergeSize m__Inst_Allocate()
	{
		if(c_ConvergeSize.m__inst_pool.p_Alone()) return (c_ConvergeSize)c_ConvergeSize.m__inst_pool.p__Inst_Fact();
		c_ConvergeSize.m__inst_pool.m_nxt.m__flags=0;
		return (c_ConvergeSize)c_ConvergeSize.m__inst_pool.m_nxt.p_Remove2();
	}
	
	//##### SCRIPTABLE #####
	
	public final int p_Parse(String t_data)
	{
		this.p_Configure5(c_ConvergeSize.m__Inst_Allocate());
		return 0;
	}
	public final int p_Configure_From()
	{
		c_GelRect t_ra=bb_std_lang.as(c_GelRect.class,c_Doodad.m_gelForDoodads());
		if(t_ra !=null)
		{
			float t_2x=t_ra.m_w;
			float t_2y=t_ra.m_h;
			t_ra.m_w=m_x;
			t_ra.m_h=m_y;
			m_x=t_2x;
			m_y=t_2y;
		}
		return 0;
	}
	public final int p_Configure_To()
	{
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		c_GelRect t_ra=bb_std_lang.as(c_GelRect.class,t_ge);
		if(t_ra !=null)
		{
			t_ra.m_w=bb_geltimewarp.g_scriptLerp.p_Do(t_ra.m_w,m_x,m_rate);
			t_ra.m_h=bb_geltimewarp.g_scriptLerp.p_Do(t_ra.m_h,m_y,m_rate);
		}
			// This sits outside the type check, so the rate still advances toward m_maxRate even
			// when the gel is not a c_GelRect.
			m_rate=bb_geltimewarp.g_scriptLerp.p_Do(m_rate,m_maxRate,m_accel);
		return 0;
	}
}
