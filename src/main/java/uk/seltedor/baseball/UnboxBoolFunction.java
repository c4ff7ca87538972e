package uk.seltedor.baseball;

class UnboxBoolFunction extends c_FunctionInfo{
	public final UnboxBoolFunction construct(){
		// UnboxBool takes the class at index 0 and returns bool.
		this.m_FunctionInfo_new("monkey.boxes.UnboxBool",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[0]});
		return this;
	}
}
