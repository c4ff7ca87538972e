/*
 * Holds shared static channel name strings; none is assigned here, so each stays null until set.
 */
package uk.seltedor.baseball;

class c_Channels{

	static String m_UI;
	static String m_CIRCLE;
	static String m_CASINO;
	static String m_COMMENTARY;
	static String m_MINIGAME;
	static String m_MINIGAMEUMPIRE;
	static String m_MINIGAMESFX;
	static String m_MINIGAMESFX2;
	static String m_UIRESULT;
}
