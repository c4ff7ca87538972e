package uk.seltedor.baseball;

class BoxStringConstructor extends c_FunctionInfo{
	public final BoxStringConstructor construct(){
		// BoxString function taking the string class.
		this.m_FunctionInfo_new("monkey.boxes.BoxString",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__stringClass});
		return this;
	}
}
