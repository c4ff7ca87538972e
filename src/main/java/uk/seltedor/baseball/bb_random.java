/*
 * A seeded linear congruential generator with a single shared seed, so results repeat for a given
 * seed.
 */
package uk.seltedor.baseball;

class bb_random {
    static int g_Seed = 0;

    public static float g_Rnd() {
        bb_random.g_Seed = (bb_random.g_Seed * 1664525 + 1013904223) | 0;
        // Bits 8 to 31 of the seed form a 24-bit value from 0 to 16777215. Dividing by 2^24 gives
        // a result from 0 up to just under 1.
        return ((float) ((bb_random.g_Seed >> 8) & 16777215)) / 1.6777216E7f;
    }

    public static float g_Rnd2(float t_low, float t_high) {
        return g_Rnd3(t_high - t_low) + t_low;
    }

    public static float g_Rnd3(float t_range) {
        return g_Rnd() * t_range;
    }
}
