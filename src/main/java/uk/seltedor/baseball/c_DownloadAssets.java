/*
 * Doodad that, when updated, asks the catalogue manager to download assets for a named catalogue.
 * p_Parse reads the name, overwrite flag and progress from the parsed tuple into a pooled
 * instance. It then registers the catalogue with the tweak listener once and appends the instance
 * to the current gel. p_Update2 marks the catalogue as requesting assets before starting the
 * download.
 */
package uk.seltedor.baseball;

class c_DownloadAssets extends c_Doodad{
	public final c_DownloadAssets m_DownloadAssets_new(){
		super.m_Doodad_new();
		return this;
	}
	String m_catName=bb_empty.g_emptyString;
	boolean m_overwrite=false;
	float m_progress=.0f;
	static c_DownloadAssets m__inst_pool;
	public static c_DownloadAssets m__Inst_CreatePool(){
		return new c_DownloadAssets().m_DownloadAssets_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		c_DownloadAssets t_i=new c_DownloadAssets().m_DownloadAssets_new();
		return (c_Instantiatable)t_i;
	}
	/**
	 * The base call copies the chain and user flags; the three arguments are copied here.
	 */
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_DownloadAssets t_i=bb_std_lang.as(c_DownloadAssets.class,this.m_instance);
		t_i.m_catName=m_catName;
		t_i.m_overwrite=m_overwrite;
		t_i.m_progress=m_progress;
		return 0;
	}
	public static c_DownloadAssets m__Inst_Allocate(){
		c_DownloadAssets t_r=null;
		if(m__inst_pool.p_Alone()){
			t_r=((c_DownloadAssets)m__inst_pool.p__Inst_Fact());
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_r=((c_DownloadAssets)m__inst_pool.m_nxt.p_Remove2());
		}
		return t_r;
	}
	public final int p_Parse(String t_str){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		c_DownloadAssets t_da=c_DownloadAssets.m__Inst_Allocate();
		// Adding bit 2 makes p_Pump2 clear bit 1 after the first update, so the download fires
		// once per rearm.
		t_da.p_SetAllFlags(c_Language.m_Flags|2);
		t_da.m_catName=t_ph.p_PopString(bb_empty.g_emptyString);
		t_da.m_overwrite=t_ph.p_PopBool(false);
		// Progress defaults to 50 when the tuple has no third item.
		t_da.m_progress=t_ph.p_PopFloat(50.0f);
		c_TweakCataloguesListener.m_Get().p_RegisterTweakOnce(t_da.m_catName);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_da);
		t_ph.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_g){
		c_TweakCataloguesListener.m_Get().p_SetTweakRequestAssets(m_catName);
		c_CatalogueManager.m_Get().p_DownloadAssets(m_catName,m_overwrite,m_progress);
		return 0;
	}
}
