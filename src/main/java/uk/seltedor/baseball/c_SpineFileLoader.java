/*
 * Declares an interface with no methods, so any class, such as the Mojo loader, can implement it.
 */
package uk.seltedor.baseball;

interface c_SpineFileLoader {

}
