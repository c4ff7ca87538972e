package uk.seltedor.baseball;

class StringObjectInfo extends c_ClassInfo{
	public final StringObjectInfo construct(){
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
		this.m__fields[0]=new StringObjectValueField().construct();
		// Three method slots and four constructor slots; the lengths must match the assignments
		// below.
		this.m__methods=new c_MethodInfo[3];
		this.m__methods[0]=new StringObjectToStringMethod().construct();
		this.m__methods[1]=new StringObjectEqualsMethod().construct();
		this.m__methods[2]=new StringObjectCompareMethod().construct();
		this.m__ctors=new c_FunctionInfo[4];
		this.m__ctors[0]=new StringObjectFromIntConstructor().construct();
		this.m__ctors[1]=new StringObjectFromFloatConstructor().construct();
		this.m__ctors[2]=new StringObjectFromStringConstructor().construct();
		this.m__ctors[3]=new StringObjectDefaultConstructor().construct();
		// Runs only after all members are set.
		this.p_InitR();
		return 0;
	}
}
