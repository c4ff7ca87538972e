/*
 * Abstract enumerator yielding c_Command items through p_HasNext and p_NextObject.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator2{
	public final c_IDepEnumerator2 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Command p_NextObject();
}
