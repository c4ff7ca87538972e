/*
 * Declares the package-private class bb_depth_doodads, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_depth_doodads {
}
