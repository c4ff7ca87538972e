/*
 * Doubly linked list node holding a c_GScreen. It supports insertion, forward stepping,
 * self-removal and replacing its value.
 */
package uk.seltedor.baseball;

class c_Node16
{
	c_Node16 m__succ;
	c_Node16 m__pred;
	c_GScreen m__data;
	
	c_Node16(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	
	/**
	 * Links this node between t_pred and t_succ and updates both neighbours, so neither may be
	 * null.
	 */
	public final c_Node16 m_Node_new( c_Node16 t_succ,c_Node16 t_pred,c_GScreen t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		t_succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	
	public final c_Node16 m_Node_new2(){
		return this;
	}
	
	public c_Node16 p_GetNode(){
		return this;
	}
	
	public final c_Node16 p_NextNode(){
		return m__succ.p_GetNode();
	}
	
	/**
	 * Only the neighbours are relinked. This node's own m__succ and m__pred stay set after
	 * removal.
	 */
	public final int p_Remove2(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	
	/**
	 * Replaces the held screen in place without changing its position in the list.
	 */
	public final int p_SetValue8( c_GScreen t_data){
		this.m__data=t_data;
		return 0;
	}
	
	public final c_GScreen p_Value(){
		return m__data;
	}
}
