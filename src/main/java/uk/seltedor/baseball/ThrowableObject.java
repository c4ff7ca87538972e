/*
 * Unchecked exception with a fixed message and no cause.
 */
package uk.seltedor.baseball;

class ThrowableObject extends RuntimeException {
    ThrowableObject() {
        super( "Uncaught Monkey Exception" );
    }
}
