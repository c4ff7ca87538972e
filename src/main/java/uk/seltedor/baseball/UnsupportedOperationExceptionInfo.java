package uk.seltedor.baseball;

/**
 * Exception class entry that shares the flag 32 and superclass index 2 layout.
 */
class UnsupportedOperationExceptionInfo extends c_ClassInfo{
	public final UnsupportedOperationExceptionInfo construct(){
		this.m_ClassInfo_new("diddy.exception.UnsupportedOperationException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// Exactly one constructor slot, which is set before p_InitR runs.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new UnsupportedOperationExceptionConstructor().construct();
		this.p_InitR();
		return 0;
	}
}
