package uk.seltedor.baseball;

class FloatObjectInfo extends c_ClassInfo{
	public final FloatObjectInfo construct(){
		this.m_ClassInfo_new("monkey.boxes.FloatObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						
						});
		// Registers this as the shared float class so that float-typed entries can refer to it.
		bb_reflection.g__floatClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		this.m__fields=new c_FieldInfo[1];
		this.m__fields[0]=new FloatObjectValueField().construct();
		// Array lengths of five and three must match the assignments below.
		this.m__methods=new c_MethodInfo[5];
		this.m__methods[0]=new FloatObjectToIntMethod().construct();
		this.m__methods[1]=new FloatObjectToFloatMethod().construct();
		this.m__methods[2]=new FloatObjectToStringMethod().construct();
		this.m__methods[3]=new FloatObjectEqualsMethod().construct();
		this.m__methods[4]=new FloatObjectCompareMethod().construct();
		this.m__ctors=new c_FunctionInfo[3];
		this.m__ctors[0]=new FloatObjectFromIntConstructor().construct();
		this.m__ctors[1]=new FloatObjectFromFloatConstructor().construct();
		this.m__ctors[2]=new FloatObjectDefaultConstructor().construct();
		// Runs only after all members are set.
		this.p_InitR();
		return 0;
	}
}
