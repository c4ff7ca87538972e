package uk.seltedor.baseball;

class ShadowColourHelper extends SceneFactory
{

	public final ShadowColourHelper initShadowColourHelper(){
		super.initSceneFactory();
		return this;
	}
	
	/**
	 * t_text is ignored; the tuple comes from Phrase's shared parse buffer.
	 */
	@Override public final int parse(String t_text){
		Phrase.parseFromBuffer(null);
		Phrase o=Phrase.parsed.popTupleContents();
		GelText act=bb_std_lang.as(GelText.class, SceneFactory.gelForDoodads);
		// The colour is applied only for a GelText whose style has a next entry; the tuple is
		// shelved either way.
		if(act!=null && act.style!=null && act.style.nxt!=null){
			act.style.col=o.popColour(null);
		}
		o.shelve();
		return 0;
	}
}
