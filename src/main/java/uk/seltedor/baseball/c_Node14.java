/*
 * Tree node keyed by an int and holding a String value. The value starts empty rather than null.
 */
package uk.seltedor.baseball;

class c_Node14
{
	int m_key;
	c_Node14 m_right;
	c_Node14 m_left;
	String m_value;
	int m_color;
	c_Node14 m_parent;
	
	c_Node14(){
		m_key=0;
		m_right=null;
		m_left=null;
		m_value="";
		m_color=0;
		m_parent=null;
	}
	
	/**
	 * Children stay null, and attaching this node to its parent is left to the caller.
	 */
	public final c_Node14 m_Node_new( int t_key,String t_value,int t_color,c_Node14 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node14 m_Node_new2(){
		return this;
	}
}
