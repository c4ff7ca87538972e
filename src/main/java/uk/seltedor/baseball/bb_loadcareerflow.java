/*
 * Holds one static flag, g_FIRST_TIME_INTO_GAME_AFTER_BOOT, which Java initialises to false.
 */
package uk.seltedor.baseball;

class bb_loadcareerflow{
	static boolean g_FIRST_TIME_INTO_GAME_AFTER_BOOT;
}
