/*
 * An exception subtype with no state. Its init method passes the message and cause to
 * c_DiddyException and returns itself.
 */
package uk.seltedor.baseball;

class c_IndexOutOfBoundsException extends c_DiddyException {
	public final c_IndexOutOfBoundsException m_IndexOutOfBoundsException_new(String t_message, ThrowableObject t_otherthrowable) {
		super.m_DiddyException_new(t_message, t_otherthrowable);
		return this;
	}
}
