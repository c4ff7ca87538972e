/*
 * Describes the BoolObject box class. The constructor registers the entry and publishes it
 * globally; p_Init later attaches descriptors for a value field, ToBool, Equals and two
 * constructors, then calls p_InitR to finish.
 */
package uk.seltedor.baseball;

class c_R47 extends c_ClassInfo{
	public final c_R47 m_R47_new(){
		// Class table index 0 is given as the superclass, unlike the exception entries, which pass
		// index 2.
		this.m_ClassInfo_new("monkey.boxes.BoolObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						
						});
		// Publishes this entry as the shared bool class; member entries created later read this
		// value, so it must be set before p_Init runs.
		bb_reflection.g__boolClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		// Each array length must match the number of entries assigned below; there is one field,
		// two methods and two constructors.
		this.m__fields=new c_FieldInfo[1];
		this.m__fields[0]=new c_R48().m_R48_new();
		this.m__methods=new c_MethodInfo[2];
		this.m__methods[0]=new c_R49().m_R49_new();
		this.m__methods[1]=new c_R50().m_R50_new();
		this.m__ctors=new c_FunctionInfo[2];
		this.m__ctors[0]=new c_R51().m_R51_new();
		this.m__ctors[1]=new c_R52().m_R52_new();
		// Called only after fields, methods and constructors are all filled in.
		this.p_InitR();
		return 0;
	}
}
