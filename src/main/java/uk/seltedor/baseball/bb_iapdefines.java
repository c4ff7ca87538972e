/*
 * Declares an empty class that has no fields and no methods.
 */
package uk.seltedor.baseball;

class bb_iapdefines{
}
