/*
 * Makes a self-linked head node. Its p_GetNode override returns null.
 */
package uk.seltedor.baseball;

class c_HeadNode3 extends c_Node8{
	public final c_HeadNode3 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
	@Override
	public final c_Node8 p_GetNode(){
		return null;
	}
}
