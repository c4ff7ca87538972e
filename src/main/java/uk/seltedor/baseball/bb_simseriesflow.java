/*
 * Declares bb_simseriesflow, a package-private class with no members at all.
 */
package uk.seltedor.baseball;

class bb_simseriesflow {
}
