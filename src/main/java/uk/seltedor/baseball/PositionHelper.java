package uk.seltedor.baseball;

class PositionHelper extends SceneFactory{
	public final PositionHelper initPositionHelper(){
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse( String parseINIBuffer ){
		// Missing x or y values fall back to the gel's current position.
		Phrase.parseFromBuffer(null);
		Phrase phrase = Phrase.parsed.popTupleContents();
		float x=phrase.popFloat(SceneFactory.gelForDoodads.trans.x);
		float y=phrase.popFloat(SceneFactory.gelForDoodads.trans.y);
		SceneFactory.gelForDoodads.setPosition(x,y);
		// The phrase is shelved after use to return it to its pool.
		phrase.shelve();
		return 0;
	}

}
