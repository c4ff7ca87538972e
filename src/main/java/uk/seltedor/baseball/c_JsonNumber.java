/*
 * JSON number kept as its source text and converted to a float only when asked.
 */
package uk.seltedor.baseball;

class c_JsonNumber extends c_JsonValue
{
	String m__value="";
	static c_JsonNumber m__zero;
	public static c_JsonNumber m_Instance(String t_value){
		// Only the exact text "0" reuses the shared m__zero; any other text, even "0.0", makes a
		// new object.
		if(t_value.compareTo("0")!=0){
			return(new c_JsonNumber()).m_JsonNumber_new(t_value);
		}
		return c_JsonNumber.m__zero;
	}
	public final c_JsonNumber m_JsonNumber_new(String t_value){
		super.m_JsonValue_new();
		this.m__value=t_value;
		return this;
	}
	public final c_JsonNumber m_JsonNumber_new2(){
		super.m_JsonValue_new();
		return this;
	}
	public final float p_FloatValue(){
		// Surrounding whitespace is trimmed first, so " 1.5 " gives 1.5; unparseable text makes
		// Float.parseFloat throw NumberFormatException.
		float f_y=Float.parseFloat(this.m__value.trim());
		return f_y;
	}
}
