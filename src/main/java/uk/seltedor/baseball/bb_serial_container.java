/*
 * Holds one static c_StringMap3 registry, which stays null until some code assigns it.
 */
package uk.seltedor.baseball;

class bb_serial_container {
    static c_StringMap3 g_generatedSerialContainerRegistry;
}
