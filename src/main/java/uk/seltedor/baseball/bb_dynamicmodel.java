/*
 * Declares the package-private class bb_dynamicmodel, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_dynamicmodel {
}
