package uk.seltedor.baseball;

class XMLParseExceptionConstructor extends c_FunctionInfo{
	public final XMLParseExceptionConstructor construct(){
		// Constructor "new" on class index 7, with a string parameter and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[7],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
