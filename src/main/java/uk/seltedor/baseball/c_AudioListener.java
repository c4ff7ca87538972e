/*
 * Singleton catalogue listener that passes each mounted ".snds" file to c_AudioManager.p_ParseDLC.
 * m_Setup registers it with c_CatalogueManager. Normal and safe-mode file notifications share
 * p_ProcessFiles, while index and failure notifications do nothing.
 */
package uk.seltedor.baseball;

class c_AudioListener implements c_CatalogueListener{
	static c_AudioListener m_instance;
	static public c_AudioListener m_Get(){
		if(m_instance==null){
			m_instance=new c_AudioListener().m_AudioListener_new();
		}
		return m_instance;
	}
	static public int m_Setup(){
		final c_AudioListener audioListener=m_Get();
		c_CatalogueManager.m_Get().p_AddListener(audioListener);
		return 0;
	}
	final public c_AudioListener m_AudioListener_new(){
		return this;
	}
	final public int p_ProcessFiles(String[] mountedFiles){
		int index=0;
		while(index<bb_std_lang.length(mountedFiles)){
			String fullFile=mountedFiles[index];
			index++;
			// Unlike the atlas listener, the full mounted path is passed on as is, and there is no
			// batch refresh afterwards.
			if(fullFile.endsWith(".snds")){
				c_AudioManager.m_Get().p_ParseDLC(fullFile);
			}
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
