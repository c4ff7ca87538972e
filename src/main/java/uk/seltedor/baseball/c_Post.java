package uk.seltedor.baseball;

class c_Post extends c_Doodad_X{
	@Override
	public final int parse( String parseINIBuffer ){
		c_Phrase.parseFromBuffer(null);
		c_Post p = bb_std_lang.as(c_Post.class,c_Post.allocateInstance().captureExps(-1));
		int l=bb_std_lang.length(p.exps);
		// expressions come in message/param pairs; pad a missing param with null
		if(l%2==1){
			p.exps =(c_Expression[])bb_std_lang.resize(p.exps,l+1,c_Expression.class);
			p.exps[l]=c_EX_Null.inst;
		}
		
		return 0;
	}
	
	@Override
	public final int 	update(c_Gel g)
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
		c_OnMessage.triggerFrame++;
	
		hasDelivered = true;
	
		int loopCount = 0;
		while (queue !=null)
		{
			loopCount++;
	
			// More than 100 deliveries in one call stops in the debugger, since handlers may keep
			// posting.
			if (loopCount > 100)
				bb_std_lang.debugStop();
			
			c_PostData p = queue;
			// The head is taken before dispatch, so messages posted during delivery are still
			// processed.
			queue = p.nxt;

			c_GUIInterface.get().sendMessage(p.message, p.param );

			c_Instantiatable l=c_OnMessage.listeners.nxt;
			while( l !=c_OnMessage.listeners ){
				c_OnMessage matcher = bb_std_lang.as(c_OnMessage.class,l);
				
				int len=bb_std_lang.length(matcher.exps);
				for (int i=0;i<len;i+=2){
					if(matcher.exps[i+0].asString().compareTo( p.message)==0){
						c_QGR_Current.ref=matcher.owner;
						matcher.exps[i+1].set(p.param);
						matcher.triggered=c_OnMessage.triggerFrame;
					}
				}
				l=l.nxt;
			}
			
		}
	
		// After this, further posts this frame are reported as errors until beginFrame resets the
		// flag.
		okToPost = false;
		c_OnMessage.listeners.remove();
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

		c_PostData n = c_ScratchPool26.allocate();
		n.message = message;
		n.param = param;
		n.nxt = queue;
		queue = n;
		return  0;
	}
	
	public final c_Post m_Post_new(){
		super.initDoodad_X();
		return this;
	}
	
	@Override
	public final c_Instantiatable factoryInstance(){
		return new c_Post().m_Post_new();
	}
	
	@Override
	public final c_Instantiatable poolInstance(){
		return instPool;
	}
	
	public static c_Post createPoolInstance(){
		return new c_Post().m_Post_new();
	}
	
	public static c_Post allocateInstance(){
		if(instPool.alone()) return (c_Post)instPool.factoryInstance();
		instPool.nxt.flags=0;
		return (c_Post)instPool.nxt.remove();
	}
	static boolean okToPost;
	static c_PostData queue;
	static boolean hasDelivered;
	static c_Post instPool;
}
