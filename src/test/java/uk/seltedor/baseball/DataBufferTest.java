/*
 * Checks c_DataBuffer at the byte level: ints and floats are little-endian, 16-bit and 8-bit reads
 * are signed, and a copy within one buffer survives overlap.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Byte order and signedness of data buffers, which model files, atlases and GL uploads share. */
public class DataBufferTest {
	@Test
	public void intsAreLittleEndianAndTagsMatchFileBytes() {
		c_DataBuffer buf = new c_DataBuffer().m_DataBuffer_new(8, false);
		// Little-endian: 0x04030201 stores its low byte first, so the bytes read 1, 2, 3, 4.
		buf.PokeInt(0, 0x04030201);
		assertArrayEquals(new int[]{1, 2, 3, 4}, buf.p_PeekBytes2(0, 4));
		buf.p_PokeString(4, "TAGS", "ascii");
		// The four ASCII bytes of "TAGS", read back as an int, must equal the value Tag4 builds
		// for the same tag.
		assertEquals(bb_tag4.g_Tag4("TAGS"), buf.PeekInt(4));
		buf.PokeFloat(0, -2.5f);
		assertEquals(-2.5f, buf.PeekFloat(0), 0f);
	}

	@Test
	public void bytesAndShortsReadBackSigned() {
		c_DataBuffer buf = new c_DataBuffer().m_DataBuffer_new(16, true);
		buf.PokeShort(0, 65535);
		// 65535 fills 16 bits with ones, which a signed short reads as -1. Byte 1 is 0xFF, so the
		// signed byte read is -1 as well.
		assertEquals(-1, buf.PeekShort(0));
		assertEquals(-1, buf.PeekByte(1));
		// UTF-8 decoding masks the signed bytes back to 0..255.
		int n = buf.p_PokeString(2, "caf\u00e9", "utf8");
		// é takes two bytes in UTF-8, so four characters give 5 bytes.
		assertEquals(5, n);
		assertEquals("caf\u00e9", buf.p_PeekString(2, n, "utf8"));
	}

	@Test
	public void copyBytesHandlesOverlapInOneBuffer() {
		c_DataBuffer buf = new c_DataBuffer().m_DataBuffer_new(5, false);
		buf.p_PokeBytes(0, new int[]{1, 2, 3, 4, 5}, 0, 5);
		// The source at 0 and the destination at 1 overlap, so the copy must act like a move; a
		// plain forward byte copy would give 1, 1, 1, 1, 1.
		buf.CopyBytes(0, buf, 1, 4);
		assertArrayEquals(new int[]{1, 1, 2, 3, 4}, buf.p_PeekBytes2(0, 5));
	}
}
