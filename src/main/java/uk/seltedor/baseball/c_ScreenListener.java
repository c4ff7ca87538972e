/*
 * Catalogue listener, added once as a singleton by m_Setup, that reloads screens when new content
 * files arrive. p_ProcessFiles2 takes the flagged screen and shell files and removes every cached
 * screen whose source or dependencies name one of them. It also drops their cached source text and
 * then points each shell stack at whatever c_GScreen.m_Get returns for the removed names. The
 * index and failure callbacks do nothing.
 */
package uk.seltedor.baseball;

class c_ScreenListener implements c_CatalogueListener{
	static c_ScreenListener m_instance;
	public static c_ScreenListener m_Get(){
		if(m_instance==null){
			m_instance=new c_ScreenListener().m_ScreenListener_new();
		}
		return m_instance;
	}
	public static int m_Setup(){
		c_CatalogueManager.m_Get().p_AddListener(c_ScreenListener.m_Get());
		return 0;
	}
	public final int p_ProcessFiles2(String[] p_files,boolean[] p_toParse){
		c_List6 t_toParse=new c_List6().m_List_new();
		int t_idx=0;
		String[] t_fileArray=p_files;
		int t_fileIndex=0;
		// t_idx moves in step with t_fileIndex, so p_toParse must be at least as long as p_files.
		while(t_fileIndex<bb_std_lang.length(t_fileArray)){
			String t_f=t_fileArray[t_fileIndex];
			t_fileIndex=t_fileIndex+1;
			if(p_toParse[t_idx]){
				// Only these four extensions count; other flagged files are ignored.
				if(t_f.endsWith(".uis") || t_f.endsWith(".uih") || t_f.endsWith(".shs") || t_f.endsWith(".shh")){
					t_toParse.p_AddLast7(t_f);
				}
			}
			t_idx+=1;
		}
		// With no matching file, no screen or shell is touched.
		if(t_toParse.p_Count()==0){
			return 0;
		}
		c_List7 t_screensToRemove=new c_List7().m_List_new();
		c_Enumerator2 t_screens=c_GScreen.m_screenList.p_ObjectEnumerator();
		while(t_screens.p_HasNext()){
			c_GScreen t_screen=t_screens.p_NextObject();
			c_Enumerator8 t_files=t_toParse.p_ObjectEnumerator();
			while(t_files.p_HasNext()){
				String t_file=t_files.p_NextObject();
				if(t_screen.m_source.compareTo(t_file)==0 || t_screen.m_dependencies.p_Contains(t_file)){
					t_screensToRemove.p_AddFirst3(t_screen);
					// The break stops at the first matching file, so each screen is queued once.
					break;
				}
			}
		}
		// t_toParse is reused: from here on it holds the names of removed screens, not file paths.
		t_toParse.p_Clear();
		c_Enumerator2 t_removals=t_screensToRemove.p_ObjectEnumerator();
		while(t_removals.p_HasNext()){
			c_GScreen t_scr=t_removals.p_NextObject();
			bb_std_lang.print("Removing because DLC: "+t_scr.m_name);
			c_GScreen.m_screenList.p_Remove3(t_scr);
			t_toParse.p_AddFirst2(t_scr.m_name);
			c_ParseBuffer.m_sourceFileCache.p_Remove(t_scr.m_source);
		}
		c_NodeEnumerator t_shells=c_GShell.m_shellMap.p_ObjectEnumerator();
		while(t_shells.p_HasNext()){
			c_Shell t_shell=(c_Shell)t_shells.p_NextObject().m_value;
			// Each stack slot that holds a removed screen's name is replaced, so the shell no
			// longer refers to the removed object.
			for(int t_shelli=0;t_shelli<t_shell.m_stack.p_Length2();t_shelli=t_shelli+1){
				String t_screenName=t_shell.m_stack.p_Get4(t_shelli).m_name;
				if(t_toParse.p_Contains(t_screenName)){
					t_shell.m_stack.p_Set22(t_shelli,c_GScreen.m_Get(t_screenName));
				}
			}
		}
		return 0;
	}
	public final int p_CatalogueFilesReady(String t_path,String[] p_files,boolean[] p_toParse){
		p_ProcessFiles2(p_files,p_toParse);
		return 0;
	}
	public final int p_CatalogueSafeModeFilesReady(String[] p_files){
		// Every flag is false, so p_ProcessFiles2 finds nothing to parse and returns at once.
		boolean t_toParse[]=new boolean[bb_std_lang.length(p_files)];
		for(int t_i=0;t_i<bb_std_lang.length(p_files);t_i=t_i+1){
			t_toParse[t_i]=false;
		}
		p_ProcessFiles2(p_files,t_toParse);
		return 0;
	}
	public final c_ScreenListener m_ScreenListener_new(){
		return this;
	}
	public final int p_Priority(){
		return 3;
	}
	public final int p_CatalogueIndexReady(String t_path,String[] p_files){
		return 0;
	}
	public final int p_CatalogueIndexFail(String t_path){
		return 0;
	}
	public final int p_CatalogueFilesFail(String t_path){
		return 0;
	}
}
