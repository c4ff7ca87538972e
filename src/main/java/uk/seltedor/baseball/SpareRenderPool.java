/*
 * Adds nothing to the inherited spare scratch pool; it only renames it.
 */
package uk.seltedor.baseball;

class SpareRenderPool extends SpareScratchPool{
}
