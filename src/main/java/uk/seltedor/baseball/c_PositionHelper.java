/*
 * Scene parse step that reads a tuple of up to two floats and moves the current doodad target gel
 * to that position. The phrase is parsed from the shared buffer, its tuple contents are popped,
 * and it is shelved afterwards.
 */
package uk.seltedor.baseball;

class c_PositionHelper extends c_SceneFactory{
	public final c_PositionHelper m_PositionHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse( String parseINIBuffer ){
		// Missing x or y values fall back to the gel's current position.
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
		float x=phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_x);
		float y=phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_y);
		c_SceneFactory.m_gelForDoodads.p_SetPosition(x,y);
		// The phrase is shelved after use to return it to its pool.
		phrase.p_Shelve();
		return 0;
	}

}
