/*
 * Abstract enumerator yielding c_AdAbstr items through p_HasNext and p_NextObject.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator7{
	public final c_IDepEnumerator7 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_AdAbstr p_NextObject();
}
