/*
 * JSON boolean value; m_Instance hands out one of two shared static objects instead of allocating
 * one per value.
 */
package uk.seltedor.baseball;

class c_JsonBool extends c_JsonValue
{
	/**
	 * Defaults to false, which is what the no-argument constructor leaves.
	 */
	boolean m__value=false;
	static c_JsonBool m__false;
	static c_JsonBool m__true;
	public static c_JsonBool m_Instance(boolean t_value){
		if(t_value){
			return c_JsonBool.m__true;
		}
		return c_JsonBool.m__false;
	}
	public final c_JsonBool m_JsonBool_new(boolean t_value){
		super.m_JsonValue_new();
		this.m__value=t_value;
		return this;
	}
	public final c_JsonBool m_JsonBool_new2(){
		super.m_JsonValue_new();
		return this;
	}
}
