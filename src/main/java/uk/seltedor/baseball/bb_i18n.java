/*
 * Declares an empty package-private class holding no fields or methods.
 */
package uk.seltedor.baseball;

class bb_i18n{
}
