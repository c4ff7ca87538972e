/*
 * Abstract enumerator yielding c_THorse items through p_HasNext and p_NextObject.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator6{
	public final c_IDepEnumerator6 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_THorse p_NextObject();
}
