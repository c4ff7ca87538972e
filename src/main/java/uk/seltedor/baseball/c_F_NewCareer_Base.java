/*
 * Flow subclass whose first and last names are static fields, shared by every instance.
 */
package uk.seltedor.baseball;

class c_F_NewCareer_Base extends c_Flow{
	static String m_firstName;
	static String m_lastName;
	public final c_F_NewCareer_Base m_F_NewCareer_Base_new(){
		super.m_Flow_new();
		return this;
	}
	public String p___GetClassName(){
		return "F_NewCareer_Base";
	}
}
