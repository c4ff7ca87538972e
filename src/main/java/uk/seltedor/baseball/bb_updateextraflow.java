/*
 * Declares an empty package-private class with no state and no behaviour.
 */
package uk.seltedor.baseball;

class bb_updateextraflow {
}
