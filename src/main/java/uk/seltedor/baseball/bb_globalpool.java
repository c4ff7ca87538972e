/*
 * Empty holder class with only a package-private constructor and no members.
 */
package uk.seltedor.baseball;

class bb_globalpool {
    bb_globalpool() {
    }
}
