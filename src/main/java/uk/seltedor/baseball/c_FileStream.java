/*
 * Stream wrapper around a BBFileStream. It opens files by path and mode and forwards reads,
 * writes, length and end-of-file checks to the wrapped stream. m_Open returns null when opening
 * fails, while m_FileStream_new reports an error instead.
 */
package uk.seltedor.baseball;

class c_FileStream extends c_Stream{
	BBFileStream m__stream;
	public c_FileStream() {
		m__stream = null;
	}
	public static c_FileStream m_Open(String t_path,String t_mode) {
		BBFileStream t_stream = m_OpenStream(t_path,t_mode);
		if (t_stream != null) {
			return new c_FileStream().m_FileStream_new2(t_stream);
		}
		return null;
	}
	public static BBFileStream m_OpenStream(String t_path,String t_mode) {
		BBFileStream t_stream = new BBFileStream();
		// Append mode "a" is passed to the underlying stream as "u". It is then positioned at the
		// end so that writes follow the existing data.
		if (t_stream.Open(t_path, t_mode.compareTo("a") == 0 ? "u" : t_mode) == false) {
			return null;
		}
		if (t_mode.compareTo("a") == 0) {
			t_stream.Seek(t_stream.Length());
		}
		return t_stream;
	}
	public c_FileStream m_FileStream_new(String t_path,String t_mode) {
		super.m_Stream_new();
		m__stream = m_OpenStream(t_path,t_mode);
		if (this.m__stream == null) {
			bb_std_lang.error("Failed to open stream");
		}
		return this;
	}
	public c_FileStream m_FileStream_new2(BBFileStream t_stream) {
		super.m_Stream_new();
		this.m__stream = t_stream;
		return this;
	}
	public c_FileStream m_FileStream_new3() {
		super.m_Stream_new();
		return this;
	}
	/**
	 * Closing twice is harmless because m__stream is set to null after the first close.
	 */
	public void p_Close() {
		if (this.m__stream == null) {
			return;
		}
		this.m__stream.Close();
		this.m__stream = null;
	}
	/**
	 * These forwarding methods need an open stream, because after p_Close m__stream is null and
	 * they dereference it.
	 */
	public int p_Eof() {
		return this.m__stream.Eof();
	}
	public int p_Length2() {
		return this.m__stream.Length();
	}
	public int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count) {
		return this.m__stream.Read(t_buffer,t_offset,t_count);
	}
	public int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count) {
		return this.m__stream.Write(t_buffer,t_offset,t_count);
	}
}
