/*
 * Throwable object with no state of its own; its constructor only returns itself.
 */
package uk.seltedor.baseball;

class c_JsonError extends ThrowableObject
{
	public final c_JsonError m_JsonError_new(){
		return this;
	}
}
