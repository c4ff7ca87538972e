package uk.seltedor.baseball;

/**
 * One queued message; nxt links the Post queue, and poolnxt is a separate link.
 */
class c_PostData{
	public final c_PostData m_PostData_new( String message, String param ){
		this.message = message;
		this.param = param;
		return this;
	}
	public final c_PostData m_PostData_new2(){
		return this;
	}
	c_PostData nxt=null;
	String message=bb_empty.g_emptyString;
	String param=bb_empty.g_emptyString;
	
	c_PostData poolnxt=null;
	static c_PostData pool;
}
