/*
 * Fills four static arrays of serialised value holders with new objects in slots 0 to 25.
 */
package uk.seltedor.baseball;

class c_ScratchVars{
	static c_Serial_Int[] m_scratch_ints;
	static c_Serial_Float[] m_scratch_floats;
	static c_Serial_String[] m_scratch_strings;
	static c_Serial_Colour[] m_scratch_cols;
	public static int m_Prep(){
		// The arrays must already exist with at least 26 slots each. A repeat call replaces every
		// element with a fresh object.
		for(int t_i=0;t_i<26;t_i=t_i+1){
			m_scratch_floats[t_i]=new c_Serial_Float().m_Serial_Float_new();
			m_scratch_strings[t_i]=new c_Serial_String().m_Serial_String_new();
			m_scratch_ints[t_i]=new c_Serial_Int().m_Serial_Int_new();
			m_scratch_cols[t_i]=new c_Serial_Colour().m_Serial_Colour_new();
		}
		return 0;
	}
}
