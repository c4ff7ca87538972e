/*
 * An exception that carries a message, an optional cause, and its class name in both full and
 * short form. m_DiddyException_new fills in the names through reflection. p_ToString formats the
 * short type and message and, when asked, follows the cause chain.
 */
package uk.seltedor.baseball;

class c_DiddyException extends ThrowableObject {
	
	String m_message = "";
	
	public final String p_Message() {
		return this.m_message;
	}

	public final void p_Message2(String t_message) {
		this.m_message = t_message;
	}

	ThrowableObject m_cause = null;
	
	public final ThrowableObject p_Cause() {
		return this.m_cause;
	}

	public final void p_Cause2(ThrowableObject t_cause) {
		// A self-cause is stored as null rather than linking the exception to itself.
		if (t_cause == this) {
			t_cause = null;
		}
		
		this.m_cause = t_cause;
	}
	String m_type = "";
	
	public final String p_Type() {
		return this.m_type;
	}
	String m_fullType = "";
	
	public final String p_FullType() {
		return this.m_fullType;
	}

	public final String p_ToString(boolean t_fromCatch) {
		String t_tostr = this.m_type + ": " + this.m_message;
		
		if (t_fromCatch) {
			// At most ten nested Diddy causes are printed, which also ends the walk if causes form
			// a cycle. A cause of any other type adds one closing line and stops the walk.
			int t_cycle = 10;
			
			ThrowableObject t_e = this.m_cause;
			
			while (!(t_e == null) && t_cycle > 0) {
				if (!(bb_std_lang.as(c_DiddyException.class, t_e) == null)) {
					t_tostr += "\nCaused by " + (bb_std_lang.as(c_DiddyException.class, t_e)).m_type + ": " + (bb_std_lang.as(c_DiddyException.class, t_e)).m_message;
					
					t_e = (bb_std_lang.as(c_DiddyException.class, t_e)).m_cause;
					
					t_cycle -= 1;
				} else {
					t_tostr = t_tostr + "\nCaused by a non-Diddy exception.";
					
					t_e = null;
				}
			}
		}
		
		return t_tostr;
	}

	public final c_DiddyException m_DiddyException_new(String t_message, ThrowableObject t_cause) {
		this.m_message = t_message;
		this.m_cause = t_cause;
		
		c_ClassInfo t_ci = bb_reflection.g_GetClass2(this);
		if (!(t_ci == null)) {
			this.m_fullType = t_ci.p_Name();
		} else {
			this.m_fullType = "diddy.exception.DiddyException";
		}
		
		// The short type is the text after the last dot, so the fallback name yields
		// DiddyException.
		if (this.m_fullType.indexOf(".") != -1) {
			int t_p = this.m_fullType.lastIndexOf(".");
			
			this.m_type = bb_std_lang.slice(this.m_fullType, t_p + 1);
		} else {
			this.m_type = this.m_fullType;
		}
		
		return this;
	}	

}
