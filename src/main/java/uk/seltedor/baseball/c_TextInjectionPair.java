/*
 * Holds one token and its replacement value; a pair built from two empty strings keeps the
 * defaults, token "$INVALID" and an empty value.
 */
package uk.seltedor.baseball;

class c_TextInjectionPair{
	String m_token="$INVALID";
	String m_value="";
	public final c_TextInjectionPair m_TextInjectionPair_new(String t_token,String t_value){
		if(t_token.compareTo("")==0 && t_value.compareTo("")==0){
			return this;
		}
		m_token=t_token;
		m_value=t_value;
		return this;
	}
	public final c_TextInjectionPair m_TextInjectionPair_new2(){
		return this;
	}
	public final String p_getToken(){
		return m_token;
	}
	public final String p_getValue(){
		return m_value;
	}
}
