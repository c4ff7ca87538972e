/*
 * Adds nothing to the inherited simple scratch pool; it only renames it.
 */
package uk.seltedor.baseball;

class SimpleRenderPool extends SimpleScratchPool{
}
