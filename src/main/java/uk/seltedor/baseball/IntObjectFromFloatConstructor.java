package uk.seltedor.baseball;

class IntObjectFromFloatConstructor extends c_FunctionInfo{
	public final IntObjectFromFloatConstructor construct(){
		// Constructor on class index 11, taking a float; it needs g__floatClass to be set.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[11],new c_ClassInfo[]{
						bb_reflection.g__floatClass});
		return this;
	}
}
