/*
 * Gives typed access to a serialised record that holds four card slots, a raw integer and a
 * recent-boost float. Each value is a named child that is looked up by that name on every call, so
 * the object caches nothing. The slot getters read the first child of a pointer entry, and the
 * slot setters write the card's p_Dereference() result into that same place. Every setter returns
 * 0.
 */
package uk.seltedor.baseball;

class c_SkillSlots extends c_Serial_Container{
	public final c_SkillSlots m_SkillSlots_new(){
		super.m_Serial_Container_new();
		return this;
	}
	public final c_CardData p_Slot0(){
		// The Slot0 child must be a pointer whose first child is card data, or the cast fails;
		// Slot1 to Slot3 go through the same two casts.
		return bb_std_lang.as(c_CardData.class,bb_std_lang.as(c_Serial_Pointer.class,p_GetContent2("Slot0")).m_children[0]);
	}
	/**
	 * Stores t_c.p_Dereference() rather than t_c itself, so a null t_c throws here before anything
	 * is written.
	 */
	public final int p_Slot02(c_CardData t_c){
		(bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Slot0"))).m_children[0] = t_c.p_Dereference();
		return 0;
	}
	public final c_CardData p_Slot1(){
		return bb_std_lang.as(c_CardData.class,bb_std_lang.as(c_Serial_Pointer.class,p_GetContent2("Slot1")).m_children[0]);
	}
	public final int p_Slot12(c_CardData t_c){
		(bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Slot1"))).m_children[0] = t_c.p_Dereference();
		return 0;
	}
	public final int p_Raw(){
		// Reads the integer held by the child named Raw; Raw2 writes to the same child.
		return (bb_std_lang.as(c_Serial_Int.class,p_GetContent2("Raw"))).m_value;
	}
	public final int p_Raw2(int t_i){
		(bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Raw"))).m_value = t_i;
		return 0;
	}
	public final c_CardData p_Slot2(){
		return bb_std_lang.as(c_CardData.class,bb_std_lang.as(c_Serial_Pointer.class,p_GetContent2("Slot2")).m_children[0]);
	}
	public final int p_Slot22(c_CardData t_c){
		(bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Slot2"))).m_children[0] = t_c.p_Dereference();
		return 0;
	}
	public final c_CardData p_Slot3(){
		return bb_std_lang.as(c_CardData.class,bb_std_lang.as(c_Serial_Pointer.class,p_GetContent2("Slot3")).m_children[0]);
	}
	public final int p_Slot32(c_CardData t_c){
		(bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Slot3"))).m_children[0] = t_c.p_Dereference();
		return 0;
	}
	public final float p_RecentBoost(){
		return (bb_std_lang.as(c_Serial_Float.class,p_GetContent2("RecentBoost"))).m_value;
	}
	public final int p_RecentBoost2(float t_f){
		(bb_std_lang.as(c_Serial_Float.class, p_GetContent2("RecentBoost"))).m_value = t_f;
		return 0;
	}
	static c_SkillSlots m__inst_pool=null;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_SkillSlots().m_SkillSlots_new();
	}
	public final String p_CustomClassName(){
		return "SkillSlots";
	}
	public static c_SkillSlots m__Inst_CreatePool(){
		return ((new c_SkillSlots().m_SkillSlots_new())) ;
	}
}
