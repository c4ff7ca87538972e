package uk.seltedor.baseball;

class UnboxIntFunction extends c_FunctionInfo{
	public final UnboxIntFunction construct(){
		// UnboxInt takes the class at index 0 and returns int.
		this.m_FunctionInfo_new("monkey.boxes.UnboxInt",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						bb_reflection.g__classes[0]});
		return this;
	}
}
