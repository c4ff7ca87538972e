/*
 * Stores a c_JsonValue under a String key; m_Node_new sets key, value, colour and parent, while
 * both children start null.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree node keyed by String, holding c_JsonValue, with a parent link for upward walks.
 */
class c_Node36{
	String m_key="";
	c_Node36 m_right=null;
	c_Node36 m_left=null;
	c_JsonValue m_value=null;
	int m_color=0;
	c_Node36 m_parent=null;
	public final c_Node36 m_Node_new(String t_key,c_JsonValue t_value,int t_color,c_Node36 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}
