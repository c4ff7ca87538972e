/*
 * Plain record for one message and its param, both defaulting to the empty string; the no-argument
 * constructor leaves them that way, and MakePool uses it for the pool root.
 */
package uk.seltedor.baseball;

/**
 * One queued message; nxt links the Post queue, and poolnxt is a separate link.
 */
class c_PostData{
	public final c_PostData m_PostData_new( String message, String param ){
		this.m_message = message;
		this.m_param = param;
		return this;
	}
	public final c_PostData m_PostData_new2(){
		return this;
	}
	c_PostData m_nxt=null;
	String m_message=bb_empty.g_emptyString;
	String m_param=bb_empty.g_emptyString;
	
	c_PostData m__poolnxt=null;
	static c_PostData m_pool;
}
