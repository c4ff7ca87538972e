/*
 * JSON null value, served as the one shared static instance from m_Instance.
 */
package uk.seltedor.baseball;

class c_JsonNull extends c_JsonValue
{
	static c_JsonNull m__instance;
	public static c_JsonNull m_Instance(){
		return c_JsonNull.m__instance;
	}
	public final c_JsonNull m_JsonNull_new(){
		super.m_JsonValue_new();
		return this;
	}
}
