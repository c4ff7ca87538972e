/*
 * A doodad that queues named messages, together with the static queue and the delivery loop they
 * pass through. Parse captures message/param expression pairs, Update2 posts each pair through
 * Send on every update, and DeliverMessages later drains the queue to the GUI and to matching
 * OnMessage listeners. Send is allowed only while okToPost is true; PostDataPool's BeginFrame sets
 * it and delivery clears it. Calls must therefore follow the order begin frame, post, deliver.
 */
package uk.seltedor.baseball;

class c_Post extends c_Doodad_X{
	@Override
	public final int p_Parse( String parseINIBuffer ){
		c_Phrase.m_ParseFromBuffer(null);
		c_Post p = bb_std_lang.as(c_Post.class,c_Post.m__Inst_Allocate().p_CaptureExps(-1));
		int l=bb_std_lang.length(p.m_exps);
		// expressions come in message/param pairs; pad a missing param with null
		if(l%2==1){
			// For example, three expressions become four with EX_Null as the fourth, so Update2's
			// i+1 index stays in range.
			p.m_exps =(c_Expression[])bb_std_lang.resize(p.m_exps,l+1,c_Expression.class);
			p.m_exps[l]=c_EX_Null.m_inst;
		}
		
		return 0;
	}
	
	@Override
	public final int 	p_Update2(c_Gel g)
	{
	// Parse pads m_exps to an even length, so each pair is read as the message at i and the param
	// at i+1.
	int len=bb_std_lang.length(m_exps);
	for (int i = 0; i < len; i += 2)
	{
		m_Send( m_exps[i+0].p_AsString(), m_exps[i+1].p_AsString() );
	}
	return 0;
	}
	
	/**
	 * Drains the queue, passing each message to the GUI and to every OnMessage listener whose name
	 * matches.
	 */
	public static void m_DeliverMessages()
	{
		// Bumping triggerFrame lets each listener record which delivery round triggered it.
		c_OnMessage.m_triggerFrame++;
	
		m_hasDelivered = true;
	
		int loopCount = 0;
		while (m_queue !=null)
		{
			loopCount++;
	
			// More than 100 deliveries in one call stops in the debugger, since handlers may keep
			// posting.
			if (loopCount > 100)
				bb_std_lang.debugStop();
			
			c_PostData p = m_queue;
			// The head is taken before dispatch, so messages posted during delivery are still
			// processed.
			m_queue = p.m_nxt;

			c_GUIInterface.m_Get().p_SendMessage(p.m_message, p.m_param );

			c_Instantiatable l=c_OnMessage.m_listeners.m_nxt;
			while( l !=c_OnMessage.m_listeners ){
				c_OnMessage matcher = bb_std_lang.as(c_OnMessage.class,l);
				
				int len=bb_std_lang.length(matcher.m_exps);
				// Listener expressions also come in pairs: a name to match against the message,
				// and a target that receives the param.
				for (int i=0;i<len;i+=2){
					if(matcher.m_exps[i+0].p_AsString().compareTo( p.m_message)==0){
						// The current ref is set to the listener's owner before Set12, so
						// QGR_Current refers to that gel while the param is stored.
						c_QGR_Current.m_ref=matcher.m_owner;
						matcher.m_exps[i+1].p_Set12(p.m_param);
						matcher.m_triggered=c_OnMessage.m_triggerFrame;
					}
				}
				l=l.m_nxt;
			}
			
		}
	
		// After this, further posts this frame are reported as errors until beginFrame resets the
		// flag.
		m_okToPost = false;
		c_OnMessage.m_listeners.p_Remove2();
	}


	/**
	 * Pushes to the front of the queue, so delivery runs newest first.
	 */
	public static int m_Send( String message, String param ){
		if (!m_okToPost)
		{
			bb_std_lang.print("Error: attempting to post after messages have been delivered.");
			bb_std_lang.debugStop();
		}

		// Nodes come from ScratchPool26 rather than being built here.
		c_PostData n = c_ScratchPool26.m_Allocate();
		n.m_message = message;
		n.m_param = param;
		n.m_nxt = m_queue;
		m_queue = n;
		return  0;
	}
	
	public final c_Post m_Post_new(){
		super.m_Doodad_X_new();
		return this;
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Post().m_Post_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	public static c_Post m__Inst_CreatePool(){
		return new c_Post().m_Post_new();
	}
	
	public static c_Post m__Inst_Allocate(){
		// An empty instance pool builds a fresh Post; otherwise the first pooled instance has its
		// flags reset and is unlinked.
		if(m__inst_pool.p_Alone()) return (c_Post)m__inst_pool.p__Inst_Fact();
		m__inst_pool.m_nxt.m__flags=0;
		return (c_Post)m__inst_pool.m_nxt.p_Remove2();
	}
	static boolean m_okToPost;
	static c_PostData m_queue;
	static boolean m_hasDelivered;
	static c_Post m__inst_pool;
}
