/*
 * Finds the in-order successor among string-keyed float nodes of a red-black tree.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree node keyed by String, holding float, with a parent link for upward walks.
 */
class c_Node23{
	String m_key="";
	c_Node23 m_right=null;
	c_Node23 m_left=null;
	float m_value=0.0f;
	int m_color=0;
	c_Node23 m_parent=null;
	/**
	 * In-order successor; null after the largest key.
	 */
	public final c_Node23 p_NextNode(){
		c_Node23 t_node=this.m_right;
		if(t_node!=null){
			// With a right subtree, the successor is the leftmost node in it.
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node23 t_parent=this.m_parent;
		// Otherwise climb while coming from a right child; the first parent reached from its left
		// side comes next.
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
