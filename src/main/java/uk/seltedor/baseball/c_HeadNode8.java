/*
 * Creates a head node whose successor and predecessor both point to itself.
 */
package uk.seltedor.baseball;

class c_HeadNode8 extends c_Node18{
	public final c_HeadNode8 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
