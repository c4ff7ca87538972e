/*
 * A plain data holder with no methods; code outside the class sets and reads both fields.
 */
package uk.seltedor.baseball;

/**
 * A sound loaded into the audio device's SoundPool, with its length in milliseconds (-1 when not
 * known), by which a channel playing it is known to have finished.
 */
class gxtkSample {
	int sound;
	int length = -1;
}
