package uk.seltedor.baseball;

class IntObjectToFloatMethod extends c_MethodInfo{
	public final IntObjectToFloatMethod construct(){
		// ToFloat takes no parameters and returns the float class.
		this.m_MethodInfo_new("ToFloat",0,bb_reflection.g__floatClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
