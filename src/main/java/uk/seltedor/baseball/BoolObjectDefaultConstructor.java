package uk.seltedor.baseball;

class BoolObjectDefaultConstructor extends c_FunctionInfo{
	public final BoolObjectDefaultConstructor construct(){
		// Parameterless constructor on class index 10.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[10],new c_ClassInfo[]{
						
						});
		return this;
	}
}
