/*
 * An exception carrying a message string, which the no-argument form leaves empty.
 */
package uk.seltedor.baseball;

class c_SpineException extends ThrowableObject{
	String m_message;
	c_SpineException(){
		m_message=bb_empty.g_emptyString;
	}
	public final c_SpineException m_SpineException_new(String t_message){
		m_message=t_message;
		return this;
	}
	public final c_SpineException m_SpineException_new2(){
		return this;
	}
}
