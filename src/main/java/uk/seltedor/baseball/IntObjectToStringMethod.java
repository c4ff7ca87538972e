package uk.seltedor.baseball;

class IntObjectToStringMethod extends c_MethodInfo{
	public final IntObjectToStringMethod construct(){
		// ToString takes no parameters and returns the string class.
		this.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
