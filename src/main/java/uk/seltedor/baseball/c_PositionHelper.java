package uk.seltedor.baseball;

class c_PositionHelper extends c_SceneFactory{
	public final c_PositionHelper m_PositionHelper_new(){
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse( String parseINIBuffer ){
		// Missing x or y values fall back to the gel's current position.
		c_Phrase.parseFromBuffer(null);
		c_Phrase phrase = c_Phrase.parsed.popTupleContents();
		float x=phrase.popFloat(c_SceneFactory.gelForDoodads.trans.x);
		float y=phrase.popFloat(c_SceneFactory.gelForDoodads.trans.y);
		c_SceneFactory.gelForDoodads.setPosition(x,y);
		// The phrase is shelved after use to return it to its pool.
		phrase.shelve();
		return 0;
	}

}
