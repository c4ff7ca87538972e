/*
 * Tree node that stores a nested string map under a string key.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree node keyed by String, holding c_StringMap4, with a parent link for upward walks.
 */
class c_Node28{
	String m_key="";
	c_Node28 m_right=null;
	c_Node28 m_left=null;
	c_StringMap4 m_value=null;
	int m_color=0;
	c_Node28 m_parent=null;
	/**
	 * Sets key, value, colour and parent only; the children stay null until the tree links them.
	 */
	public final c_Node28 m_Node_new(String t_key,c_StringMap4 t_value,int t_color,c_Node28 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}
