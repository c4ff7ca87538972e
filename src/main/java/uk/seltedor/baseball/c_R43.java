/*
 * Describes the UnsupportedOperationException class entry; the constructor records only the class,
 * and p_Init adds the c_R44 constructor descriptor before calling p_InitR.
 */
package uk.seltedor.baseball;

/**
 * Exception class entry that shares the flag 32 and superclass index 2 layout.
 */
class c_R43 extends c_ClassInfo{
	public final c_R43 m_R43_new(){
		this.m_ClassInfo_new("diddy.exception.UnsupportedOperationException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// Exactly one constructor slot, which is set before p_InitR runs.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new c_R44().m_R44_new();
		this.p_InitR();
		return 0;
	}
}
