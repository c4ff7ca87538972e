/*
 * ClassInfo named "?" built with zero, null and no ClassInfo entries.
 */
package uk.seltedor.baseball;

class c_UnknownClass extends c_ClassInfo{
	public final c_UnknownClass m_UnknownClass_new(){
		super.m_ClassInfo_new("?",0,null,new c_ClassInfo[0]);
		return this;
	}
}
