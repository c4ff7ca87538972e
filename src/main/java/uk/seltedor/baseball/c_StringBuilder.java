/*
 * Wraps java.lang.StringBuilder to build text piece by piece; every append goes to m_buffer, which
 * only the constructors create, so a constructor must run before any append.
 */
package uk.seltedor.baseball;

/**
 * Growable text buffer. p_Length2 reads the length and p_Length cuts the text back to it.
 */
class c_StringBuilder{
	StringBuilder m_buffer=null;
	public final c_StringBuilder m_StringBuilder_new(){
		this.m_buffer=new StringBuilder();
		return this;
	}
	public final c_StringBuilder m_StringBuilder_new2(int t_capacity){
		this.m_buffer=new StringBuilder(t_capacity);
		return this;
	}
	public final void p_Append(int t_value){
		this.m_buffer.append(t_value);
	}
	public final void p_Append2(String t_value){
		this.m_buffer.append(t_value);
	}
	/**
	 * Appends t_count characters of the string from t_offset.
	 */
	public final void p_Append3(String t_value,int t_offset,int t_count){
		// Java's append takes an end index, so an offset of 2 with a count of 3 appends characters
		// 2 to 4.
		this.m_buffer.append(t_value,t_offset,t_offset+t_count);
	}
	public final void p_Append7(float t_value){
		this.m_buffer.append(String.valueOf(t_value));
	}
	public final void p_AppendChar(int t_char){
		this.m_buffer.append((char)t_char);
	}
	public final int p_Length2(){
		return this.m_buffer.length();
	}
	public final void p_Length(int t_length){
		// setLength pads with '\0' characters when t_length is larger than the current length.
		this.m_buffer.setLength(t_length);
	}
	public final String p_ToString2(){
		return this.m_buffer.toString();
	}
}
