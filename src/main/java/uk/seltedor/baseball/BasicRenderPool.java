/*
 * Adds nothing to the inherited basic scratch pool; it only renames it.
 */
package uk.seltedor.baseball;

class BasicRenderPool extends BasicScratchPool{
}
