/*
 * Describes the IntObject box class, publishing itself as g__intClass when constructed. p_Init
 * creates the value field, the conversion, Equals and Compare descriptors and three constructor
 * descriptors, in index order, then calls p_InitR. Some of these read g__floatClass and
 * g__stringClass, so the c_R63 and c_R73 constructors must have run before p_Init.
 */
package uk.seltedor.baseball;

class c_R53 extends c_ClassInfo{
	public final c_R53 m_R53_new(){
		this.m_ClassInfo_new("monkey.boxes.IntObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						
						});
		// Registers this as the shared int class before any int-typed member entries are built.
		bb_reflection.g__intClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		this.m__fields=new c_FieldInfo[1];
		this.m__fields[0]=new c_R54().m_R54_new();
		// Five method slots and three constructor slots; each length must equal the number of
		// assignments that follow.
		this.m__methods=new c_MethodInfo[5];
		this.m__methods[0]=new c_R55().m_R55_new();
		this.m__methods[1]=new c_R56().m_R56_new();
		this.m__methods[2]=new c_R57().m_R57_new();
		this.m__methods[3]=new c_R58().m_R58_new();
		this.m__methods[4]=new c_R59().m_R59_new();
		this.m__ctors=new c_FunctionInfo[3];
		this.m__ctors[0]=new c_R60().m_R60_new();
		this.m__ctors[1]=new c_R61().m_R61_new();
		this.m__ctors[2]=new c_R62().m_R62_new();
		// Runs after every member array is populated.
		this.p_InitR();
		return 0;
	}
}
