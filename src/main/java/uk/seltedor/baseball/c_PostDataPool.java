package uk.seltedor.baseball;

class c_PostDataPool extends c_ScratchPool26{
	public final c_PostDataPool m_PostDataPool_new(){
		super.initScratchPool2();
		return this;
	}

	@Override
	public final int beginFrame(){
		if( c_Post.queue !=null){
			bb_std_lang.error("A message was POSTed after message delivery and before post pool reset. This will result in the message being missed or a live-lock.");
		}
		super.beginFrame();
		c_Post.okToPost=true;
		c_Post.hasDelivered=false;
		return 0;
	}

	/**
	 * Creates the root PostData and registers this pool with the hub.
	 */
	public static c_PostData makePool()
	{
		c_PostData pool = new c_PostData().m_PostData_new2();
	
		c_ScratchPool26.poolName="PostData";
		c_PostDataPool scratchPool = new c_PostDataPool().m_PostDataPool_new();
		c_ScratchPool26.pointer=pool;
	
		c_ScratchPoolHub.register(scratchPool, 5);
	
	
		return pool;
	}

}
