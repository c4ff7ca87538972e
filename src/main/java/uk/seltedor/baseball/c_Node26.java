/*
 * List node whose payload is another node, linking itself into place when built and stepping
 * forward until the head ends the walk.
 */
package uk.seltedor.baseball;

/**
 * Node of a circular doubly linked list of c_Node6; the list's head node is the sentinel.
 */
class c_Node26{
	c_Node26 m__succ=null;
	c_Node26 m__pred=null;
	c_Node6 m__data=null;
	/**
	 * Splices this node between pred and succ, so both must be non-null.
	 */
	public final c_Node26 m_Node_new(c_Node26 t_succ,c_Node26 t_pred,c_Node6 t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		// The neighbours are updated after this node's own links are set, so the insertion is
		// complete when the constructor returns.
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node26 m_Node_new2(){
		return this;
	}
	/**
	 * The head node overrides this to return null, which ends a walk.
	 */
	public c_Node26 p_GetNode(){
		return this;
	}
	public final c_Node26 p_NextNode(){
		// Delegates to the successor, so reaching the head yields null.
		return this.m__succ.p_GetNode();
	}
	public final c_Node6 p_Value(){
		return this.m__data;
	}
}
