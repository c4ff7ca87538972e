/*
 * Declares a scripted command that registers a content catalogue with Cloud. p_Parse fills a
 * pooled instance with a catalogue name and URL and appends it to the gel for doodads.
 * p_ImprintInstance copies both fields onto a spawned instance, and p_Update2 passes them to
 * Cloud.m_CommandAddCatalogue.
 */
package uk.seltedor.baseball;

class CloudAddCatalogue extends Doodad{
	String m_catName = bb_empty.g_emptyString;
	String m_catURL = bb_empty.g_emptyString;
	public final CloudAddCatalogue m_CloudAddCatalogue_new() {
		super.m_Doodad_new();
		return this;
	}
	static CloudAddCatalogue m__inst_pool;
	public static CloudAddCatalogue m__Inst_CreatePool() {
		return new CloudAddCatalogue().m_CloudAddCatalogue_new();
	}
	@Override
	public final Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final Instantiatable p__Inst_Fact() {
		return new CloudAddCatalogue().m_CloudAddCatalogue_new();
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		CloudAddCatalogue retThis = bb_std_lang.as(CloudAddCatalogue.class,this.m_instance);
		retThis.m_catName = this.m_catName;
		retThis.m_catURL = this.m_catURL;
		return 0;
	}
	/**
	 * Reuses the node after m__inst_pool when the pool list holds one, clearing its flags before
	 * unlinking it; otherwise it builds a fresh object. m__inst_pool must already be set, for
	 * example by m__Inst_CreatePool, before any call.
	 */
	public static CloudAddCatalogue m__Inst_Allocate() {
		CloudAddCatalogue newInst;
		if (m__inst_pool.p_Alone()) {
			newInst = (CloudAddCatalogue)((CloudAddCatalogue)m__inst_pool.p__Inst_Fact());
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			newInst = (CloudAddCatalogue)((CloudAddCatalogue)m__inst_pool.m_nxt.p_Remove2());
		}
		return newInst;
	}	
	@Override
	public final int p_Parse(String text) {
		CloudAddCatalogue newOne = m__Inst_Allocate();
		newOne.p_SetAllFlags(Language.m_Flags | 2);
		Phrase phrase = Phrase.m_ParseFromBuffer(null);
		phrase = phrase.p_PopTupleContents();
		// The name is popped before the URL, so the tuple must list name first; a missing entry
		// leaves the empty string.
		newOne.m_catName = phrase.p_PopString(bb_empty.g_emptyString);
		newOne.m_catURL = phrase.p_PopString(bb_empty.g_emptyString);
		m_gelForDoodads().p_AppendDoodad(newOne);
		phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(Gel gel) {
		Cloud.m_CommandAddCatalogue(m_catName, m_catURL);
		return 0;
	}	
}
