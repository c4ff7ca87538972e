package uk.seltedor.baseball;

class IntObjectToIntMethod extends c_MethodInfo{
	public final IntObjectToIntMethod construct(){
		// ToInt takes no parameters and returns int.
		this.m_MethodInfo_new("ToInt",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
