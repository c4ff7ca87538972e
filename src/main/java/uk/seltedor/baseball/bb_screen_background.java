/*
 * Declares an empty package-private class relying on the default constructor.
 */
package uk.seltedor.baseball;

class bb_screen_background{
}
