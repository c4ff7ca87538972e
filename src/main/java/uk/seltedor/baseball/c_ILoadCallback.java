/*
 * Empty interface with no methods, so implementers need define nothing.
 */
package uk.seltedor.baseball;

interface c_ILoadCallback{
}
