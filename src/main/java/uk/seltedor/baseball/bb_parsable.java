/*
 * Declares bb_parsable, an empty package-private class with no fields or methods.
 */
package uk.seltedor.baseball;

class bb_parsable {
}
