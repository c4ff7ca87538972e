/*
 * Parses an image declaration tuple into a c_DownloadImageDefinition and registers it with
 * c_DownloadImageManager under its id.
 */
package uk.seltedor.baseball;

class c_DownloadImageDeclaration_Factory extends c_SceneFactory{
	public final c_DownloadImageDeclaration_Factory m_DownloadImageDeclaration_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_scene){
		c_Phrase t_params=c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_ph=t_params.p_PopTupleContents();
		// Items are read by position: id, atlas key, fuse key, frame count (default 1), image
		// flags, colour (default null), then x, y, w and h, each defaulting to -10000 to mean no
		// override.
		String t_imgId=t_ph.p_PopString(bb_empty.g_emptyString);
		c_DownloadImageDefinition t_imgDefn=new c_DownloadImageDefinition().m_DownloadImageDefinition_new();
		t_imgDefn.m_altAtlasKey=t_ph.p_PopString(bb_empty.g_emptyString);
		t_imgDefn.m_fuseKey=t_ph.p_PopString(bb_empty.g_emptyString);
		t_imgDefn.m_frameCount=t_ph.p_PopInt(1);
		t_imgDefn.m_flags=t_ph.p_PopInt(c_Image.m_DefaultFlags);
		t_imgDefn.m_overrideColour=t_ph.p_PopColour(null);
		t_imgDefn.m_overrideX=t_ph.p_PopFloat(-10000.0f);
		t_imgDefn.m_overrideY=t_ph.p_PopFloat(-10000.0f);
		t_imgDefn.m_overrideW=t_ph.p_PopFloat(-10000.0f);
		t_imgDefn.m_overrideH=t_ph.p_PopFloat(-10000.0f);
		// A repeated id keeps the first definition, and this one is dropped.
		c_DownloadImageManager.m_AddDefinition(t_imgId,t_imgDefn);
		t_ph.p_Shelve();
		return 0;
	}
}
