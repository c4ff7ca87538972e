/*
 * Moves a gel's position toward a point over time. In the "to" direction the parsed point is an
 * offset from the gel's current position. In the "from" direction the gel is moved to the parsed
 * point and its former position becomes the target. Each update moves x and y toward the target by
 * the current rate, then moves the rate toward its maximum by the acceleration.
 */
package uk.seltedor.baseball;

class c_ConvergePos extends c_Converge2D{
	public c_ConvergePos(){
	}
	public final c_ConvergePos m_ConvergePos_new(int t_dir){
		super.m_Converge2D_new2();
		m_direction=t_dir;
		return this;
	}
	public final c_ConvergePos m_ConvergePos_new2(){
		super.m_Converge2D_new2();
		return this;
	}
	static c_ConvergePos m__inst_pool;
	public static c_ConvergePos m__Inst_CreatePool(){
		return new c_ConvergePos().m_ConvergePos_new2();
	}
	// Reuses a pooled instance when one is available, otherwise creates a new one
	public static c_ConvergePos m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_ConvergePos)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags=0;
		return (c_ConvergePos)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_ConvergePos().m_ConvergePos_new2();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final int p_Parse(String t_script){
		p_Configure5(m__Inst_Allocate());
		return 0;
	}
	@Override
	public final int p_Configure_To(){
		// Example: a gel at (10, 5) with a parsed point of (3, -2) gets the target (13, 3).
		m_x=m_x+c_Doodad.m_gelForDoodads().m_trans.m_x;
		m_y=m_y+c_Doodad.m_gelForDoodads().m_trans.m_y;
		return 0;
	}
	@Override
	public final int p_Configure_From(){
		// Baking first keeps the baked transform current before its angle is read below.
		c_Doodad.m_gelForDoodads().p_Bake();
		c_Doodad.m_workTrans().p_SetIdentity();
		c_Doodad.m_workTrans().m_x=m_x;
		c_Doodad.m_workTrans().m_y=m_y;
		// The gel's position before the jump is stored as the target before its transforms are
		// overwritten below.
		m_x=c_Doodad.m_gelForDoodads().m_trans.m_x;
		m_y=c_Doodad.m_gelForDoodads().m_trans.m_y;
		// The parsed point is converted through the inverse of the origin on top of the origin
		// stack, and the gel keeps its baked angle.
		c_Doodad.m_workTrans().p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
		c_Doodad.m_workTrans().p_SetAngle(c_Doodad.m_gelForDoodads().m_bakedTrans.p_GetAngle());
		c_Doodad.m_gelForDoodads().m_bakedTrans.p_Clone5(c_Doodad.m_workTrans());
		// With a parent, the local transform is derived from the parent's baked transform so the
		// gel lands on the point in baked terms. Without a parent, the local transform is simply a
		// copy of the baked one.
		if(c_Doodad.m_gelForDoodads().m_parent!=null){
			c_Doodad.m_gelForDoodads().m_trans.p_GetLocal(c_Doodad.m_gelForDoodads().p_ParentGE().m_bakedTrans,c_Doodad.m_gelForDoodads().m_bakedTrans);
		}else{
			c_Doodad.m_gelForDoodads().m_trans.p_Clone5(c_Doodad.m_gelForDoodads().m_bakedTrans);
		}
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		t_ge.m_trans.m_x=bb_geltimewarp.g_scriptLerp.p_Do(t_ge.m_trans.m_x,m_x,m_rate);
		t_ge.m_trans.m_y=bb_geltimewarp.g_scriptLerp.p_Do(t_ge.m_trans.m_y,m_y,m_rate);
		// The rate changes only after the position step, so the first update uses the start rate.
		m_rate=bb_geltimewarp.g_scriptLerp.p_Do(m_rate,m_maxRate,m_accel);
		return 0;
	}
}
