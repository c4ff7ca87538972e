/*
 * Declares an empty class that has no members.
 */
package uk.seltedor.baseball;

class bb_onchild {
}
