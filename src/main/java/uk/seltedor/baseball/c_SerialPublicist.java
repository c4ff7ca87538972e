/*
 * Keeps a running accessor path in a shared builder while serialisables are walked. m_Begin stores
 * the language maps and delimiter and starts the path with one delimiter. m_Push and m_Pop add and
 * cut a segment, and m_Publicise adds a ref, registers the path, then cuts the ref again. m_Pop
 * cuts by length only, so it must get the same key as the matching m_Push.
 */
package uk.seltedor.baseball;

class c_SerialPublicist{
	static int m_langCount;
	static c_StringMap3[] m_langs;
	static String m_delimiter;
	static int m_delimiterLen;
	static c_StringBuilder m_accessorPath;
	static c_StringBuilder m_localPath;
	//Registers each serialisable in every language map under its full accessor path and under a short local path
	public static int m_Begin(c_StringMap3[] t_langarray,String t_prefixsuffix){
		c_SerialPublicist.m_langCount=bb_std_lang.length(t_langarray);
		c_SerialPublicist.m_langs=t_langarray;
		c_SerialPublicist.m_delimiter=t_prefixsuffix;
		c_SerialPublicist.m_delimiterLen=t_prefixsuffix.length();
		c_SerialPublicist.m_accessorPath.p_Length(0);
		c_SerialPublicist.m_accessorPath.p_Append2(c_SerialPublicist.m_delimiter);
		c_SerialPublicist.m_localPath.p_Append2(c_SerialPublicist.m_delimiter);
		c_SerialPublicist.m_localPath.p_Append2(c_SerialPublicist.m_delimiter);
		return 0;
	}
	public static int m_Publicise(c_Serialisable t_ser){
		// With no language maps nothing is registered and the path is left as it is.
		if(c_SerialPublicist.m_langCount==0){
			return 0;
		}
		c_SerialPublicist.m_accessorPath.p_Append2(t_ser.m_ref);
		c_SerialPublicist.m_accessorPath.p_Append2(c_SerialPublicist.m_delimiter);
		// With delimiter '_', after m_Begin and m_Push("a_"), ref b gives the key _a_b_ and the
		// local key __b_.
		String t_key=c_SerialPublicist.m_accessorPath.p_ToString2();
		for(int i=0;i<c_SerialPublicist.m_langCount;i=i+1){
			c_SerialPublicist.m_langs[i].p_Add2(t_key,t_ser);
		}
		// Cutting back to two delimiters keeps only the prefix set by m_Begin, so each local key
		// holds a single ref.
		c_SerialPublicist.m_localPath.p_Length(c_SerialPublicist.m_delimiterLen*2);
		c_SerialPublicist.m_localPath.p_Append2(t_ser.m_ref);
		c_SerialPublicist.m_localPath.p_Append2(c_SerialPublicist.m_delimiter);
		t_key=c_SerialPublicist.m_localPath.p_ToString2();
		for(int i2=0;i2<c_SerialPublicist.m_langCount;i2=i2+1){
			c_SerialPublicist.m_langs[i2].p_Set6(t_key,t_ser);
		}
		// Removing the ref and delimiter restores the path as it was on entry, so sibling calls
		// start from the same prefix.
		c_SerialPublicist.m_accessorPath.p_Length(c_SerialPublicist.m_accessorPath.p_Length2()-(t_ser.m_ref.length()+c_SerialPublicist.m_delimiterLen));
		return 0;
	}
	public static int m_Push(String t_key){
		c_SerialPublicist.m_accessorPath.p_Append2(t_key);
		return 0;
	}
	public static int m_Pop(String t_key){
		c_SerialPublicist.m_accessorPath.p_Length(c_SerialPublicist.m_accessorPath.p_Length2()-t_key.length());
		return 0;
	}
}
