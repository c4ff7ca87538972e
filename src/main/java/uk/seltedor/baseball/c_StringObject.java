/*
 * Holds one String in m_value, set by m_StringObject_new3 and returned unchanged by p_ToString2.
 */
package uk.seltedor.baseball;

/**
 * A string boxed as an object, for collections and boxing.
 */
class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new3(String t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToString2(){
		return this.m_value;
	}
}
