/*
 * Holds named serialised contents and finds them by ref. It parses its own "Container:(ref,index)"
 * entry from the shared parse buffer and writes back only a header line. Parsing works through the
 * static parse state in c_Serialisable: it builds m_parsing, which a registered generated subclass
 * may replace, and hands it to the data policy under m_parseparent. The stored result is left in
 * m_parselast.
 */
package uk.seltedor.baseball;

//The class for containing other objects
//Simply stores 0-n named '$' data values and allows them to be looked-up
class c_Serial_Container extends c_Serialisable{
	
	@Override public c_Serialisable p_GetContent2(String searchref){
		c_Serialisable content=p_contentsGet(searchref);
		if(content!=null){
			return content;
		}
		bb_std_lang.print("Unable to find serialised contents: "+m_ref+"."+searchref);
		return null;
	}
	
	
	@Override public boolean p_SerialiseSelf(c_StringBuilder sb){
		// Only the header is written here, indented by the shared tab depth. The custom class name
		// stays empty unless a generated subclass overrides it.
		sb.p_Append3(m_tabbing,0,c_Serialisable.m_tabdepth);
		sb.p_Append2("Container:(");
		sb.p_Append2(this.m_ref);
		sb.p_Append2(") ");
		sb.p_Append2(p_CustomClassName());
		sb.p_Append2("\n");
		
		return true;
	}

	//CONSTRUCTOR
	public final c_Serial_Container m_Serial_Container_new(){
		super.m_Serialisable_new();
    	return this;
	}
	public c_Serial_Container(){
	}
	
	public static c_Serial_Container m__Inst_CreatePool(){
		return new c_Serial_Container().m_Serial_Container_new();
	}

	//ALLOCATION SYSTEM
	static c_Serial_Container m__inst_pool;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_Serial_Container().m_Serial_Container_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	public static c_Serial_Container m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_Serial_Container)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags = 0;
		return (c_Serial_Container)m__inst_pool.m_nxt.p_Remove2();
	}
	
	/**
	 * A plain container has no index-based set, index lookup or value assignment: each of these
	 * returns 0 or null and changes nothing.
	 */
	@Override public int p_Set17(c_Expression notcare, int alsodontcare){
		return 0;
	}
	
	@Override public c_Serialisable p_GetContent(int indexnotvalid){
		return null;
	}
	
	@Override public int p_Set9(c_Expression also){
		return 0;
	}
	
	@Override public final boolean p_AsBool(){
		return true;
	}
	
	//PARSER FUNCTIONS
	@Override public int p_Parse(String notusedfornow){
		c_Serialisable.m_parsing=m__Inst_Allocate();
		c_Serialisable.m_parsing.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		c_Phrase phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		
		
		c_Serialisable.m_parsing.m_ref=phrase.p_PopString(bb_empty.g_emptyString);
		// The optional second tuple value is the slot in an indexed parent. When it is absent, the
		// default -1 skips indexed placement below.
		int contentindex=phrase.p_PopInt(-1);
		
		//FOLLOWED BY TAGS
		c_EX_TempExp tags=c_Serialisable.m_parsing.p_ParseTags();
		// Non-empty tag text is used as a registry key. On a hit, a fresh instance of the
		// registered generated container replaces the allocated one and keeps its priority and
		// ref.
		if(tags.m_e>tags.m_s){
			c_Serial_Container generatedref=bb_std_lang.as(c_Serial_Container.class, bb_serial_container.g_generatedSerialContainerRegistry.p_Get(tags.p_AsString()));
			if(generatedref!=null){
				//we simply replace the tags with the target generated sub serial to use instead
				c_Serial_Container newser=bb_std_lang.as(c_Serial_Container.class, generatedref.p__Inst_Fact());
				newser.p_SetPriority(c_Serialisable.m_parsing.p_Priority());
				newser.m_ref=c_Serialisable.m_parsing.m_ref;
				c_Serialisable.m_parsing=newser;		//SWAP the parsed container
			}
			
		}
		
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,c_Serialisable.m_parsing);
		if(contentindex>=0){
			c_Serial_IndexedContainer indexpar=bb_std_lang.as(c_Serial_IndexedContainer.class, c_Serialisable.m_parseparent);
			if(indexpar!=null){
				indexpar.p_Set17(c_Serialisable.m_parselast, contentindex);
			}
		}
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		phrase.p_Shelve();
		return 0;
	}
	
	public String p_CustomClassName(){		//override if using Generated subclass
		return "";
	}
}
