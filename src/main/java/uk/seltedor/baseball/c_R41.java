/*
 * Describes the XMLParseException class entry; p_Init later fills its one-slot constructor array
 * with the c_R42 descriptor and then calls p_InitR.
 */
package uk.seltedor.baseball;

/**
 * Exception class entry with flag 32 and superclass index 2.
 */
class c_R41 extends c_ClassInfo{
	public final c_R41 m_R41_new(){
		this.m_ClassInfo_new("diddy.exception.XMLParseException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// One constructor slot, filled before p_InitR is called.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new c_R42().m_R42_new();
		this.p_InitR();
		return 0;
	}
}
