package uk.seltedor.baseball;

// Sound names used by the commentary system

class CommentaryAudio{
	/**
	 * This starts null until assigned elsewhere.
	 */
	static String ORGAN;

}
