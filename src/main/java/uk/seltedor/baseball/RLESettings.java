package uk.seltedor.baseball;

class RLESettings{
	/**
	 * Default settings: a palette of 200 entries, an alpha quantisation of 30 and an alpha
	 * threshold of 10.
	 */
	int paletteSize=200;
	int alphaQuant=30;
	int alphaThreshold=10;
	public final RLESettings construct(){
		return this;
	}
}
