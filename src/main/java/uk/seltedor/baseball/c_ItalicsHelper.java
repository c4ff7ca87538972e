/*
 * Handles an italicise directive: reads a tuple from the shared parse buffer, stores its first
 * float on the current text GEL, and then shelves the tuple.
 */
package uk.seltedor.baseball;

class c_ItalicsHelper extends c_SceneFactory
{
	public final c_ItalicsHelper m_ItalicsHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_text){
		c_Gel f_parent=null;
		c_Phrase.m_ParseFromBuffer(f_parent);
		c_Phrase f_body=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText f_textDoodad=bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		// Any other GEL kind gets a parse error instead of the value.
		if(f_textDoodad!=null){
			f_textDoodad.m_italicise=f_body.p_PopFloat(0.0f);
		}else{
			c_Language.m_ParseError("Italicise attached to non-text GEL",false);
		}
		f_body.p_Shelve();
		return 0;
	}
}
