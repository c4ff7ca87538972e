package uk.seltedor.baseball;

class FloatObjectToStringMethod extends c_MethodInfo{
	public final FloatObjectToStringMethod construct(){
		// ToString takes no parameters and returns string.
		this.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
