/*
 * Scratch pool for PostData that also opens each frame for posting. BeginFrame reports any message
 * left undelivered, runs the base reset, then re-enables Send and clears hasDelivered. MakePool
 * sets the ScratchPool26 poolName before constructing the pool and sets pointer after it, then
 * registers the pool with the hub.
 */
package uk.seltedor.baseball;

class c_PostDataPool extends c_ScratchPool26{
	public final c_PostDataPool m_PostDataPool_new(){
		super.m_ScratchPool_new2();
		return this;
	}

	@Override
	public final int p_BeginFrame(){
		if( c_Post.m_queue !=null){
			bb_std_lang.error("A message was POSTed after message delivery and before post pool reset. This will result in the message being missed or a live-lock.");
		}
		super.p_BeginFrame();
		c_Post.m_okToPost=true;
		c_Post.m_hasDelivered=false;
		return 0;
	}

	/**
	 * Creates the root PostData and registers this pool with the hub.
	 */
	public static c_PostData m_MakePool()
	{
		c_PostData pool = new c_PostData().m_PostData_new2();
	
		c_ScratchPool26.m_poolName="PostData";
		c_PostDataPool scratchPool = new c_PostDataPool().m_PostDataPool_new();
		c_ScratchPool26.m_pointer=pool;
	
		c_ScratchPoolHub.m_Register(scratchPool, 5);
	
	
		return pool;
	}

}
