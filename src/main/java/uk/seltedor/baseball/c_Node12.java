/*
 * Tree node keyed by an int and holding a c_KeyMapping, with child and parent links, a color, and
 * in-order stepping.
 */
package uk.seltedor.baseball;

class c_Node12
{
	int m_key;
	c_Node12 m_right;
	c_Node12 m_left;
	c_KeyMapping m_value;
	int m_color;
	c_Node12 m_parent;
	
	c_Node12(){
		m_key=0;
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	
	public final c_Node12 m_Node_new( int t_key,c_KeyMapping t_value,int t_color,c_Node12 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	/**
	 * Returns the in-order successor, or null after the last node. With a right subtree, it is
	 * that subtree's leftmost node. Otherwise it climbs while the current node is a right child.
	 * In the tree 2(1,3), node 1 climbs to 2, and node 3 climbs past the root to null.
	 */
	public final c_Node12 p_NextNode(){
		c_Node12 t_node=this.m_right;
		if((t_node)!=null){
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node12 t_parent=this.m_parent;
		while((t_parent)!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	
	public final c_Node12 m_Node_new2(){
		return this;
	}
}
