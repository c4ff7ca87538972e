/*
 * Declares the package-private class bb_ex_boolean, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_ex_boolean {
}
