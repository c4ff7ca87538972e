/*
 * Plain record pairing an ad provider with its name, fallback flags, chances and caching flag; the
 * initializer only returns itself.
 */
package uk.seltedor.baseball;

class c_AdMeta{
	c_AdAbstr m_adProvider=null;
	String m_name=bb_empty.g_emptyString;
	boolean m_fallbackCandidate=false;
	boolean m_preferredFallback=false;
	float m_useChance=.0f;
	float m_requestChance=.0f;
	boolean m_canCacheBothTypes=false;
	public final c_AdMeta m_AdMeta_new(){
		return this;
	}
}
