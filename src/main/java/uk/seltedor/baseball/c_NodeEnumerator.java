/*
 * Holds the next node to hand out; p_NextObject returns it and moves on to its in-order successor,
 * so the walk ends once p_NextNode yields null.
 */
package uk.seltedor.baseball;

/**
 * Walks the nodes of a c_StringMap3 in ascending key order.
 */
class c_NodeEnumerator{
	c_Node5 m_node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node5 t_node){
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_node!=null;
	}
	/**
	 * Returns the current node and advances; call only while p_HasNext is true.
	 */
	public final c_Node5 p_NextObject(){
		c_Node5 t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t;
	}
}
