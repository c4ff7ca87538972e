/*
 * Abstract two-object comparator returning an int; the p_Sort2 methods of the collections take
 * instances of it.
 */
package uk.seltedor.baseball;

abstract class c_IDepComparator extends Object{
	public abstract int p_Compare10(Object t_lhs,Object t_rhs);
	public final c_IDepComparator m_IDepComparator_new(){
		return this;
	}
}
