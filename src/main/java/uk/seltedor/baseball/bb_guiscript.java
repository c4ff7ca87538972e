/*
 * Holds one static flag, g_forceFileCache, which Java initialises to false.
 */
package uk.seltedor.baseball;

class bb_guiscript{
	static boolean g_forceFileCache;
}
