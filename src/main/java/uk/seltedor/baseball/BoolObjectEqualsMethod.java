package uk.seltedor.baseball;

class BoolObjectEqualsMethod extends c_MethodInfo{
	public final BoolObjectEqualsMethod construct(){
		// Equals takes the class at index 10 and returns bool.
		this.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[10]});
		return this;
	}
}
