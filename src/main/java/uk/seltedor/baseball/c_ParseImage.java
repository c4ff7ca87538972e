/*
 * Consumes an image directive by advancing the buffer to the next line; the constructor's shape
 * argument is kept in m_filled.
 */
package uk.seltedor.baseball;

class c_ParseImage extends c_BufferParsable{

	boolean m_filled=false;
	public final c_ParseImage m_ParseImage_new(boolean shape) {
		super.m_BufferParsable_new();
		this.m_filled=shape;
		return this;
	}
	public final c_ParseImage m_ParseImage_new2() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String sourceLine) {
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
