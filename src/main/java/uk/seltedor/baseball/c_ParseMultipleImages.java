/*
 * Consumes a multiple-images directive by advancing the buffer to the next line only.
 */
package uk.seltedor.baseball;

class c_ParseMultipleImages extends c_BufferParsable{
	public final c_ParseMultipleImages m_ParseMultipleImages_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String sourceLine) {
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
