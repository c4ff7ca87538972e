package uk.seltedor.baseball;

class ConcurrentModificationExceptionConstructor extends c_FunctionInfo{
	public final ConcurrentModificationExceptionConstructor construct(){
		// Constructor "new" declared on class index 4, taking a string and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[4],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
