/*
 * Describes the IllegalArgumentException class entry; construction records only the class itself,
 * and p_Init later adds the constructor descriptor built by c_R40 before calling p_InitR.
 */
package uk.seltedor.baseball;

/**
 * Exception class entry using flag 32 and superclass index 2, with a single constructor.
 */
class c_R39 extends c_ClassInfo{
	public final c_R39 m_R39_new(){
		this.m_ClassInfo_new("diddy.exception.IllegalArgumentException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// Sized for one element, which is filled before p_InitR is called.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new c_R40().m_R40_new();
		this.p_InitR();
		return 0;
	}
}
