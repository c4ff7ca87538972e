/*
 * Indexed serial container of card pack entries, pooled like the other serial types.
 */
package uk.seltedor.baseball;

class c_CardPack extends c_Serial_IndexedContainer {
	public  c_CardPack m_CardPack_new(){
		super.m_Serial_IndexedContainer_new();
		return this;
	}
	public String p_CustomClassName(){
		return "CardPack";
	}
	/**
	 * Casts the entry at index id; ids outside m_entries throw ArrayIndexOutOfBoundsException.
	 */
	public c_CardPackData p_GetCardPackData(int id){
		return bb_std_lang.as(c_CardPackData.class,m_entries[id]);
	}
	static c_CardPack  m__inst_pool;
	public static c_CardPack  m__Inst_CreatePool(){
		return new c_CardPack().m_CardPack_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_CardPack().m_CardPack_new();
	}
}
