/*
 * Declares an empty class reachable only from code inside the uk.seltedor.baseball package.
 */
package uk.seltedor.baseball;

class bb_fontmanagerFR
{
}
