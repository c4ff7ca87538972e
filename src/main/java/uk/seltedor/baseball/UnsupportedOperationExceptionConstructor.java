package uk.seltedor.baseball;

class UnsupportedOperationExceptionConstructor extends c_FunctionInfo{
	public final UnsupportedOperationExceptionConstructor construct(){
		// Constructor "new" on class index 8, taking a string and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[8],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
