/*
 * Spine exception carrying a message, thrown for invalid arguments; the second constructor leaves
 * the message unset.
 */
package uk.seltedor.baseball;

class c_SpineArgumentNullException extends c_SpineException {

	public final c_SpineArgumentNullException m_SpineArgumentNullException_new(String t_message) {
		super.m_SpineException_new2();
		this.m_message = t_message;
		return this;
	}

	public final c_SpineArgumentNullException m_SpineArgumentNullException_new2() {
		super.m_SpineException_new2();
		return this;
	}
}
