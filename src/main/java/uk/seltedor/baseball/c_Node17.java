/*
 * Tree node keyed by a string and holding a c_List8 value, with children, a parent link, a color,
 * and accessors for the key and value.
 */
package uk.seltedor.baseball;

class c_Node17
{
	String m_key;
	c_Node17 m_left;
	c_Node17 m_right;
	c_List8 m_value;
	int m_color;
	c_Node17 m_parent;
	
	c_Node17(){
		m_key="";
		m_left=null;
		m_right=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	
	/**
	 * Children stay null, and attaching this node to its parent is left to the caller.
	 */
	public final c_Node17 m_Node_new( String t_key,c_List8 t_value,int t_color,c_Node17 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node17 m_Node_new2(){
		return this;
	}
	
	public final String p_Key(){
		return m_key;
	}
	
	public final c_List8 p_Value(){
		return m_value;
	}
}
