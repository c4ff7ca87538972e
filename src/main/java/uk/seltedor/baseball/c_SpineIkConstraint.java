/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package uk.seltedor.baseball;

class c_SpineIkConstraint {

}
