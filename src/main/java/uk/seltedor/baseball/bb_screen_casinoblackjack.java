/*
 * Holds two package-visible static String fields, which read as null until some code assigns them.
 */
package uk.seltedor.baseball;

class bb_screen_casinoblackjack{
static String g_BJ_DEALER;
static String g_BJ_PLAYER;
}
