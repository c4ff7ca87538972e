package uk.seltedor.baseball;

class FloatObjectToFloatMethod extends c_MethodInfo{
	public final FloatObjectToFloatMethod construct(){
		// ToFloat takes no parameters and returns float.
		this.m_MethodInfo_new("ToFloat",0,bb_reflection.g__floatClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
