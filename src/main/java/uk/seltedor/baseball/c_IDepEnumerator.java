/*
 * Abstract iterator over c_StringObject values through p_HasNext and p_NextObject;
 * c_ICollection3's enumerator methods return this type.
 */
package uk.seltedor.baseball;

abstract class c_IDepEnumerator extends Object{
	public abstract boolean p_HasNext();
	public abstract c_StringObject p_NextObject();
	public final c_IDepEnumerator m_IDepEnumerator_new(){
		return this;
	}
}
