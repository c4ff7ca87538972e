package uk.seltedor.baseball;

class c_ShadowColourHelper extends c_SceneFactory
{

	public final c_ShadowColourHelper m_ShadowColourHelper_new(){
		super.initSceneFactory();
		return this;
	}
	
	/**
	 * t_text is ignored; the tuple comes from Phrase's shared parse buffer.
	 */
	@Override public final int parse(String t_text){
		c_Phrase.parseFromBuffer(null);
		c_Phrase o=c_Phrase.parsed.popTupleContents();
		c_GelText act=bb_std_lang.as(c_GelText.class, c_SceneFactory.gelForDoodads);
		// The colour is applied only for a GelText whose style has a next entry; the tuple is
		// shelved either way.
		if(act!=null && act.style!=null && act.style.nxt!=null){
			act.style.col=o.popColour(null);
		}
		o.shelve();
		return 0;
	}
}
