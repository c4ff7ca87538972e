/*
 * Catalogue listener for DLC files: both files-ready callbacks pass the file list to ProcessFiles,
 * which only prints a warning and parses nothing. Priority is 0, and the index-ready and failure
 * callbacks return 0 without doing anything.
 */
package uk.seltedor.baseball;

class c_TLocaleListener implements c_CatalogueListener{
    public final int p_ProcessFiles(String[] t_files){
		bb_std_lang.print("WARNING TLocaleListener ProcessFiles not implemented. DLC locale files will not be parsed!");
		return 0;
	}
    public final c_TLocaleListener m_TLocaleListener_new(){
		return this;
	}
    public final int p_Priority(){
		return 0;
	}
    public final int p_CatalogueFilesReady(String t_dlcName,String[] t_files,boolean[] t_fileIsNew){
		p_ProcessFiles(t_files);
		return 0;
	}
    public final int p_CatalogueIndexReady(String t_dlcName,String[] t_files){
		return 0;
	}
    public final int p_CatalogueFilesFail(String t_dlcName){
		return 0;
	}
    public final int p_CatalogueIndexFail(String t_dlcName){
		return 0;
	}
    public final int p_CatalogueSafeModeFilesReady(String[] t_files){
		p_ProcessFiles(t_files);
		return 0;
	}
}
