/*
 * Names match sound cues (crowd, umpire, bat, ball) as shared static String fields, each null
 * until assigned.
 */
package uk.seltedor.baseball;

class c_MatchAudio {
	/**
	 * Non-final and package-private, so any class in this package can reassign these.
	 */
	static String m_CROWD_IDLE;
	static String m_BAT_SWISH;
	static String m_UMPIRE_PLAYBALL;
	static String m_UMPIRE_OUT;
	static String m_CROWD_CHEER;
	static String m_CROWD_EMPTY;
	static String m_BALL_CATCH;
	static String m_BALL_LAUNCHER;
	static String m_BALL_LAUNCHERWHIRR;
	static String m_UMPIRE_STRIKE;
	static String m_UMPIRE_S3OUT;
	static String m_CROWD_OOH;
	static String m_CROWD_DISAPPOINTED;
	static String m_CROWD_APPLAUSE;
	static String m_CROWD_AIRHORN;
	static String m_BAT_HIT;
}
