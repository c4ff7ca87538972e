/*
 * Keeps probes on two circular doubly linked rings headed by sentinels. m_Allocate reuses a node
 * from the m_pool ring, or builds one, and links it after m_active. p_Free unlinks a node and
 * pushes it onto the front of m_pool.
 */
package uk.seltedor.baseball;

class c_Probe{
	static c_Probe m_active;
	static c_Probe m_pool;
	String m_contact=bb_empty.g_emptyString;
	c_Probe m_nxt=null;
	c_Probe m_prev=null;
	float m_x=0.0f;
	float m_y=0.0f;
	public static c_Probe m_Allocate(){
		c_Probe t_new=null;
		if(m_pool.p_Alone()){
			t_new=(new c_Probe().m_Probe_new());
		}else{
			t_new=m_pool.m_nxt;
			m_pool.m_nxt=t_new.m_nxt;
		}
		t_new.m_nxt=m_active.m_nxt;
		t_new.m_prev=m_active;
		m_active.m_nxt=t_new;
		t_new.m_nxt.m_prev=t_new;
		return t_new;
	}
	public final c_Probe m_Probe_new(){
		m_nxt=this;
		m_prev=this;
		return this;
	}
	public final boolean p_Alone(){
		return m_nxt==this;
	}
	public final int p_Free(){
		m_prev.m_nxt=m_nxt;
		m_nxt.m_prev=m_prev;
		m_nxt=m_pool.m_nxt;
		m_prev=m_pool;
		m_pool.m_nxt=this;
		m_nxt.m_prev=this;
		return 0;
	}
}
