package uk.seltedor.baseball;

/**
 * Empty holder class; it declares no members.
 */
class bb_serial_envelope {
}
