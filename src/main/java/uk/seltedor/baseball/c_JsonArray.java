/*
 * Fixed-size JSON array over a plain c_JsonValue array, with bounds-checked reads that turn empty
 * slots into the shared JSON null.
 */
package uk.seltedor.baseball;

class c_JsonArray extends c_JsonValue
{
	c_JsonValue[] m__data=new c_JsonValue[0];
	public final c_JsonArray m_JsonArray_new(int t_n){
		super.m_JsonValue_new();
		this.m__data=new c_JsonValue[t_n];
		return this;
	}
	public final c_JsonArray m_JsonArray_new2(c_JsonValue[] t_data){
		super.m_JsonValue_new();
		this.m__data=t_data;
		return this;
	}
	public final c_JsonArray m_JsonArray_new3(){
		super.m_JsonValue_new();
		return this;
	}
	public final c_JsonValue p_Get4(int t_index){
		// Indexes below 0, or at or after the length, go to the JSON error routine before any
		// read.
		if(t_index<0 || t_index>=bb_std_lang.length(this.m__data)){
			bb_json.g_ThrowError();
		}
		c_JsonValue t_val=this.m__data[t_index];
		// Slots never filled, such as those left by the size constructor, come back as
		// c_JsonNull's shared instance.
		if(t_val!=null){
			return t_val;
		}
		return c_JsonNull.m_Instance();
	}
	public final String p_GetString2(int t_index){
		return p_Get4(t_index).p_StringValue();
	}
	public final int p_Length2(){
		return bb_std_lang.length(this.m__data);
	}
}
