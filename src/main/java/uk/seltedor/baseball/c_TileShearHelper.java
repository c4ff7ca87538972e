/*
 * Handles a scene-script command that reads two floats (default 0.0) from the next tuple. It
 * stores them as the X and Y shear of the current doodad target, which must be a tiled image GEL.
 */
package uk.seltedor.baseball;

class c_TileShearHelper extends c_SceneFactory{
	public final c_TileShearHelper m_TileShearHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_name){
		c_Phrase.m_ParseFromBuffer(null);
		// The parsed tuple is read back from the static m_parsed rather than from the call's
		// return value.
		c_Phrase t_phrase=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelDrawTiled t_tilegel=bb_std_lang.as(c_GelDrawTiled.class,c_SceneFactory.m_gelForDoodads);
		if((t_tilegel)!=null){
			t_tilegel.m_shearX=t_phrase.p_PopFloat(0.0f);
			t_tilegel.m_shearY=t_phrase.p_PopFloat(0.0f);
		}else{
			// Any other target only reports a parse error; the tuple is still shelved below.
			c_Language.m_ParseError("Copies command attached to non-tiled image GEL",false);
		}
		t_phrase.p_Shelve();
		return 0;
	}
}
