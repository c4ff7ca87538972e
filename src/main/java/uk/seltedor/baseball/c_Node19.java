/*
 * Doubly linked list node holding a c_StringMap3. It supports backward stepping, self-removal and
 * replacing its value.
 */
package uk.seltedor.baseball;

class c_Node19
{
	c_Node19 m__succ;
	c_Node19 m__pred;
	c_StringMap3 m__data;
	
	c_Node19(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	
	/**
	 * Links this node between t_pred and t_succ and updates both neighbours, so neither may be
	 * null.
	 */
	public final c_Node19 m_Node_new( c_Node19 t_succ,c_Node19 t_pred,c_StringMap3 t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		t_succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	
	public final c_Node19 m_Node_new2(){
		return this;
	}
	
	public c_Node19 p_GetNode(){
		return this;
	}
	
	/**
	 * Steps backward through the predecessor's p_GetNode, which is not final and can be
	 * overridden.
	 */
	public final c_Node19 p_PrevNode(){
		return this.m__pred.p_GetNode();
	}
	
	/**
	 * Only the neighbours are relinked. This node's own links stay set after removal.
	 */
	public final int p_Remove2(){
		this.m__succ.m__pred=this.m__pred;
		this.m__pred.m__succ=this.m__succ;
		return 0;
	}
	
	/**
	 * Changes only the held map and leaves the node's place in the list unchanged.
	 */
	public final int p_SetValue9( c_StringMap3 t_data){
		this.m__data=t_data;
		return 0;
	}
	
	public final c_StringMap3 p_Value(){
		return m__data;
	}
}
