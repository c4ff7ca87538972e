package uk.seltedor.baseball;

class IntObjectDefaultConstructor extends c_FunctionInfo{
	public final IntObjectDefaultConstructor construct(){
		// Parameterless constructor on class index 11.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[11],new c_ClassInfo[]{
						
						});
		return this;
	}
}
