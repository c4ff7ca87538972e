/*
 * Holds five static package-visible fields for script timing and no methods.
 */
package uk.seltedor.baseball;

class bb_geltimewarp {
	// Script timing state
	static int g_scriptMS;
	static float g_scriptFrameCounter;
	static float g_scriptFrameDelta;
	static int g_scriptMSDelta;
	static c_GLerp g_scriptLerp;
}
