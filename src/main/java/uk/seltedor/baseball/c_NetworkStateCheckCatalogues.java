package uk.seltedor.baseball;

class c_NetworkStateCheckCatalogues extends c_Doodad {
	static c_NetworkStateCheckCatalogues m__inst_pool;
	String[] m_catalogues=bb_empty.g_emptyStringArray;
	
	public final c_NetworkStateCheckCatalogues m_NetworkStateCheckCatalogues_new(){
		super.m_Doodad_new();
		return this;
	}
	
	/**
	 * The pool head is a plain instance; pooled instances link after it.
	 */
	public static c_NetworkStateCheckCatalogues m__Inst_CreatePool(){
		return new c_NetworkStateCheckCatalogues().m_NetworkStateCheckCatalogues_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_NetworkStateCheckCatalogues().m_NetworkStateCheckCatalogues_new();
	}
	
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// Copies the catalogue list into the new instance, sharing the same array.
		c_NetworkStateCheckCatalogues other=bb_std_lang.as(c_NetworkStateCheckCatalogues.class,m_instance);
		other.m_catalogues=m_catalogues;
		return 0;
	}
	
	public static c_NetworkStateCheckCatalogues m__Inst_Allocate(){
		c_NetworkStateCheckCatalogues srcPool=m__inst_pool;
		// An empty pool builds a fresh object; otherwise the first pooled one has its flags
		// cleared and is unlinked.
		if(srcPool.p_Alone()){
			return (c_NetworkStateCheckCatalogues)srcPool.p__Inst_Fact();
		}else{
			srcPool.m_nxt.m__flags=0;
			return (c_NetworkStateCheckCatalogues)srcPool.m_nxt.p_Remove2();
		}
	}
	
	@Override
	public final int p_Parse(String path){
		c_NetworkStateCheckCatalogues f=m__Inst_Allocate();
		f.p_SetAllFlags(c_Language.m_Flags);
		// Catalogue names come as a comma separated parameter list.
		f.m_catalogues=c_LegacyParser.m_ParseParamsFromBuffer(0,2,",");
		c_Doodad.m_gelForDoodads().p_AppendDoodad(f);
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel scene){
		// The state is read but the value is unused.
		c_NetworkState.m_Get().p_GetState();
		return 0;
	}
}
