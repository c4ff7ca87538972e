/*
 * Gives the text GEL being built a style template, looked up by name in the map filled by
 * c_DefineStyleTemplateHelper. Any other GEL type produces a parse error, and the phrase is
 * shelved in both cases.
 */
package uk.seltedor.baseball;

class c_UseStyleTemplateHelper extends c_SceneFactory
{
	


	public final c_UseStyleTemplateHelper m_UseStyleTemplateHelper_new()
	{
	    super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String v)
	{
		c_Phrase op = c_Phrase.m_ParseFromBuffer(null);	
			

		op = c_Phrase.m_parsed.p_PopTupleContents();

		c_GelText i = bb_std_lang.as(c_GelText.class,m_gelForDoodads);
		
		if (i != null)
		{
			
			c_EX_TempExp t = (c_EX_TempExp)op.p_PopTempParameter(null);
			
			
			c_StyleElement template=c_DefineStyleTemplateHelper.m_map.p_GetWithTempExp(t);
			
			// An unknown template name leaves the existing style in place.
			if (template!=null)
			{
				i.m_style=template;
			}
		}
		else
		{
			
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL",false);
		}
		
		op.p_Shelve();
			
		return 0;
	}
	
}
