/*
 * Doubly linked list node holding a String. It can splice itself in, step forward and unlink
 * itself.
 */
package uk.seltedor.baseball;

class c_Node15
{
	c_Node15 m__succ;
	c_Node15 m__pred;
	String m__data;
	
	c_Node15(){
		m__succ=null;
		m__pred=null;
		m__data="";
	}
	
	/**
	 * Links this node between t_pred and t_succ and updates both neighbours, so neither may be
	 * null.
	 */
	public final c_Node15 m_Node_new( c_Node15 t_succ,c_Node15 t_pred,String t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		t_succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	
	public final c_Node15 m_Node_new2(){
		return this;
	}
	
	public c_Node15 p_GetNode(){
		return this;
	}
	
	public final c_Node15 p_NextNode(){
		return m__succ.p_GetNode();
	}
	
	/**
	 * The neighbours are joined to each other, but this node keeps its own links. It can still
	 * step to its old successor after removal.
	 */
	public final int p_Remove2(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	
	public final String p_Value(){
		return m__data;
	}
}
