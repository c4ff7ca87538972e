/*
 * Declares an empty abstract type with no members.
 */
package uk.seltedor.baseball;

abstract class c_GlobalInfo
{
}
