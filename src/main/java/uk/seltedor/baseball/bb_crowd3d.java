/*
 * Declares the package-private class bb_crowd3d, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_crowd3d {
}
