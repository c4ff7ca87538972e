package uk.seltedor.baseball;

// Sound names used by the commentary system

class c_CommentaryAudio{
	/**
	 * This starts null until assigned elsewhere.
	 */
	static String m_ORGAN;

}
