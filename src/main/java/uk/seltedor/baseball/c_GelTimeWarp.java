/*
 * Runs its children on a scaled clock: before drawing them, it multiplies the script frame and
 * millisecond deltas by an expression value, advances its own counters by those deltas and
 * publishes the counters as the script timers, then restores the previous timers. m_Reset seeds
 * the script timers from the game timers, so a warp nested inside another multiplies the deltas
 * the outer one has already scaled.
 */
package uk.seltedor.baseball;

class c_GelTimeWarp extends c_Gel
{
	c_Expression m_warp=null;	// 1 = normal, 0.5 = half speed etc
	
	/**
	 * Accumulated per instance across draws, so children see a time that advances at the warped
	 * rate.
	 */
	float m_frameCounter=0;	// keep track of state for next draw call
	int m_ms=0;
	
	public static int m_Reset() {
	
		bb_geltimewarp.g_scriptFrameDelta=bb_timers.g_gameFrameDelta;
		bb_geltimewarp.g_scriptFrameCounter=bb_timers.g_gameFrameCounter;
		
		bb_geltimewarp.g_scriptMS=bb_timers.g_gameMS;
		bb_geltimewarp.g_scriptMSDelta=bb_timers.g_gameMSDelta;
		
		bb_geltimewarp.g_scriptLerp=bb_timers.g_frameLerp;
		return 0;
	}
	
	public final c_GelTimeWarp m_GelTimeWarp_new(){
	
		super.m_Gel_new();
		return this;
	}

	// get a (or create a new) free instance
	
	static c_GelTimeWarp m__inst_pool;
	
	public static c_GelTimeWarp m__Inst_Allocate(){
		if (m__inst_pool.p_Alone())
			return (c_GelTimeWarp)m__inst_pool.p__Inst_Fact();
		m__inst_pool.m_nxt.m__flags=0;
		c_GelTimeWarp inst=(c_GelTimeWarp)m__inst_pool.m_nxt.p_Remove2();
		// A recycled instance would otherwise resume from its old time.
		inst.m_frameCounter=0;
		inst.m_ms=0;
		return inst;
	}

	// create pool for this instance type.
	public static c_GelTimeWarp m__Inst_CreatePool(){
		return new c_GelTimeWarp().m_GelTimeWarp_new();
	}
	
	// create a new instance
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_GelTimeWarp().m_GelTimeWarp_new();
	}
	
	// get the pool associate with this object

	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
		
	@Override
	public final int p_ImprintInstance(){
	
		super.p_ImprintInstance();
		c_GelTimeWarp clone=(c_GelTimeWarp)m_instance;
		
		// Each clone shares the expression but starts its own counters from zero.
		m_warp.p_InstantiateOnce();
		clone.m_warp=m_warp;
		clone.m_frameCounter=0;
		clone.m_ms=0;
		
		return 0;
	}
		
	@Override
	public final int p_ResolveLinks(){
	
		m_warp=c_Expression.m__Inst_Of(m_warp);
		
		super.p_ResolveLinks();
		
		return 0;
	}	

	@Override
	public final int p_PostDraw(){
		
		int storeMS=bb_geltimewarp.g_scriptMS;
		int storeMSDelta=bb_geltimewarp.g_scriptMSDelta;

		float storeFrameCounter=bb_geltimewarp.g_scriptFrameCounter;
		float storeFrameDelta=bb_geltimewarp.g_scriptFrameDelta;
		
		c_GLerp storeLerp=bb_geltimewarp.g_scriptLerp;		
		
		float warp=m_warp.p_AsFloat();
		
		// TODO support negative warps
		
		bb_geltimewarp.g_scriptFrameDelta*=warp;
		m_frameCounter+=bb_geltimewarp.g_scriptFrameDelta;
		bb_geltimewarp.g_scriptFrameCounter=m_frameCounter;
		
		// The lerp table index is the scaled frame delta truncated, e.g. a delta of 1 at warp 0.5
		// gives index 0.
		bb_geltimewarp.g_scriptLerp=bb_timers.g_glerps[(int)bb_geltimewarp.g_scriptFrameDelta];
		// Truncates toward zero, e.g. a 16 ms delta at warp 0.3 gives 4, not 4.8.
		bb_geltimewarp.g_scriptMSDelta=(int)(bb_geltimewarp.g_scriptMSDelta*warp);

		m_ms+=bb_geltimewarp.g_scriptMSDelta;
		bb_geltimewarp.g_scriptMS=m_ms;
		
		
		super.p_PostDraw();	// draw everything
		

		// Restoring keeps the warp from leaking into siblings and later nodes.
		bb_geltimewarp.g_scriptLerp=storeLerp;		
 
 	 	bb_geltimewarp.g_scriptMS=storeMS;
 	 	bb_geltimewarp.g_scriptMSDelta=storeMSDelta;

		bb_geltimewarp.g_scriptFrameCounter=storeFrameCounter;
 	 	bb_geltimewarp.g_scriptFrameDelta=storeFrameDelta;
 	 	
 	 	return 0;
	}	
}
