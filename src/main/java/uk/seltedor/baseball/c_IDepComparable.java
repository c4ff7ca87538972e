/*
 * Contract for objects that compare themselves with another object and return an int.
 */
package uk.seltedor.baseball;

interface c_IDepComparable{
	public abstract int p_Compare8(Object t_other);
}
