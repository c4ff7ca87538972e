/*
 * Receives catalogue callbacks and hands every delivered file whose name ends in ".cnfs" to the
 * cloud's config-strings parser. Both ready callbacks pass their file list through the same
 * filter. For the catalogue named "CohortFiles_CloudInternal", the ready and fail callbacks also
 * notify the cloud. The index callbacks and the priority only return 0.
 */
package uk.seltedor.baseball;

class c_CloudListener implements c_CatalogueListener
{
	public final c_CloudListener m_CloudListener_new()
	{
		return (this);
	}
	public final int p_CatalogueFilesReady(String t_name,String[] t_files,boolean[] t_fileIsNew)
	{
		p_ProcessFiles(t_files);
		if(t_name.compareTo("CohortFiles_CloudInternal")==0){
			// The cohort notice comes after the config files have been parsed, so their strings
			// are already loaded.
			c_Cloud.m_CohortFileCatalogueReady();
		}
		return 0;
	}
	public final int p_CatalogueSafeModeFilesReady(String[] t_files)
	{
		p_ProcessFiles(t_files);
		return 0;
	}
	public final int p_CatalogueFilesFail(String t_name)
	{
		if(t_name.compareTo("CohortFiles_CloudInternal")==0){
			c_Cloud.m_CohortFileCatalogueFail();
		}
		return 0;
	}
	public final int p_CatalogueIndexReady(String t_name,String[] t_files)
	{
		return 0;
	}
	public final int p_CatalogueIndexFail(String t_error)
	{
		return 0;
	}
	public final int p_Priority()
	{
		return 0;
	}
	public final void p_ProcessFiles(String[] t_files)
	{
		int t_i=0;
		// Each name is prefixed with the catalogue manager's assets path; names with other endings
		// are skipped.
		while(t_i<bb_std_lang.length(t_files)){
			String t_f=t_files[t_i];
			t_i=t_i+1;
			if(t_f.endsWith(".cnfs")){
				c_Cloud.m_ParseConfigStringsFile(c_CatalogueManager.m_assetsPath+t_f);
			}
		}
	}
}
