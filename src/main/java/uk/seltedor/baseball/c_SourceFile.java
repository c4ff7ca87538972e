/*
 * Loads the text of one source file. The language is looked up from the path's last four
 * characters, for example ".txt" for "a.txt", and that language's server loads the string.
 */
package uk.seltedor.baseball;

class c_SourceFile{
	String m_file=bb_empty.g_emptyString;
	c_Language m_lang=null;
	String m_source=bb_empty.g_emptyString;
	public final c_SourceFile m_SourceFile_new(String t_path){
		this.m_file=t_path;
		String t_extension=bb_std_lang.slice(t_path,t_path.length()-4);
		this.m_lang=c_Language.m_extensionsGet(t_extension);
		this.m_source=this.m_lang.m_server.p_LoadString(t_path);
		return this;
	}
	public final c_SourceFile m_SourceFile_new2(){
		return this;
	}
}
