/*
 * Indexed container of race runners built on c_Serial_IndexedContainer, with the pool and factory
 * hooks the base class calls, plus a typed entry accessor.
 */
package uk.seltedor.baseball;

class c_HorseRacing extends c_Serial_IndexedContainer{
	public final c_HorseRacing m_HorseRacing_new(){
		super.m_Serial_IndexedContainer_new();
		return this;
	}
	static c_HorseRacing m__inst_pool;
	public static c_HorseRacing m__Inst_CreatePool(){
		return new c_HorseRacing().m_HorseRacing_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_HorseRacing().m_HorseRacing_new();
	}
	/**
	 * Indexes m_entries directly, so an index outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final c_Runner p_GetRunner(int t_index){
		return bb_std_lang.as(c_Runner.class,m_entries[t_index]);
	}
	@Override public final String p_CustomClassName(){
		return "HorseRacing";
	}
}
