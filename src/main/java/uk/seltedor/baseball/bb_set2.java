/*
 * Declares bb_set2, a package-private class with no fields or methods.
 */
package uk.seltedor.baseball;

class bb_set2 {
}
