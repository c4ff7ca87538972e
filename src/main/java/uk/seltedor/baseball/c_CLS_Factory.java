/*
 * Parses a parenthesised tuple into a clear gel: a colour expression, then a clear-depth flag that
 * defaults to true. It then appends the gel to the screen and shelves the parameter phrase.
 */
package uk.seltedor.baseball;

class c_CLS_Factory extends c_SceneFactory
{
	public final c_CLS_Factory m_CLS_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String type)
	{
		c_Phrase params=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_GelCls gcls=c_GelCls.m__Inst_Allocate();
		c_SceneFactory.m_SetGelForDoodads(gcls);
		gcls.m_colexp=params.p_PopParameter(null);
		gcls.m_clearDepth=params.p_PopBool(true);
		c_SceneFactory.m_AppendToScreen(gcls);
		params.p_Shelve();
		return 0;
	}
	public c_CLS_Factory()
	{
	}
}
