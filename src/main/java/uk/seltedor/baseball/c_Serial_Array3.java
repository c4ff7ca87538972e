/*
 * Holds a resizable array of strings that the serialisation layer can parse from its text buffer,
 * change element by element and write back as text. Getters and setters that take no index read
 * one from the shared parameter list bb_serialisable.g_tempSerParams, moving the shared cursor
 * g_baseSerParam forward, and then call the indexed forms. p_Parse builds a new instance from the
 * current phrase and hands it to the data policy, and p_SerialiseSelf writes the same tuple shape
 * back out.
 */
package uk.seltedor.baseball;

class c_Serial_Array3 extends c_SerialisableWithSearch
{
	/**
	 * Starts as bb_std_lang.emptyStringArray, so p_Size is 0 until p_Parse, p_Resize or
	 * p_Overwrite replaces it.
	 */
	String[] m_values = bb_std_lang.emptyStringArray;

	public final c_Serial_Array3 m_Serial_Array_new()
	{
		super.m_SerialisableWithSearch_new();
		return this;
	}
	
	static c_Serial_Array3 m__inst_pool;
	
	public static c_Serial_Array3 m__Inst_CreatePool()
	{
		return (new c_Serial_Array3()).m_Serial_Array_new();
	}
	
	public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	
	public c_Instantiatable p__Inst_Fact()
	{
		return (new c_Serial_Array3()).m_Serial_Array_new();
	}
	
	/**
	 * Sorted lookups only forward to the plain finders, so no ordering of m_values is assumed;
	 * every finder in this class returns -1.
	 */
	public int p_FindSorted(c_Expression from)
	{
		return p_Find2(from);
	}
	
	public final int p_FindSorted2(int id)
	{
		return p_Find3(id);
	}
	
	public final int p_FindSorted3(float id)
	{
		return p_Find4(id);
	}
	
	public int p_FindSorted4(String id)
	{
		return p_Find(id);
	}

	public final float p_AsFloat()
	{
		// An index is consumed only when a parameter remains. With two parameters and the cursor
		// at 1, the cursor moves to 2 and params[1].p_AsInt() picks the element; with the cursor
		// already at 2, nothing is consumed and 0 is returned.
		float val = 0;
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			val = p_AsFloat2(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return val;
	}
	public final int p_AsInt()
	{
		int val = 0;
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			val = p_AsInt2(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return val;
	}
	public final String p_AsString()
	{
		// Falls back to "0" when no parameter remains, while p_AsString2 gives an empty string.
		String val = "0";
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			val = p_AsString2(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return val;
	}
	public final c_GColour p_AsColour()
	{
		c_GColour val = (new c_GColour()).m_GColour_new4(0);
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			val = p_AsColour2(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return val;
	}

	public final int p_Set13(float f, int index)
	{
		// Stores the float's decimal text, e.g. 1.5f becomes "1.5"; index must lie in
		// 0..p_Size()-1 or Java throws ArrayIndexOutOfBoundsException.
		m_values[index] = String.valueOf(f);
		return 0;
	}
	public final int p_Set14(int i, int index)
	{
		m_values[index] = String.valueOf(i);
		return 0;
	}
	public final int p_Set3(String s, int index)
	{
		m_values[index] = s;
		return 0;
	}
	public final int p_Set11(c_GColour c)
	{
		// Uses the same shared-cursor rule as the getters; with no parameter left, nothing is
		// written.
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			p_Set15(c, bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return 0;
	}
	public final int p_Set12(String s)
	{
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			p_Set3(s, bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return 0;
	}
	public final int p_Set18(int i)
	{
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			p_Set14(i, bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return 0;
	}
	public final int p_Set10(float f)
	{
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			p_Set13(f, bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return 0;
	}
	
	public String[] p_ParseArray(c_Phrase params)
	{
		// Returns no values, so p_Parse reads no elements unless a subclass overrides this.
		return bb_std_lang.emptyStringArray;
	}
	
	public final int p_Parse(String word)
	{
		// Parsing fills a new factory instance, not this object, and sets it as the global
		// m_parsing before any content is read.
		c_Serial_Array3 ser=bb_std_lang.as(c_Serial_Array3.class, p__Inst_Fact());
		c_Serialisable.m_parsing = ser;
		ser.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The first tuple item is the reference name, with bb_empty.g_emptyString as its default;
		// the items left over go to p_ParseArray.
		ser.m_ref = phrase.p_PopString(bb_empty.g_emptyString);
		ser.m_values = p_ParseArray(phrase);
		
		ser.p_ParseTags();
		
		// The data policy attaches the new object under m_parseparent; whatever it returns becomes
		// m_parselast and is publicised.
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,ser);
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		phrase.p_Shelve();
		
		return 0;
	}
	
	public final int p_SerialiseArray(c_StringBuilder sb)
	{
		int i=0;
		// Writes ",count" and then ",value" for each element, unquoted, e.g. {"a","b"} gives
		// ",2,a,b".
		int count = bb_std_lang.length(m_values);
		
		sb.p_Append2(",");
		sb.p_Append(count);
		
		for (i=0; i<count; i+=1){
			sb.p_Append2(",");
			sb.p_Append2(m_values[i]);
		}
		
		return 0;
	}
		
	public final boolean p_SerialiseSelf(c_StringBuilder sb)
	{
		// Line layout: indentation from m_tabbing over 0..m_tabdepth, the token, the reference,
		// the array text, then ")" and a newline.
		sb.p_Append3(c_Serialisable.m_tabbing, 0, c_Serialisable.m_tabdepth);
		sb.p_Append2(p_token());
		sb.p_Append2(m_ref);
		p_SerialiseArray(sb);
		sb.p_Append2(")\n");
		return true;
	}
	
	public final int p_Overwrite(c_Expression from)
	{
		// Anything that is not this array type casts to null and leaves m_values unchanged.
		c_Serial_Array3 array=bb_std_lang.as(c_Serial_Array3.class, from);
		if(array!=null){
			int fromSize=bb_std_lang.length(m_values),argSize=bb_std_lang.length(array.m_values);
			// When the sizes differ and this array is not empty, the result has the larger size:
			// incoming values fill the front and this array keeps its own tail. With 5 own and 3
			// incoming, slots 0-2 come from the source and 3-4 are kept; with 3 own and 5
			// incoming, all 5 come from the source.
			if(fromSize!=argSize&&fromSize>0){
				int newSize=bb_math2.g_Max(fromSize, argSize);
				String[] newArray=bb_std_lang.stringArray(newSize);
				int i;
				for(i=0;i<argSize;i+=1){
					newArray[i]=array.m_values[i];
				}
				for(i=argSize;i<fromSize;i+=1){
					newArray[i]=m_values[i];
				}
				m_values=newArray;
			}else{
				// Equal sizes or an empty own array take over the incoming String[] object itself,
				// so both instances then refer to the same array.
				m_values=array.m_values;
			}
		}
		
		return 0;
	}
	
	public final int p_SetString(String value)
	{
		p_Set12(value);
		return 0;
	}
	
	public int p_Set15(c_GColour c, int index){
		return 0;
	}
	
	public int p_Set16(String s, int index, int code2, int code){
		return 0;
	}
	
	public int p_Set9(c_Expression from){
		return 0;
	}
	
	public final c_Expression p_Dereference()
	{
		return this;
	}
	
	public int p_Find(String id){
		return -1;
	}
	
	public int p_Find2(c_Expression from){
		return -1;
	}
	
	public final int p_Find3(int id){
		return -1;
	}
	
	public final int p_Find4(float id){
		return -1;
	}

	public final int p_Size()
	{
		return bb_std_lang.length(m_values);
	}

	public final int p_Resize(int size)
	{
		m_values = bb_std_lang.resize(m_values, size);
		return 0;
	}
	
	public c_GColour p_AsColour2(int index){
		return null;
	}
	
	public float p_AsFloat2(int index){
		return 0;
	}
	
	public int p_AsInt2(int index){
		return 0;
	}
	
	public String p_AsString2(int index){
		return "";
	}

}
