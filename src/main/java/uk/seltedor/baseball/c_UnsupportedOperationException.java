/*
 * Exception carrying a message and an inner throwable, both passed straight to c_DiddyException's
 * constructor.
 */
package uk.seltedor.baseball;

class c_UnsupportedOperationException extends c_DiddyException 
{
	
	public final c_UnsupportedOperationException m_UnsupportedOperationException_new(String msg, ThrowableObject inner)
	{
		super.m_DiddyException_new(msg,inner);
		return this;
	}
    
}
