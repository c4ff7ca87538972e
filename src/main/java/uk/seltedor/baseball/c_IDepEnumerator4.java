/*
 * Abstract enumerator yielding c_SocialComponent items through p_HasNext and p_NextObject.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator4{
	public final c_IDepEnumerator4 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_SocialComponent p_NextObject();
}
