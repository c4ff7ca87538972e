package uk.seltedor.baseball;

class IntObjectFromIntConstructor extends c_FunctionInfo{
	public final IntObjectFromIntConstructor construct(){
		// Constructor on class index 11, taking an int.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[11],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
