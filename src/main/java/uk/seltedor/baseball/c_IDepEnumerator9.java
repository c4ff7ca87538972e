/*
 * Abstract enumerator yielding c_Team items through p_HasNext and p_NextObject.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator9{
	public final c_IDepEnumerator9 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Team p_NextObject();
}
