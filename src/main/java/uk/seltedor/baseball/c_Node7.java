/*
 * Stores c_CharData under an int key, and p_NextNode yields entries in ascending key order without
 * a stack.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree node keyed by int, holding c_CharData, with a parent link for upward walks.
 */
class c_Node7{
	int m_key=0;
	c_Node7 m_right=null;
	c_Node7 m_left=null;
	c_CharData m_value=null;
	int m_color=0;
	c_Node7 m_parent=null;
	public final c_Node7 m_Node_new(int t_key,c_CharData t_value,int t_color,c_Node7 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * In-order successor; null after the largest key.
	 */
	public final c_Node7 p_NextNode(){
		// A right subtree means the successor is its leftmost node, reached by following m_left
		// until it is null.
		c_Node7 t_node=this.m_right;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		// Otherwise climb while the current node is its parent's right child; the first parent
		// reached from the left is the successor.
		t_node=this;
		c_Node7 t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final int p_Key(){
		return this.m_key;
	}
	public final c_CharData p_Value(){
		return this.m_value;
	}
}
