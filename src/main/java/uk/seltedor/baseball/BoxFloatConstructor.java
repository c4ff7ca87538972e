package uk.seltedor.baseball;

class BoxFloatConstructor extends c_FunctionInfo{
	public final BoxFloatConstructor construct(){
		// BoxFloat function taking the float class.
		this.m_FunctionInfo_new("monkey.boxes.BoxFloat",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__floatClass});
		return this;
	}
}
