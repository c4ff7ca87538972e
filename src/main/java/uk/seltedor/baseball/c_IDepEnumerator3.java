/*
 * Abstract enumerator yielding c_ConsoleEntry items through p_HasNext and p_NextObject.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator3{
	public final c_IDepEnumerator3 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_ConsoleEntry p_NextObject();
}
