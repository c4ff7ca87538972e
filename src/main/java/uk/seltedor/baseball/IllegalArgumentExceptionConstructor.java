package uk.seltedor.baseball;

class IllegalArgumentExceptionConstructor extends c_FunctionInfo{
	public final IllegalArgumentExceptionConstructor construct(){
		// Constructor "new" on class index 6, taking a string and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[6],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
