package uk.seltedor.baseball;

class BoolObjectToBoolMethod extends c_MethodInfo{
	public final BoolObjectToBoolMethod construct(){
		// ToBool takes no parameters and returns the bool class.
		this.m_MethodInfo_new("ToBool",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
