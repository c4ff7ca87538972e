/*
 * Declares the package-private class bb_debugconsole, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_debugconsole {
}
