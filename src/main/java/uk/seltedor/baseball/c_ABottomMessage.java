/*
 * Provides an empty package-private class with only the implicit default constructor.
 */
package uk.seltedor.baseball;

class c_ABottomMessage {}
