/*
 * Exception type whose initialiser passes the message and cause straight on to the base exception.
 */
package uk.seltedor.baseball;

class c_ConcurrentModificationException extends c_DiddyException{
	public c_ConcurrentModificationException(){
	}
	public final c_ConcurrentModificationException m_ConcurrentModificationException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}
