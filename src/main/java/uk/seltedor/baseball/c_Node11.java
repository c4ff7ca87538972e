/*
 * Doubly linked list node holding a c_Modifier.
 */
package uk.seltedor.baseball;

class c_Node11
{
	c_Node11 m__succ;
	c_Node11 m__pred;
	c_Modifier m__data;
	
	c_Node11(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	
	/**
	 * Links this node between t_pred and t_succ and updates both neighbours, so neither may be
	 * null.
	 */
	public final c_Node11 m_Node_new( c_Node11 t_succ,c_Node11 t_pred,c_Modifier t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		t_succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	
	public final c_Node11 m_Node_new2(){
		return this;
	}
	
	public final c_Modifier p_Value(){
		return m__data;
	}
	
	public c_Node11 p_GetNode(){
		return this;
	}
	
	/**
	 * Moves forward through the successor's p_GetNode, which subclasses may override.
	 */
	public final c_Node11 p_NextNode(){
		return m__succ.p_GetNode();
	}
}
