/*
 * Declares an empty package-private class with no members at all.
 */
package uk.seltedor.baseball;

class bb_class_minigamehud {
}
