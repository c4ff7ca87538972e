/*
 * Int-keyed map variant whose key comparison returns only -1, 0 or 1.
 */
package uk.seltedor.baseball;

class c_IntMap2 extends c_Map4
{
	public final c_IntMap2 m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare5(int t_lhs,int t_rhs){
		return (t_lhs<t_rhs?-1:t_lhs>t_rhs?1:0);
	}
}
