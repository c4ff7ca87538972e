/*
 * Declares a class with no members; it has nothing to call.
 */
package uk.seltedor.baseball;

class bb_inittweak{
}
