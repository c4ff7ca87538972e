/*
 * Declares an empty package-private class with no members.
 */
package uk.seltedor.baseball;

class c_SliderStep{
}
