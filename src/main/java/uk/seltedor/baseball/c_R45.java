/*
 * Describes the FormatException class entry; p_Init fills the constructor array with the c_R46
 * descriptor and only afterwards calls p_InitR.
 */
package uk.seltedor.baseball;

/**
 * Exception class entry with flag 32 and superclass index 2.
 */
class c_R45 extends c_ClassInfo{
	public final c_R45 m_R45_new(){
		this.m_ClassInfo_new("diddy.exception.FormatException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// Single constructor, registered before p_InitR is called.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new c_R46().m_R46_new();
		this.p_InitR();
		return 0;
	}
}
