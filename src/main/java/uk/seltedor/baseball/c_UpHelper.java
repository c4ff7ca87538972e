/*
 * Applies an up-direction command to a camera GEL. When the parameter compares equal to NEGZ, the
 * camera's up vector is switched and its 3D transform recomputed; any other value changes nothing.
 */
package uk.seltedor.baseball;

class c_UpHelper extends c_SceneFactory 
{

	public final c_UpHelper m_UpHelper_new()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String buf)
	{
		c_Phrase op=c_Phrase.m_ParseFromBuffer(null);
		c_GelCamera cam=bb_std_lang.as(c_GelCamera.class,m_gelForDoodads);
		
		// GELs that are not cameras are ignored.
		if (cam == null){ return 0; }
		
		
		op=c_Phrase.m_parsed.p_PopTupleContents();
		c_EX_TempExp pp=bb_std_lang.as(c_EX_TempExp.class,op.p_GetParameter());
		if ( pp.p_CompareString("NEGZ") == 0 ) { cam.m_up=bb_mat4.g_UP_NEGZ; cam.p_UpdateTrans3D();	}
		op.p_Shelve();
		
		return 0;
	}
}
