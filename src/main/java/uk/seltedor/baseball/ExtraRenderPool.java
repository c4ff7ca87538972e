/*
 * Declares a pool type with no members beyond the inherited extra scratch pool.
 */
package uk.seltedor.baseball;

class ExtraRenderPool extends ExtraScratchPool{
}
