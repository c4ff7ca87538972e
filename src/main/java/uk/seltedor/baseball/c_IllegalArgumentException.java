/*
 * Exception type that hands its message and cause straight to the c_DiddyException constructor.
 */
package uk.seltedor.baseball;

class c_IllegalArgumentException extends c_DiddyException
{
	public final c_IllegalArgumentException m_IllegalArgumentException_new(String t_msg,ThrowableObject t_t){
		super.m_DiddyException_new(t_msg,t_t);
		return this;
	}
}
