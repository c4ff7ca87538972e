/*
 * Holds no fields or behaviour beyond an empty public no-argument constructor.
 */
package uk.seltedor.baseball;

class c_ConstInfo {
    public c_ConstInfo() {
    }
}
