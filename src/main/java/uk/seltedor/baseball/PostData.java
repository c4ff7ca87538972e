package uk.seltedor.baseball;

/**
 * One queued message; nxt links the Post queue, and poolnxt is a separate link.
 */
class PostData{
	public final PostData initPostData( String message, String param ){
		this.message = message;
		this.param = param;
		return this;
	}
	public final PostData initPostData2(){
		return this;
	}
	PostData nxt=null;
	String message=bb_empty.g_emptyString;
	String param=bb_empty.g_emptyString;
	
	PostData poolnxt=null;
	static PostData pool;
}
