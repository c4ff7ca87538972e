/*
 * Declares a package-private class with only the implicit no-argument constructor.
 */
package uk.seltedor.baseball;

class bb_ex_inlineop {
}
