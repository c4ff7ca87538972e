package uk.seltedor.baseball;

class IntObjectEqualsMethod extends c_MethodInfo{
	public final IntObjectEqualsMethod construct(){
		// Equals takes class index 11 and returns bool.
		this.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[11]});
		return this;
	}
}
