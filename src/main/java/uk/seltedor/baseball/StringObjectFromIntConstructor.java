package uk.seltedor.baseball;

class StringObjectFromIntConstructor extends c_FunctionInfo{
	public final StringObjectFromIntConstructor construct(){
		// Constructor on class index 13, taking an int.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
