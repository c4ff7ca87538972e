/*
 * Singleton catalogue listener that reacts to mounted files by loading each ".key" file into
 * c_AtlasManager. m_Setup must run to register it with c_CatalogueManager. Normal and safe-mode
 * file notifications go through the same p_ProcessFiles; index and failure notifications are
 * ignored.
 */
package uk.seltedor.baseball;

class c_AtlasListener implements c_CatalogueListener{
	static c_AtlasListener m_instance;
	static public c_AtlasListener m_Get(){
		if(m_instance==null){
			m_instance=new c_AtlasListener().m_AtlasListener_new();
		}
		return m_instance;
	}
	static public int m_Setup(){
		c_CatalogueManager.m_Get().p_AddListener(m_Get());
		return 0;
	}
	final public c_AtlasListener m_AtlasListener_new(){
		return this;
	}
	String m_keyFileSuffix=".key";
	final public int p_ProcessFiles(String[] mountedFiles){
		boolean changed=false;
		int index=0;
		while(index<bb_std_lang.length(mountedFiles)){
			String fullFile=mountedFiles[index];
			index++;
			if(fullFile.endsWith(this.m_keyFileSuffix)){
				// The mounted name is resolved against the atlases path before loading, so the key
				// file is read from that location.
				c_AtlasManager.m_LoadKeyFile(c_AtlasManager.m_atlasesPath.p_FindFile(fullFile));
				changed=true;
			}
		}
		// Screens and shells are dirtied and the manager refreshed once per batch, however many
		// key files the batch held, and not at all when there were none.
		if(changed){
			bb_screen_framework.g_DirtyAllScreenRequirements();
			bb_strata_framework.g_DirtyAllShellRequirements();
			c_AtlasManager.m_Refresh();
		}
		return 0;
	}
	@Override
	final public int p_CatalogueFilesReady(String id,String[] filePaths,boolean[] filePurposes){
		p_ProcessFiles(filePaths);
		return 0;
	}
	@Override
	final public int p_CatalogueSafeModeFilesReady(String[] filePaths){
		p_ProcessFiles(filePaths);
		return 0;
	}
	@Override
	final public int p_CatalogueFilesFail(String id){
		return 0;
	}
	@Override
	final public int p_CatalogueIndexFail(String id){
		return 0;
	}
	@Override
	final public int p_CatalogueIndexReady(String id,String[] filePaths){
		return 0;
	}
	@Override
	final public int p_Priority(){
		return 1;
	}
}
