package uk.seltedor.baseball;

class FloatObjectCompareMethod extends c_MethodInfo{
	public final FloatObjectCompareMethod construct(){
		// Compare takes class index 12 and returns int.
		this.m_MethodInfo_new("Compare",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						bb_reflection.g__classes[12]});
		return this;
	}
}
