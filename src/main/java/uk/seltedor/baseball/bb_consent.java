/*
 * Declares the package-private class bb_consent, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_consent {
}
