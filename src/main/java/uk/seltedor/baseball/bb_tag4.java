/*
 * Turns four-character tags into ints.
 */
package uk.seltedor.baseball;

class bb_tag4 {
	/**
	 * Packs four ASCII characters into the int that PeekInt reads from a file holding them, the
	 * first character in the low byte.
	 */
	public static int g_Tag4(String t_tag){
		// Example: "ABCD" gives 0x44434241; a tag shorter than four characters throws.
		return t_tag.charAt(0) | t_tag.charAt(1)<<8 | t_tag.charAt(2)<<16 | t_tag.charAt(3)<<24;
	}
}
