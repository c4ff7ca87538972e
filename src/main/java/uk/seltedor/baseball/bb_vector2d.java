/*
 * Declares a memberless class, usable only from within this same package.
 */
package uk.seltedor.baseball;

class bb_vector2d {}
