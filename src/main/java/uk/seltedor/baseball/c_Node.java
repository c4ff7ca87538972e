/*
 * Tree node keyed by a string and holding a c_ClassInfo, with left and right children, a parent
 * link and an int color.
 */
package uk.seltedor.baseball;

class c_Node
{
	String m_key;
	c_Node m_right;
	c_Node m_left;
	c_ClassInfo m_value;
	int m_color;
	c_Node m_parent;
	
	c_Node(){
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	
	/**
	 * Only the key, value, color and parent are set, and the children stay null. Linking this node
	 * into its parent is left to the caller.
	 */
	public final c_Node m_Node_new( String t_key,c_ClassInfo t_value,int t_color,c_Node t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node m_Node_new2(){
		return this;
	}
}
