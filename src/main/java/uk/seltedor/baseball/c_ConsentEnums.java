/*
 * Declares an empty class with only a public no-argument constructor.
 */
package uk.seltedor.baseball;

class c_ConsentEnums {
    public c_ConsentEnums() {
    }
}
