/*
 * Acts as the root serial container, tagged "ROOT". Building it fills the shared
 * bb_serial_lang.g_serlang table, mapping tokens such as "Int:(" or "{" to prototype handlers, and
 * adds phrase words P0 to P5 and "label". m__Inst_CreatePool and p__Inst_Fact both run that
 * constructor, so each new instance writes the same entries into these shared registries again.
 * p_Load3 parses a file while the static parse parent points here, and p_Serialise writes the root
 * of the contents into a c_StringBuilder.
 */
package uk.seltedor.baseball;

class c_Serialise extends c_Serial_Container{
	static c_Serialise m__inst_pool;
	
	c_Serialise(){}
	
	public final c_Serialise m_Serialise_new(){
		super.m_Serial_Container_new();
		super.m_ref="ROOT";
		// Language helpers are initialised on the shared table before the serial tokens below are
		// stored in it.
		bb_languagehelpers.g_Init_LanguageHelpers(bb_serial_lang.g_serlang);
		bb_serial_lang.g_serlang.p_Set6("ParseStop",new c_ParseStopper().m_ParseStopper_new());
		bb_serial_lang.g_serlang.p_Set6("Container:(",new c_Serial_Container().m_Serial_Container_new());
		bb_serial_lang.g_serlang.p_Set6("IndexedContainer:(",new c_Serial_IndexedContainer().m_Serial_IndexedContainer_new());
		bb_serial_lang.g_serlang.p_Set6("Float:(",new c_Serial_Float().m_Serial_Float_new());
		bb_serial_lang.g_serlang.p_Set6("Int:(",new c_Serial_Int().m_Serial_Int_new());
		bb_serial_lang.g_serlang.p_Set6("String:(",new c_Serial_String().m_Serial_String_new());
		bb_serial_lang.g_serlang.p_Set6("Col:(",new c_Serial_Colour().m_Serial_Colour_new());
		bb_serial_lang.g_serlang.p_Set6("FloatArray:(",new c_Serial_FloatArray().m_Serial_FloatArray_new());
		bb_serial_lang.g_serlang.p_Set6("IntArray:(",new c_Serial_IntArray().m_Serial_IntArray_new());
		bb_serial_lang.g_serlang.p_Set6("StringArray:(",new c_Serial_StringArray().m_Serial_StringArray_new());
		bb_serial_lang.g_serlang.p_Set6("ColArray:(",new c_Serial_ColArray().m_Serial_ColArray_new());
		bb_serial_lang.g_serlang.p_Set6("Table:(",new c_Serial_Table().m_Serial_Table_new());
		bb_serial_lang.g_serlang.p_Set6("Exp:(",new c_Serial_Expression().m_Serial_Expression_new());
		bb_serial_lang.g_serlang.p_Set6("Ref:(",new c_Serial_Pointer().m_Serial_Pointer_new());
		bb_serial_lang.g_serlang.p_Set6("Env:(",new c_Serial_Envelope().m_Serial_Envelope_new());
		bb_serial_lang.g_serlang.p_Set6("In:(",new c_Serial_Dummy().m_Serial_Dummy_new());
		bb_serial_lang.g_serlang.p_Set6("{",new c_ParseContents().m_ParseContents_new());
		bb_serial_lang.g_serlang.p_Set6("}",new c_ParseEndContents().m_ParseEndContents_new());
		// Words P0 to P5 map to c_EX_SerialisableChild objects built with indices 0 to 5, so "P2"
		// carries index 2.
		c_Phrase.m_words.p_Add2("P0",new c_EX_SerialisableChild().m_EX_SerialisableChild_new(0));
		c_Phrase.m_words.p_Add2("P1",new c_EX_SerialisableChild().m_EX_SerialisableChild_new(1));
		c_Phrase.m_words.p_Add2("P2",new c_EX_SerialisableChild().m_EX_SerialisableChild_new(2));
		c_Phrase.m_words.p_Add2("P3",new c_EX_SerialisableChild().m_EX_SerialisableChild_new(3));
		c_Phrase.m_words.p_Add2("P4",new c_EX_SerialisableChild().m_EX_SerialisableChild_new(4));
		c_Phrase.m_words.p_Add2("P5",new c_EX_SerialisableChild().m_EX_SerialisableChild_new(5));
		c_Phrase.m_words.p_Add2("label",new c_EX_Label().m_EX_Label_new());
		return this;
	}
	
	public final boolean p_Load3(String url){
		// The static parse parent points at this container only while the parse runs and is reset
		// to null afterwards, so code reading it outside a load sees no parent.
		c_Serialisable.m_parseparent=this;
		p_SetPriority(2);
		// Parse-buffer constants are reset before every load so values left from an earlier file
		// do not carry into this one.
		c_ParseBuffer.m_constunp=1;
		c_ParseBuffer.m_consts.p_Clear();
		boolean ok=c_Language.m_ParseFileUsingBuffer(url);
		c_Serialisable.m_parseparent=null;
		return ok;
	}
	
	@Override public final int p_Serialise(c_StringBuilder file){
		// Tab depth and tally are static and shared, so they are zeroed before each write; with no
		// root in the contents nothing is appended and 0 is still returned.
		c_Serialisable.m_tabdepth=0;
		c_Serialisable.m_serialTally=0;
		if(m_contents.m_root!=null){
			super.p_SerialiseContent(m_contents.m_root,file);
		}
		return 0;
	}
	
	public static c_Serialise m__Inst_CreatePool(){
		return new c_Serialise().m_Serialise_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_Serialise().m_Serialise_new();
	}
	@Override public final String p_GetFullLabelSlow(){
		return "";
	}
}
