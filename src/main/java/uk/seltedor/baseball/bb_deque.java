/*
 * Declares the package-private class bb_deque, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_deque {
}
