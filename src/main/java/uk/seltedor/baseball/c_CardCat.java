/*
 * Indexed serial container of card entries, with an integer Expired field read and written by key
 * and instances pooled through m__inst_pool.
 */
package uk.seltedor.baseball;

class c_CardCat extends c_Serial_IndexedContainer {
	public  c_CardCat m_CardCat_new(){
		super.m_Serial_IndexedContainer_new();
		return this;
	}
	public int p_Expired(){
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("Expired"))).m_value;
	}
	public int p_Expired2(int v){
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("Expired"))).m_value=v;
		return 0;
	}
	public String p_CustomClassName(){
		return "CardCat";
	}
	/**
	 * Casts the entry at index id; an id outside m_entries throws ArrayIndexOutOfBoundsException.
	 */
	public c_CardData p_GetCardData(int id){
		return bb_std_lang.as(c_CardData.class,m_entries[id]);
	}
	static c_CardCat  m__inst_pool;
	public static c_CardCat  m__Inst_CreatePool(){
		return new c_CardCat().m_CardCat_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_CardCat().m_CardCat_new();
	}
}
