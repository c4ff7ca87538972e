/*
 * Abstract byte stream: subclasses supply Read, Write, Eof, Length and Close, and the shared
 * helpers build whole-buffer reads, exact-length reads and writes, and line input and output on
 * top of them.
 */
package uk.seltedor.baseball;

abstract class c_Stream {
	public abstract void p_Close();

	public abstract int p_Eof();

	/**
	 * A read returning zero or less throws StreamReadError, so this either fills t_count bytes or
	 * throws.
	 */
	public final void p_ReadAll(c_DataBuffer t_buf, int t_offset, int t_count) {
		while (t_count > 0) {
			// Short reads are allowed because the offset advances by what each read returns;
			// reading 100 bytes as 60 and then 40 moves t_offset by 100.
			int t_n = p_Read(t_buf, t_offset, t_count);
			if (t_n <= 0) {
				p_ReadError();
			}
			t_offset += t_n;
			t_count -= t_n;
		}
		return;
	}

	public abstract int p_Length2();

	/**
	 * Reads in 4096-byte chunks until a read returns zero or less. For example, 10000 bytes become
	 * two full chunks plus 1808 bytes in t_current. An empty stream returns a zero-size buffer.
	 */
	public final c_DataBuffer p_ReadAll2() {
		c_Stack26 t_stack = new c_Stack26().m_Stack_new();
		c_DataBuffer t_current = new c_DataBuffer().m_DataBuffer_new(4096, false);
		int t_off = 0;
		int t_size = 0;
		while (true) {
			// Each read asks only for the space left in the current chunk, so a chunk never
			// overflows.
			int t_n = p_Read(t_current, t_off, 4096 - t_off);
			if (t_n <= 0) {
				break;
			}
			t_off += t_n;
			t_size += t_n;
			if (t_off == 4096) {
				t_stack.p_Push78(t_current);
				t_current = new c_DataBuffer().m_DataBuffer_new(4096, false);
				t_off = 0;
			}
		}
		c_DataBuffer t_buf = new c_DataBuffer().m_DataBuffer_new(t_size, false);
		t_off = 0;
		c_Enumerator4 t_enumerator = t_stack.p_ObjectEnumerator();
		while (t_enumerator.p_HasNext()) {
			c_DataBuffer t_elem = t_enumerator.p_NextObject();
			// Every stacked chunk is full, so each copies exactly 4096 bytes; the partial tail is
			// copied last, from t_current.
			t_elem.CopyBytes(0, t_buf, t_off, 4096);
			t_elem.Discard();
			t_off += 4096;
		}
		t_current.CopyBytes(0, t_buf, t_off, t_size - t_off);
		t_current.Discard();
		return t_buf;
	}

	public final void p_ReadError() {
		throw new c_StreamReadError().m_StreamReadError_new(this);
	}

	/**
	 * Stops at a 0 byte, LF or end of stream, and drops every CR. Each byte becomes one char with
	 * no multibyte decoding.
	 */
	public final String p_ReadLine() {
		c_Stack13 t_b = new c_Stack13().m_Stack_new();
		// For a line ending in CR LF, the CR is dropped and reading stops at the LF, so the next
		// call starts after it.
		while (this.p_Eof() == 0 && this.p_Read(m__tmp, 0, 1) != 0) {
			int t_c = m__tmp.PeekByte(0);
			if (t_c != 0 && t_c != 10) {
				if (t_c != 13) {
					t_b.p_Push38(t_c);
				}
			} else {
				break;
			}
		}
		// An empty string comes back both at end of stream and for an empty line.
		return bb_std_lang.fromChars(t_b.p_ToArray());
	}

	public abstract int p_Read(c_DataBuffer t_buf, int t_offset, int t_count);

	public final void p_WriteAll(c_DataBuffer t_buf, int t_offset, int t_count) {
		while (t_count > 0) {
			int t_n = p_Write(t_buf, t_offset, t_count);
			// As in ReadAll, a write returning zero or less throws StreamWriteError, while a
			// partial write is continued from the new offset.
			if (t_n <= 0) {
				p_WriteError();
			}
			t_offset += t_n;
			t_count -= t_n;
		}
		return;
	}

	public final void p_WriteByte(int t_value) {
		m__tmp.PokeByte(0, t_value);
		p_WriteAll(m__tmp, 0, 1);
		return;
	}

	public final void p_WriteError() {
		throw new c_StreamWriteError().m_StreamWriteError_new(this);
	}

	/**
	 * Each char is passed to WriteByte as its code, and the line ends with CR LF.
	 */
	public final void p_WriteLine(String t_str) {
		int t_i = 0;
		while (t_i < t_str.length()) {
			int t_c = (int)t_str.charAt(t_i);
			t_i += 1;
			p_WriteByte(t_c);
		}
		p_WriteByte(13);
		p_WriteByte(10);
		return;
	}

	public final c_Stream m_Stream_new() {
		return this;
	}

	public abstract int p_Write(c_DataBuffer t_buf, int t_offset, int t_count);

	/**
	 * One-byte scratch buffer shared by every stream.
	 */
	static c_DataBuffer m__tmp;
}
