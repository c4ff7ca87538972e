/*
 * Declares one static string field and has no behaviour of its own.
 */
package uk.seltedor.baseball;

class c_MenuAudio
{
	// Globals:
	static String m_SCREEN_TRANSITION;
}
