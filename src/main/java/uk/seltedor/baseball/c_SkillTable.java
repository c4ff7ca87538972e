/*
 * An indexed serial container whose entries are read back by position as skill slot records; both
 * factory methods build new instances through m_SkillTable_new.
 */
package uk.seltedor.baseball;

class c_SkillTable extends c_Serial_IndexedContainer{
	public final c_SkillTable m_SkillTable_new(){
		super.m_Serial_IndexedContainer_new();
		return this;
	}
	public final c_SkillSlots p_GetSkillSlots(int t_i){
		// Indexes m_entries directly, so t_i must lie within that array.
		return bb_std_lang.as(c_SkillSlots.class,m_entries[t_i]);
	}
	static c_SkillTable m__inst_pool=null;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_SkillTable().m_SkillTable_new();
	}
	public final String p_CustomClassName(){
		return "SkillTable";
	}
	public static c_SkillTable m__Inst_CreatePool(){
		return ((new c_SkillTable().m_SkillTable_new())) ;
	}
}
