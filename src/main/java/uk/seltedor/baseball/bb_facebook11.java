/*
 * Declares an empty class, package-private, that inherits only from Object.
 */
package uk.seltedor.baseball;

class bb_facebook11 {
}
