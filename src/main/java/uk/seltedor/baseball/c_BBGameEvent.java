/*
 * Declares an empty package-private class with no fields or methods.
 */
package uk.seltedor.baseball;

class c_BBGameEvent{
}
