/*
 * Holds one static c_TNetwork field, g_network, which is null until assigned.
 */
package uk.seltedor.baseball;

class bb_class_network {
    static c_TNetwork g_network;
}
