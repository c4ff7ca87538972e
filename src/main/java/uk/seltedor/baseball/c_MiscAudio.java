/*
 * Declares three static string fields and has no behaviour of its own.
 */
package uk.seltedor.baseball;

class c_MiscAudio
{
	// Globals:
	static String m_NEGATIVE_STING;
	static String m_POSITIVE_STING;
	static String m_SUCCESS;
}
