/*
 * Imports source files named in a comma-separated list that starts after the opening bracket. Each
 * name not imported before is recorded and loaded, or reused from the shared file cache. It is
 * then parsed at once by pushing it onto the buffer, running m_Go and popping it. Scanning stops
 * at the closing bracket or a line break, then the buffer moves to the next line.
 */
package uk.seltedor.baseball;

class c_ParseImport extends c_BufferParsable{
	static c_List6 m_imported;
	static c_StringMap3 m_importedSourceFiles;
	public final c_ParseImport m_ParseImport_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public int p_Parse(String sourceLine) {
		//go for params
		c_ParseBuffer.m_SkipPast(40);
		//import code file by name, comma seperated, stop at closing bracket or end of line
		String importText=c_ParseBuffer.m_source;
		int trial=c_ParseBuffer.m_at;
		int word=trial;
		char here=0;
		do {
			here =importText.charAt(trial);
			// 44 is a comma and 41 the closing bracket; either ends the name spanning word to
			// trial.
			if (here==44 || here==41) {
				if (m_importedSourceFiles.p_GetNodeMatchingRange(importText,word,trial)==null) {
					String fileName=bb_std_lang.slice(importText,word,trial);
					m_imported.p_AddLast7(fileName);
					
					c_Node5 node=c_ParseBuffer.m_sourceFileCache.p_GetNodeMatchingRange(importText,word,trial);
					
					c_SourceFile importFile;
					
					if (node==null) {
						importFile=new c_SourceFile().m_SourceFile_new(fileName);
						// Only files whose language allows caching are kept for later imports.
						if (importFile.m_lang.m_useCache) {
							c_ParseBuffer.m_sourceFileCache.p_Set6(fileName,importFile);
						}
					} else {
						importFile=(c_SourceFile) (node.p_Value());
					}
					m_importedSourceFiles.p_Set6(fileName,importFile);
					
					if (importFile.m_source.length()>0) {//no point parsing empty input.
						c_ParseBuffer.m_PushSourceFile(importFile,0,0,null,1);
						c_ParseBuffer.m_Go();
						c_ParseBuffer.m_PopSourceFile();
					}
				}
				word=trial+1;
			}
			++trial;
		} while (trial<=c_ParseBuffer.m_length && here!=41 && here!=10 && here!=13);
		c_ParseBuffer.m_at=trial;
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
