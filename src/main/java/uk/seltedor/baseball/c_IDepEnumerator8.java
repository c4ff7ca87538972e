/*
 * Abstract enumerator yielding c_TCard items through p_HasNext and p_NextObject.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator8{
	public final c_IDepEnumerator8 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TCard p_NextObject();
}
