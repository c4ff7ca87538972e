/*
 * Holds two global flags as statics, with no logic.
 */
package uk.seltedor.baseball;

class c_ImageUsageDepot {
	static boolean m_generateImageUsageData;
	
	static boolean m_creatingPreloadScreen;
}
