/*
 * Integer list type whose constructor only runs the base list constructor.
 */
package uk.seltedor.baseball;

class c_IntArrayList extends c_ArrayList11
{
	public final c_IntArrayList m_IntArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
}
