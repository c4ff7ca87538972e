/*
 * Holds two static fields: an int that starts at 0 and a c_Expression array that starts null.
 */
package uk.seltedor.baseball;

class bb_serialisable {
    static int g_baseSerParam;
    static c_Expression[] g_tempSerParams;
}
