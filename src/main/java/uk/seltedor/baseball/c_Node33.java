/*
 * List node that links itself into place when built, walks forward until the head stops it, and
 * can unlink itself again.
 */
package uk.seltedor.baseball;

/**
 * Node of a circular doubly linked list of c_TQuickMessage; the list's head node is the sentinel.
 */
class c_Node33{
	c_Node33 m__succ=null;
	c_Node33 m__pred=null;
	c_TQuickMessage m__data=null;
	/**
	 * Splices this node between pred and succ, so both must be non-null.
	 */
	public final c_Node33 m_Node_new(c_Node33 t_succ,c_Node33 t_pred,c_TQuickMessage t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		// The neighbours are updated after this node's own links are set, so the insertion is
		// complete when the constructor returns.
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node33 m_Node_new2(){
		return this;
	}
	/**
	 * The head node overrides this to return null, which ends a walk.
	 */
	public c_Node33 p_GetNode(){
		return this;
	}
	public final c_Node33 p_NextNode(){
		// Delegates to the successor, so reaching the head yields null.
		return this.m__succ.p_GetNode();
	}
	public final c_TQuickMessage p_Value(){
		return this.m__data;
	}
	/**
	 * Unlinks the neighbours but keeps this node's own links, so p_NextNode still works right
	 * after removal.
	 */
	public final int p_Remove2(){
		// Both neighbours must be non-null, as they are in a circular list with a head; after this
		// line neither of them points at this node.
		this.m__succ.m__pred=this.m__pred;
		this.m__pred.m__succ=this.m__succ;
		return 0;
	}
}
