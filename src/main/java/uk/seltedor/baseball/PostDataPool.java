package uk.seltedor.baseball;

class PostDataPool extends ScratchPool26{
	public final PostDataPool initPostDataPool(){
		super.initScratchPool2();
		return this;
	}

	@Override
	public final int beginFrame(){
		if( Post.queue !=null){
			bb_std_lang.error("A message was POSTed after message delivery and before post pool reset. This will result in the message being missed or a live-lock.");
		}
		super.beginFrame();
		Post.okToPost=true;
		Post.hasDelivered=false;
		return 0;
	}

	/**
	 * Creates the root PostData and registers this pool with the hub.
	 */
	public static PostData makePool()
	{
		PostData pool = new PostData().initPostData2();
	
		ScratchPool26.poolName="PostData";
		PostDataPool scratchPool = new PostDataPool().initPostDataPool();
		ScratchPool26.pointer=pool;
	
		ScratchPoolHub.register(scratchPool, 5);
	
	
		return pool;
	}

}
