/*
 * Doubly linked list node holding a c_TweakCategory, with links to its successor and predecessor.
 */
package uk.seltedor.baseball;

class c_Node18
{
	c_Node18 m__succ;
	c_Node18 m__pred;
	c_TweakCategory m__data;
	
	c_Node18(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	
	/**
	 * Links this node between t_pred and t_succ and updates both neighbours, so neither may be
	 * null.
	 */
	public final c_Node18 m_Node_new( c_Node18 t_succ,c_Node18 t_pred,c_TweakCategory t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		t_succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	
	public final c_Node18 m_Node_new2(){
		return this;
	}
}
