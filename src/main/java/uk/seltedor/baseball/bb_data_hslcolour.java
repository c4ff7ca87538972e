/*
 * Declares the package-private class bb_data_hslcolour, which has no fields or methods.
 */
package uk.seltedor.baseball;

class bb_data_hslcolour {
}
