/*
 * An abstract class with no members, so it cannot be instantiated itself.
 */
package uk.seltedor.baseball;

abstract class c_eDrawAlign{
}
