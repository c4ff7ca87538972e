package uk.seltedor.baseball;

class FloatObjectFromIntConstructor extends c_FunctionInfo{
	public final FloatObjectFromIntConstructor construct(){
		// Constructor on class index 12, taking an int.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[12],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
