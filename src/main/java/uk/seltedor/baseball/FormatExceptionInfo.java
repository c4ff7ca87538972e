package uk.seltedor.baseball;

/**
 * Exception class entry with flag 32 and superclass index 2.
 */
class FormatExceptionInfo extends c_ClassInfo{
	public final FormatExceptionInfo construct(){
		this.m_ClassInfo_new("diddy.exception.FormatException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// Single constructor, registered before p_InitR is called.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new FormatExceptionConstructor().construct();
		this.p_InitR();
		return 0;
	}
}
