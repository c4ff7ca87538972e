/*
 * c_Stack20 subclass whose initializer runs m_Stack_new, then returns itself for chaining.
 */
package uk.seltedor.baseball;

class c_CategoryStack extends c_Stack20{
	public final c_CategoryStack m_CategoryStack_new(){
		super.m_Stack_new();
		return this;
	}
}
