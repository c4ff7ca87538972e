package uk.seltedor.baseball;

class StringObjectFromStringConstructor extends c_FunctionInfo{
	public final StringObjectFromStringConstructor construct(){
		// Constructor on class index 13, taking a string.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{
						bb_reflection.g__stringClass});
		return this;
	}
}
