/*
 * Power-of-two sizing and integer hashing for hash tables.
 */
package uk.seltedor.baseball;

/**
 * Sizing and hashing helpers for the open-addressing IntFloatMapFast.
 */
class Tools {
	/**
	 * The smallest power of two, at least 2, that holds expected entries at the given fill factor.
	 */
	static int arraySize(int expected,float fillFactor){
		// Example: 10 entries at 0.75 need ceil(13.33) = 14 slots, so the loop doubles 2, 4, 8 to
		// 16; 0 entries give 2.
		long t_needed=(long)Math.ceil(expected/fillFactor);
		int t_size=2;
		while(t_size<t_needed){
			t_size<<=1;
		}
		return t_size;
	}

	/**
	 * Spreads the key's bits by the golden ratio, so neighbouring keys land far apart in the table.
	 */
	static int phiMix(int key){
		int t_h=key*0x9E3779B9;
		return t_h^(t_h>>>16);
	}
}
