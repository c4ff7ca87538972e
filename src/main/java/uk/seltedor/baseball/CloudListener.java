/*
 * Routes catalogue callbacks into Cloud. When files become ready, including in safe mode, each
 * .cnfs file is parsed as config strings. Only the catalogue named CohortFiles_CloudInternal also
 * signals Cloud that cohort files are ready or have failed, and the index callbacks do nothing.
 */
package uk.seltedor.baseball;

class CloudListener implements CatalogueListener{
	public final CloudListener m_CloudListener_new() {
		return this;
	}
	@Override
	public final int p_CatalogueFilesFail(String catalogueName) {
		if (catalogueName.compareTo("CohortFiles_CloudInternal") == 0) {
			Cloud.m_CohortFileCatalogueFail();
		}
		return 0;
	}
	@Override
	public final int p_CatalogueFilesReady(String catalogueName, String[] files, boolean[] streamable) {
		// Files are parsed for every catalogue, and before the cohort-ready check.
		p_ProcessFiles(files);
		if (catalogueName.compareTo("CohortFiles_CloudInternal") == 0) {
			Cloud.m_CohortFileCatalogueReady();
		}
		return 0;
	}
	@Override
	public final int p_CatalogueIndexFail(String catalogueName) {
		return 0;
	}
	@Override
	public final int p_CatalogueIndexReady(String catalogueName, String[] files) {
		return 0;
	}
	@Override
	public final int p_CatalogueSafeModeFilesReady(String[] files) {
		p_ProcessFiles(files);
		return 0;
	}
	// Parses every config strings file (.cnfs) from the assets path
	public final void p_ProcessFiles(String[] files) {
		int i = 0;
		while (i < bb_std_lang.length(files)) {
			String file = files[i];
			i++;
			// The suffix match is case-sensitive, and the name is appended straight to
			// CatalogueManager.m_assetsPath with no separator added.
			if (file.endsWith(".cnfs")) {
				Cloud.m_ParseConfigStringsFile(CatalogueManager.m_assetsPath + file);
			}
		}
	}
	@Override
	public final int p_Priority() {
		return 0;
	}
}
