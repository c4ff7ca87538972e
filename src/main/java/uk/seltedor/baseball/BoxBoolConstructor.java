package uk.seltedor.baseball;

class BoxBoolConstructor extends c_FunctionInfo{
	public final BoxBoolConstructor construct(){
		// Function entry for BoxBool, taking the bool class; it reads g__boolClass, so
		// BoolObjectInfo must be constructed first.
		this.m_FunctionInfo_new("monkey.boxes.BoxBool",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__boolClass});
		return this;
	}
}
