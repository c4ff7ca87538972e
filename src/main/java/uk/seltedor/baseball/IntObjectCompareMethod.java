package uk.seltedor.baseball;

class IntObjectCompareMethod extends c_MethodInfo{
	public final IntObjectCompareMethod construct(){
		// Compare takes class index 11 and returns int.
		this.m_MethodInfo_new("Compare",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						bb_reflection.g__classes[11]});
		return this;
	}
}
