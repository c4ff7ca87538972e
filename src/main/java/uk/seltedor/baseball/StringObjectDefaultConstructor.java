package uk.seltedor.baseball;

class StringObjectDefaultConstructor extends c_FunctionInfo{
	public final StringObjectDefaultConstructor construct(){
		// Parameterless constructor on class index 13.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{
						
						});
		return this;
	}
}
