/*
 * Holds one static c_Language reference, which stays null until some code assigns it.
 */
package uk.seltedor.baseball;

class bb_serial_lang {
    static c_Language g_serlang;
}
