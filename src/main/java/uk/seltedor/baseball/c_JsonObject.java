/*
 * JSON object backed by a string map. It is built empty, from a given map, or by parsing text with
 * c_JsonParser, and its typed getters fall back to the caller's default only when the key is
 * absent.
 */
package uk.seltedor.baseball;

class c_JsonObject extends c_JsonValue
{
	c_StringMap10 m__data=null;
	public final c_JsonObject m_JsonObject_new(){
		super.m_JsonValue_new();
		this.m__data=(new c_StringMap10()).m_StringMap_new();
		return this;
	}
	public final c_JsonObject m_JsonObject_new2(c_StringMap10 t_data){
		super.m_JsonValue_new();
		this.m__data=t_data;
		return this;
	}
	public final c_JsonObject m_JsonObject_new3(String t_text){
		super.m_JsonValue_new();
		this.m__data=(new c_JsonParser()).m_JsonParser_new(t_text).p_ParseObject();
		return this;
	}
	public final c_JsonValue p_Get16(String t_key,c_JsonValue t_default){
		// A missing key gives t_default, but a key that is present with a null value gives the
		// shared JSON null, so callers can tell the two apart.
		if(!this.m__data.p_Contains(t_key)){
			return t_default;
		}
		c_JsonValue t_val=this.m__data.p_Get(t_key);
		if(t_val!=null){
			return t_val;
		}
		return c_JsonNull.m_Instance();
	}
	public final float p_GetFloat2(String t_key,float t_default){
		if(!this.m__data.p_Contains(t_key)){
			return t_default;
		}
		// The key is known to exist here, so the null default passed to p_Get16 is never returned.
		return p_Get16(t_key,null).p_FloatValue();
	}
	public final String p_GetString3(String t_key,String t_default){
		if(!this.m__data.p_Contains(t_key)){
			return t_default;
		}
		return p_Get16(t_key,null).p_StringValue();
	}
}
