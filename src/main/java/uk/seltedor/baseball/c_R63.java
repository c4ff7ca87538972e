/*
 * Describes the FloatObject box class and publishes itself as g__floatClass on construction.
 * p_Init mirrors c_R53's layout: a value field, five method descriptors and three constructor
 * descriptors, added in index order before p_InitR. Its members also read g__intClass,
 * g__boolClass and g__stringClass, so those box entries must be constructed first.
 */
package uk.seltedor.baseball;

class c_R63 extends c_ClassInfo{
	public final c_R63 m_R63_new(){
		this.m_ClassInfo_new("monkey.boxes.FloatObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						
						});
		// Registers this as the shared float class so that float-typed entries can refer to it.
		bb_reflection.g__floatClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		this.m__fields=new c_FieldInfo[1];
		this.m__fields[0]=new c_R64().m_R64_new();
		// Array lengths of five and three must match the assignments below.
		this.m__methods=new c_MethodInfo[5];
		this.m__methods[0]=new c_R65().m_R65_new();
		this.m__methods[1]=new c_R66().m_R66_new();
		this.m__methods[2]=new c_R67().m_R67_new();
		this.m__methods[3]=new c_R68().m_R68_new();
		this.m__methods[4]=new c_R69().m_R69_new();
		this.m__ctors=new c_FunctionInfo[3];
		this.m__ctors[0]=new c_R70().m_R70_new();
		this.m__ctors[1]=new c_R71().m_R71_new();
		this.m__ctors[2]=new c_R72().m_R72_new();
		// Runs only after all members are set.
		this.p_InitR();
		return 0;
	}
}
