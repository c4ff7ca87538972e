/*
 * Declares a package-private class with no fields, methods or explicit constructor.
 */
package uk.seltedor.baseball;

class bb_filesystem2 {
}
