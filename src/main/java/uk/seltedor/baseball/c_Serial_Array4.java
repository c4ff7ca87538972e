/*
 * Holds a resizable array of colour objects and follows the same scheme as the string array:
 * index-free accessors take their index from the shared parameter list and cursor, while the
 * indexed forms act on m_values. Setters build a new c_GColour from a float, int or string for the
 * chosen slot. Parsing makes a fresh instance whose elements come from p_ParseArray, and
 * serialising writes the tuple back with one colour text per element.
 */
package uk.seltedor.baseball;

class c_Serial_Array4 extends c_SerialisableWithSearch
{
	/**
	 * Starts empty, so p_Size is 0 until the array is parsed, resized or overwritten.
	 */
	c_GColour[] m_values = new c_GColour[0];

	public final c_Serial_Array4 m_Serial_Array_new()
	{
		super.m_SerialisableWithSearch_new();
		return this;
	}
	
	static c_Serial_Array4 m__inst_pool;
	
	public static c_Serial_Array4 m__Inst_CreatePool()
	{
		return (new c_Serial_Array4()).m_Serial_Array_new();
	}
	
	public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	
	public c_Instantiatable p__Inst_Fact()
	{
		return (new c_Serial_Array4()).m_Serial_Array_new();
	}

	public final int p_FindSorted(c_Expression from)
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

	public final int p_FindSorted4(String id)
	{
		return p_Find(id);
	}

	public final float p_AsFloat()
	{
		float val = 0;
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			// If a parameter remains, the cursor advances and that parameter's int value picks the
			// element; otherwise the default 0 is returned.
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
		String val = "0";
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			val = p_AsString2(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return val;
	}

	public final c_GColour p_AsColour()
	{
		// The default is a new colour built from 0, returned when no parameter remains.
		c_GColour val = (new c_GColour()).m_GColour_new4(0);
		if (bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam) {
			bb_serialisable.g_baseSerParam += 1;
			val = p_AsColour2(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsInt());
		}
		return val;
	}

	/**
	 * Left overridable; unlike p_Set14 and p_Set3, the colour array subclass replaces it.
	 */
	public int p_Set13(float f, int index)
	{
		// Replaces the slot with a new colour object instead of changing the existing one; index
		// must be within 0..p_Size()-1.
		m_values[index] = (new c_GColour()).m_GColour_new3(f);
		return 0;
	}

	public final int p_Set14(int i, int index)
	{
		m_values[index] = (new c_GColour()).m_GColour_new4(i);
		return 0;
	}

	public final int p_Set3(String s, int index)
	{
		m_values[index] = (new c_GColour()).m_GColour_new(s);
		return 0;
	}

	public final int p_Set11(c_GColour c)
	{
		// Uses the same shared-cursor index rule as the getters; with no parameter left, nothing
		// is written.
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

	public final int p_Parse(String word)
	{
		// The parsed data goes into a new factory instance, which becomes the global m_parsing
		// before reading starts.
		c_Serial_Array4 ser=bb_std_lang.as(c_Serial_Array4.class, p__Inst_Fact());
		c_Serialisable.m_parsing = ((c_Serialisable)(ser));
		ser.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		ser.m_ref = phrase.p_PopString(bb_empty.g_emptyString);
		// The base p_ParseArray gives an empty array, so elements are read only where a subclass
		// overrides it.
		ser.m_values = p_ParseArray(phrase);
		
		ser.p_ParseTags();
		
		// The data policy returns the object that is kept as m_parselast and publicised, after
		// which the phrase is shelved.
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,ser);
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		phrase.p_Shelve();
		
		return 0;
	}

	public int p_SerialiseArray(c_StringBuilder sb)
	{
		int i=0;
		// Writes ",count" and then one ",text" per element using p_ToString2, so every slot must
		// hold a colour object.
		int count = bb_std_lang.length(m_values);
		
		sb.p_Append2(",");
		sb.p_Append(count);
		
		for (i=0; i<count; i+=1){
			sb.p_Append2(",");
			sb.p_Append2(m_values[i].p_ToString2());
		}
		
		return 0;
	}

	public final boolean p_SerialiseSelf(c_StringBuilder sb)
	{
		sb.p_Append3(c_Serialisable.m_tabbing, 0, c_Serialisable.m_tabdepth);
		sb.p_Append2(p_token());
		sb.p_Append2(m_ref);
		p_SerialiseArray(sb);
		sb.p_Append2(")\n");
		return true;
	}

	public final int p_Overwrite(c_Expression from)
	{
		// Non-colour-array expressions cast to null and leave m_values unchanged.
		c_Serial_Array4 array=bb_std_lang.as(c_Serial_Array4.class, from);
		if (array!=null) {
			int fromSize=bb_std_lang.length(m_values), argSize=bb_std_lang.length(array.m_values);
			// When sizes differ and this array is not empty, the merged array has the larger size,
			// incoming colours first and this array's own tail after. With 4 own and 2 incoming,
			// slots 0-1 come from the source and 2-3 are kept. The references are copied, so both
			// arrays share those colour objects.
			if (fromSize!=argSize && fromSize>0) {
				int newSize=bb_math2.g_Max(fromSize, argSize);
				c_GColour[] newArray=new c_GColour[newSize];
				int i = 0;
				for (i=0; i<argSize; i+=1){
					newArray[i]=array.m_values[i];
				}
				
				for (i=argSize; i<fromSize; i+=1){
					newArray[i]=m_values[i];
				}
				
				m_values=newArray;
			} else {
				// Equal sizes or an empty own array take over the incoming array object itself.
				m_values=array.m_values;
			}
		}
		
		return 0;
	}

	public int p_Set15(c_GColour c, int index)
	{
		return 0;
	}

	public int p_Set16(String s, int index, int code2, int code)
	{
		return 0;
	}

	public int p_Set9(c_Expression from)
	{
		return 0;
	}

	public final c_Expression p_Dereference()
	{
		return (c_Expression)this;
	}

	/**
	 * All lookups in this class return -1; the colour array subclass overrides p_Find2 with a real
	 * search.
	 */
	public final int p_Find(String id)
	{
		return -1;
	}

	public int p_Find2(c_Expression from)
	{
		return -1;
	}

	public final int p_Find3(int id)
	{
		return -1;
	}

	public final int p_Find4(float id)
	{
		return -1;
	}

	public c_GColour[] p_ParseArray(c_Phrase params)
	{
		return new c_GColour[0];
	}

	public final int p_Size()
	{
		return bb_std_lang.length(m_values);
	}

	public int p_Resize(int size)
	{
		// Only changes the length; the colour array subclass also fills grown slots with new
		// colours.
		m_values = (c_GColour[])bb_std_lang.resize(m_values, size, c_GColour.class);
		return 0;
	}

	public c_GColour p_AsColour2(int index)
	{
		return null;
	}

	public float p_AsFloat2(int index)
	{
		return 0.0f;
	}

	public int p_AsInt2(int index)
	{
		return 0;
	}

	public String p_AsString2(int index)
	{
		return "";
	}

}
