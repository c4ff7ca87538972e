package uk.seltedor.baseball;

class BoxIntConstructor extends c_FunctionInfo{
	public final BoxIntConstructor construct(){
		// BoxInt function taking the int class; it needs g__intClass to be set beforehand.
		this.m_FunctionInfo_new("monkey.boxes.BoxInt",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
