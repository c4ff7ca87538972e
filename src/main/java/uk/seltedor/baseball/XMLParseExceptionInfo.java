package uk.seltedor.baseball;

/**
 * Exception class entry with flag 32 and superclass index 2.
 */
class XMLParseExceptionInfo extends c_ClassInfo{
	public final XMLParseExceptionInfo construct(){
		this.m_ClassInfo_new("diddy.exception.XMLParseException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// One constructor slot, filled before p_InitR is called.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new XMLParseExceptionConstructor().construct();
		this.p_InitR();
		return 0;
	}
}
