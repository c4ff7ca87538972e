/*
 * Declares an empty package-private class containing no fields or methods.
 */
package uk.seltedor.baseball;

class bb_chartline {
}
