/*
 * Handles catalogue events: when files are ready, in normal or safe mode, each .loc file is parsed
 * into the static m_dlcmap, keyed by each row's first cell. Failure and index events do nothing.
 */
package uk.seltedor.baseball;

class c_GLocaleListener implements c_CatalogueListener{
	public final int p_CatalogueFilesFail(String t_catalogue){
		return 0;
	}
	public final int p_CatalogueFilesReady(String t_catalogue,String[] t_files,boolean[] t_fileIsNew){
		this.p_ProcessFiles(t_files);
		return 0;
	}
	public final int p_CatalogueIndexFail(String t_catalogue){
		return 0;
	}
	public final int p_CatalogueIndexReady(String t_catalogue,String[] t_files){
		return 0;
	}
	public final int p_CatalogueSafeModeFilesReady(String[] t_files){
		this.p_ProcessFiles(t_files);
		return 0;
	}
	public final int p_Priority(){
		return 0;
	}
	//Loads each .loc file: a tab-separated table whose first row holds the column labels
	public final void p_ProcessFiles(String[] t_files){
		for(String t_f : t_files){
			if(!t_f.endsWith(".loc")){
				continue;
			}
			String t_locData=bb_app.g_LoadString(c_CatalogueManager.m_assetsPath+t_f);
			String[] t_rows=bb_std_lang.split(t_locData,"\n");
			c_StringMap4 t_list=null;
			// Row 0 supplies labels; each later row's cell t_in is stored under label t_in, so
			// with labels "id x y" the row "k a b" gives m_dlcmap[k] = {x:a, y:b}.
			String[] t_labels=bb_std_lang.split(t_rows[0],"\t");
			String[] t_values=null;
			for(int t_i=1;t_i<bb_std_lang.length(t_rows);t_i=t_i+1){
				t_values=bb_std_lang.split(t_rows[t_i],"\t");
				t_list=new c_StringMap4().m_StringMap_new();
				// The map is registered before it is filled, so its cells are added in place.
				c_GLocaleListener.m_dlcmap.p_Set32(t_values[0],t_list);
				for(int t_in=1;t_in<bb_std_lang.length(t_values);t_in=t_in+1){
					t_list.p_Set7(t_labels[t_in],t_values[t_in]);
				}
			}
		}
	}
	static c_StringMap7 m_dlcmap;
	static c_StringMap8 m_mainmap;
	static String m_key;
}
