package uk.seltedor.baseball;

class FloatObjectFromFloatConstructor extends c_FunctionInfo{
	public final FloatObjectFromFloatConstructor construct(){
		// Constructor on class index 12, taking a float.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[12],new c_ClassInfo[]{
						bb_reflection.g__floatClass});
		return this;
	}
}
