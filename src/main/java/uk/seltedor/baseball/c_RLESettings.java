/*
 * Holds three integer settings whose defaults come from field initialisers; the constructor leaves
 * them unchanged.
 */
package uk.seltedor.baseball;

class c_RLESettings{
	/**
	 * Default settings: a palette of 200 entries, an alpha quantisation of 30 and an alpha
	 * threshold of 10.
	 */
	int m_paletteSize=200;
	int m_alphaQuant=30;
	int m_alphaThreshold=10;
	public final c_RLESettings m_RLESettings_new(){
		return this;
	}
}
