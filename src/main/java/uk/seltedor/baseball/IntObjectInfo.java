package uk.seltedor.baseball;

class IntObjectInfo extends c_ClassInfo{
	public final IntObjectInfo construct(){
		this.m_ClassInfo_new("monkey.boxes.IntObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						
						});
		// Registers this as the shared int class before any int-typed member entries are built.
		bb_reflection.g__intClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		this.m__fields=new c_FieldInfo[1];
		this.m__fields[0]=new IntObjectValueField().construct();
		// Five method slots and three constructor slots; each length must equal the number of
		// assignments that follow.
		this.m__methods=new c_MethodInfo[5];
		this.m__methods[0]=new IntObjectToIntMethod().construct();
		this.m__methods[1]=new IntObjectToFloatMethod().construct();
		this.m__methods[2]=new IntObjectToStringMethod().construct();
		this.m__methods[3]=new IntObjectEqualsMethod().construct();
		this.m__methods[4]=new IntObjectCompareMethod().construct();
		this.m__ctors=new c_FunctionInfo[3];
		this.m__ctors[0]=new IntObjectFromIntConstructor().construct();
		this.m__ctors[1]=new IntObjectFromFloatConstructor().construct();
		this.m__ctors[2]=new IntObjectDefaultConstructor().construct();
		// Runs after every member array is populated.
		this.p_InitR();
		return 0;
	}
}
