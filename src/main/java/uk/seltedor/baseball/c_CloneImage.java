/*
 * Reads a buffered phrase holding a name and a source image, clones the source into the atlas
 * database entry under that name, and stores the result there, so later lookups by that name get
 * the clone.
 */
package uk.seltedor.baseball;

class c_CloneImage extends c_BufferParsable{
	public final c_CloneImage m_CloneImage_new() {
		super.m_BufferParsable_new();
		return this;
	}
	@Override
	public final int p_Parse(String text) {
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null);
		phrase = phrase.p_PopTupleContents();
		String name = phrase.p_PopString(bb_empty.g_emptyString);
		c_GImage src = phrase.p_PopImage(null);
		c_GImage dst = bb_std_lang.as(c_GImage.class,c_AtlasManager.m_database.p_Get(name));
		// The clone is built into any image already stored under the name, or fresh when none
		// exists.
		c_GImage retImg = src.p_Clone2(name, dst);
		c_AtlasManager.m_database.p_Set6(name, retImg);
		return 0;
	}
}
