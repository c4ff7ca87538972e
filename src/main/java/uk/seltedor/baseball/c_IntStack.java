/*
 * Integer stack with constructors for an empty stack or one filled from an int array.
 */
package uk.seltedor.baseball;

class c_IntStack extends c_Stack13
{
	public final c_IntStack m_IntStack_new(int[] t_array){
		super.m_Stack_new2(t_array);
		return this;
	}
	public final c_IntStack m_IntStack_new2(){
		super.m_Stack_new();
		return this;
	}
}
