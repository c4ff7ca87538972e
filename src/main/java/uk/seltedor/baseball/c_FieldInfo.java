/*
 * Reflection record for one field, holding its name, attribute bits and type info. The empty
 * initialiser keeps the defaults: an empty name, zero attributes and a null type.
 */
package uk.seltedor.baseball;

abstract class c_FieldInfo extends Object{
	String m__name;
	int m__attrs;
	c_ClassInfo m__type;
	public c_FieldInfo() {
		m__name = "";
		m__attrs = 0;
		m__type = null;
	}
	public c_FieldInfo m_FieldInfo_new(String t_name,int t_attrs,c_ClassInfo t_type) {
		this.m__name = t_name;
		this.m__attrs = t_attrs;
		this.m__type = t_type;
		return this;
	}
	public c_FieldInfo m_FieldInfo_new2() {
		return this;
	}
}
