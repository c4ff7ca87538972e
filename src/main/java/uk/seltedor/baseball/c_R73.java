/*
 * Describes the StringObject box class and publishes itself as g__stringClass when constructed.
 * p_Init adds a value field, three method descriptors and four constructor descriptors in index
 * order, then calls p_InitR. Most descriptors shown read g__stringClass, and its constructor
 * descriptors read g__intClass and g__floatClass, so all three box constructors must run before
 * any p_Init.
 */
package uk.seltedor.baseball;

class c_R73 extends c_ClassInfo{
	public final c_R73 m_R73_new(){
		this.m_ClassInfo_new("monkey.boxes.StringObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						
						});
		// Registers this as the shared string class, which the exception constructors use as their
		// first parameter type.
		bb_reflection.g__stringClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		this.m__fields=new c_FieldInfo[1];
		this.m__fields[0]=new c_R74().m_R74_new();
		// Three method slots and four constructor slots; the lengths must match the assignments
		// below.
		this.m__methods=new c_MethodInfo[3];
		this.m__methods[0]=new c_R75().m_R75_new();
		this.m__methods[1]=new c_R76().m_R76_new();
		this.m__methods[2]=new c_R77().m_R77_new();
		this.m__ctors=new c_FunctionInfo[4];
		this.m__ctors[0]=new c_R78().m_R78_new();
		this.m__ctors[1]=new c_R79().m_R79_new();
		this.m__ctors[2]=new c_R80().m_R80_new();
		this.m__ctors[3]=new c_R81().m_R81_new();
		// Runs only after all members are set.
		this.p_InitR();
		return 0;
	}
}
