package uk.seltedor.baseball;

class FloatObjectDefaultConstructor extends c_FunctionInfo{
	public final FloatObjectDefaultConstructor construct(){
		// Parameterless constructor on class index 12.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[12],new c_ClassInfo[]{
						
						});
		return this;
	}
}
