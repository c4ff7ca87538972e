package uk.seltedor.baseball;

class CloneImage extends BufferParsable{
	public final CloneImage m_CloneImage_new() {
		super.m_BufferParsable_new();
		return this;
	}
	@Override
	public final int p_Parse(String text) {
		Phrase phrase = Phrase.m_ParseFromBuffer(null);
		phrase = phrase.p_PopTupleContents();
		String name = phrase.p_PopString(bb_empty.g_emptyString);
		GImage src = phrase.p_PopImage(null);
		GImage dst = bb_std_lang.as(GImage.class,AtlasManager.m_database.p_Get(name));
		// The clone is built into any image already stored under the name, or fresh when none
		// exists.
		GImage retImg = src.p_Clone2(name, dst);
		AtlasManager.m_database.p_Set6(name, retImg);
		return 0;
	}
}
