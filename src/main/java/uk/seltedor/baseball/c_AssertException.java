/*
 * Exception type whose constructor method forwards a message and cause to c_DiddyException.
 */
package uk.seltedor.baseball;

class c_AssertException extends c_DiddyException{
	public final c_AssertException m_AssertException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}
