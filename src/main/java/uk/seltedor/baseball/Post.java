package uk.seltedor.baseball;

class Post extends Doodad_X{
	@Override
	public final int parse( String parseINIBuffer ){
		Phrase.parseFromBuffer(null);
		Post p = bb_std_lang.as(Post.class,Post.allocateInstance().captureExps(-1));
		int l=bb_std_lang.length(p.exps);
		// expressions come in message/param pairs; pad a missing param with null
		if(l%2==1){
			p.exps =(Expression[])bb_std_lang.resize(p.exps,l+1,Expression.class);
			p.exps[l]=EX_Null.inst;
		}
		
		return 0;
	}
	
	@Override
	public final int 	update(Gel g)
	{
	int len=bb_std_lang.length(exps);
	for (int i = 0; i < len; i += 2)
	{
		send( exps[i+0].asString(), exps[i+1].asString() );
	}
	return 0;
	}
	
	/**
	 * Drains the queue, passing each message to the GUI and to every OnMessage listener whose name
	 * matches.
	 */
	public static void deliverMessages()
	{
		OnMessage.triggerFrame++;
	
		hasDelivered = true;
	
		int loopCount = 0;
		while (queue !=null)
		{
			loopCount++;
	
			// More than 100 deliveries in one call stops in the debugger, since handlers may keep
			// posting.
			if (loopCount > 100)
				bb_std_lang.debugStop();
			
			PostData p = queue;
			// The head is taken before dispatch, so messages posted during delivery are still
			// processed.
			queue = p.nxt;

			GUIInterface.get().sendMessage(p.message, p.param );

			Instantiatable l=OnMessage.listeners.nxt;
			while( l !=OnMessage.listeners ){
				OnMessage matcher = bb_std_lang.as(OnMessage.class,l);
				
				int len=bb_std_lang.length(matcher.exps);
				for (int i=0;i<len;i+=2){
					if(matcher.exps[i+0].asString().compareTo( p.message)==0){
						QGR_Current.ref=matcher.owner;
						matcher.exps[i+1].set(p.param);
						matcher.triggered=OnMessage.triggerFrame;
					}
				}
				l=l.nxt;
			}
			
		}
	
		// After this, further posts this frame are reported as errors until beginFrame resets the
		// flag.
		okToPost = false;
		OnMessage.listeners.remove();
	}


	/**
	 * Pushes to the front of the queue, so delivery runs newest first.
	 */
	public static int send( String message, String param ){
		if (!okToPost)
		{
			bb_std_lang.print("Error: attempting to post after messages have been delivered.");
			bb_std_lang.debugStop();
		}

		PostData n = ScratchPool26.allocate();
		n.message = message;
		n.param = param;
		n.nxt = queue;
		queue = n;
		return  0;
	}
	
	public final Post initPost(){
		super.initDoodad_X();
		return this;
	}
	
	@Override
	public final Instantiatable factoryInstance(){
		return new Post().initPost();
	}
	
	@Override
	public final Instantiatable poolInstance(){
		return instPool;
	}
	
	public static Post createPoolInstance(){
		return new Post().initPost();
	}
	
	public static Post allocateInstance(){
		if(instPool.alone()) return (Post)instPool.factoryInstance();
		instPool.nxt.flags=0;
		return (Post)instPool.nxt.remove();
	}
	static boolean okToPost;
	static PostData queue;
	static boolean hasDelivered;
	static Post instPool;
}
