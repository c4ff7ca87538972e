/*
 * Declares the package-private class bb_emitter_doodads, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_emitter_doodads {
}
