/*
 * Abstract reflection record holding a method's name, attribute bits, return type and argument
 * types; the four-argument initializer sets them all, while m_MethodInfo_new2 keeps the defaults.
 */
package uk.seltedor.baseball;

abstract class c_MethodInfo
{
	// Functions:
	public final c_MethodInfo m_MethodInfo_new(String t_name,int t_attrs,c_ClassInfo t_retType,c_ClassInfo[] t_argTypes)
	{
		m__name=t_name;
		m__attrs=t_attrs;
		m__retType=t_retType;
		m__argTypes=t_argTypes;
		return this;
	}
	
	public final c_MethodInfo m_MethodInfo_new2()
	{
		return this;
	}
	
	// Fields:
	String m__name="";
	int m__attrs=0;
	c_ClassInfo m__retType=null;
	c_ClassInfo[] m__argTypes=new c_ClassInfo[0];
}
