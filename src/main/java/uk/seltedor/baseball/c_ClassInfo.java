/*
 * Describes a class by name, attributes, superclass and interfaces, with arrays of its declared
 * constants, fields, globals, methods, functions and constructors. InitR builds the combined
 * arrays by putting the superclass's combined entries first and this class's own after them, so
 * the superclass must run InitR before its subclasses. A class with no superclass uses its
 * declared arrays as the combined ones.
 */
package uk.seltedor.baseball;

class c_ClassInfo{
	String m__name="";
	int m__attrs=0;
	c_ClassInfo m__sclass=null;
	c_ClassInfo[] m__ifaces=new c_ClassInfo[0];
	c_ConstInfo[] m__rconsts=new c_ConstInfo[0];
	c_ConstInfo[] m__consts=new c_ConstInfo[0];
	c_FieldInfo[] m__rfields=new c_FieldInfo[0];
	c_FieldInfo[] m__fields=new c_FieldInfo[0];
	c_GlobalInfo[] m__rglobals=new c_GlobalInfo[0];
	c_GlobalInfo[] m__globals=new c_GlobalInfo[0];
	c_MethodInfo[] m__rmethods=new c_MethodInfo[0];
	c_MethodInfo[] m__methods=new c_MethodInfo[0];
	c_FunctionInfo[] m__rfunctions=new c_FunctionInfo[0];
	c_FunctionInfo[] m__functions=new c_FunctionInfo[0];
	/**
	 * Constructors have no combined array; InitR leaves them as declared.
	 */
	c_FunctionInfo[] m__ctors=new c_FunctionInfo[0];
	public final String p_Name(){
		return m__name;
	}
	/**
	 * Only the name, attributes, superclass and interfaces are set; the member arrays stay empty
	 * until assigned.
	 */
	public final c_ClassInfo m_ClassInfo_new(String t_name,int t_attrs,c_ClassInfo t_sclass,c_ClassInfo[] t_ifaces){
		m__name=t_name;
		m__attrs=t_attrs;
		m__sclass=t_sclass;
		m__ifaces=t_ifaces;
		return this;
	}
	public final int p_InitR(){
		if(m__sclass!=null){
			// Inherited entries come first and this class's are pushed after them, e.g. superclass
			// [A,B] plus own [C] gives [A,B,C]; the other four kinds follow the same pattern.
			c_Stack t_cs=new c_Stack().m_Stack_new2(m__sclass.m__rconsts);
			for(int t_i=0;t_i<bb_std_lang.length(m__consts);t_i=t_i+1){
				c_ConstInfo t_d=m__consts[t_i];
				t_cs.p_Push(t_d);
			}
			m__rconsts=t_cs.p_ToArray();
			c_Stack2 t_fs=new c_Stack2().m_Stack_new2(m__sclass.m__rfields);
			for(int t_i2=0;t_i2<bb_std_lang.length(m__fields);t_i2=t_i2+1){
				c_FieldInfo t_d2=m__fields[t_i2];
				t_fs.p_Push4(t_d2);
			}
			m__rfields=t_fs.p_ToArray();
			c_Stack3 t_gs=new c_Stack3().m_Stack_new2(m__sclass.m__rglobals);
			for(int t_i3=0;t_i3<bb_std_lang.length(m__globals);t_i3=t_i3+1){
				c_GlobalInfo t_d3=m__globals[t_i3];
				t_gs.p_Push7(t_d3);
			}
			m__rglobals=t_gs.p_ToArray();
			c_Stack4 t_ms=new c_Stack4().m_Stack_new2(m__sclass.m__rmethods);
			for(int t_i4=0;t_i4<bb_std_lang.length(m__methods);t_i4=t_i4+1){
				c_MethodInfo t_d4=m__methods[t_i4];
				t_ms.p_Push10(t_d4);
			}
			m__rmethods=t_ms.p_ToArray();
			c_Stack5 t_fs2=new c_Stack5().m_Stack_new2(m__sclass.m__rfunctions);
			for(int t_i5=0;t_i5<bb_std_lang.length(m__functions);t_i5=t_i5+1){
				c_FunctionInfo t_d5=m__functions[t_i5];
				t_fs2.p_Push13(t_d5);
			}
			m__rfunctions=t_fs2.p_ToArray();
		}else{
			// With no superclass the combined fields refer to the very same arrays as the declared
			// ones.
			m__rconsts=m__consts;
			m__rfields=m__fields;
			m__rglobals=m__globals;
			m__rmethods=m__methods;
			m__rfunctions=m__functions;
		}
		return 0;
	}
	public final c_ClassInfo m_ClassInfo_new2(){
		return this;
	}
	/**
	 * The base Init does nothing and returns 0; it isn't final, so subclasses can override it.
	 */
	public int p_Init(){
		return 0;
	}
}
