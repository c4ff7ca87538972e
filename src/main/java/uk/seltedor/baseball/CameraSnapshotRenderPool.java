/*
 * Declares a pool type with no members beyond the inherited scratch pool.
 */
package uk.seltedor.baseball;

class CameraSnapshotRenderPool extends ScratchPool{
}
