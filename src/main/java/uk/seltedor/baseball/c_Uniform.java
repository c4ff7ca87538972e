/*
 * Base for shader uniform values that upload themselves to a given location.
 */
package uk.seltedor.baseball;

abstract class c_Uniform extends Object{
	public abstract int p_Apply6(int t_location);
	public final c_Uniform m_Uniform_new(){
		return this;
	}
	c_Uniform m__poolnxt=null;
}
