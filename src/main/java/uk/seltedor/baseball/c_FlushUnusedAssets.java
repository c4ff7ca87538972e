/*
 * Doodad that, when updated, tells the catalogue manager to flush unused assets. p_Parse consumes
 * the script phrase and captures no expressions for a pooled instance. p_Update2 makes the flush
 * call each time it runs, and unlike c_Fader it clears no flag here.
 */
package uk.seltedor.baseball;

class c_FlushUnusedAssets extends c_Doodad{
	public c_FlushUnusedAssets() {
	}
	public c_FlushUnusedAssets m_FlushUnusedAssets_new() {
		super.m_Doodad_new();
		return this;
	}
	static c_FlushUnusedAssets m__inst_pool;
	public static c_FlushUnusedAssets m__Inst_CreatePool() {
		return (new c_FlushUnusedAssets().m_FlushUnusedAssets_new());
	}
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact() {
		return new c_FlushUnusedAssets().m_FlushUnusedAssets_new();
	}
	public static c_FlushUnusedAssets m__Inst_Allocate() {
		c_FlushUnusedAssets t_pool = c_FlushUnusedAssets.m__inst_pool;
		// Reuse a pooled instance if one is available, otherwise create a new one
		if (t_pool.p_Alone()) {
			return (c_FlushUnusedAssets)t_pool.p__Inst_Fact();
		}
		// Flags are reset so a recycled instance starts without state from its previous use.
		t_pool.m_nxt.m__flags = 0;
		return (c_FlushUnusedAssets)t_pool.m_nxt.p_Remove2();
	}
	public int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null);
		c_FlushUnusedAssets.m__Inst_Allocate().p_CaptureExps(0);
		return 0;
	}
	public int p_Update2(c_Gel t_ge) {
		c_CatalogueManager.m_Get().p_FlushUnusedAssets();
		return 0;
	}
}
