package uk.seltedor.baseball;

class FloatObjectEqualsMethod extends c_MethodInfo{
	public final FloatObjectEqualsMethod construct(){
		// Equals takes class index 12 and returns bool.
		this.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[12]});
		return this;
	}
}
