/*
 * Declares the package-private class bb_doodad, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_doodad {
}
