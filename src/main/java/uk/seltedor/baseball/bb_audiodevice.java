/*
 * Declares an empty package-private class with no fields or methods.
 */
package uk.seltedor.baseball;

class bb_audiodevice {
}
