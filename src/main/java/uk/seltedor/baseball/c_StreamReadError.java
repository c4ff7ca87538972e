/*
 * Read-side stream error; m_StreamReadError_new passes the failing stream up to c_StreamError,
 * which stores it.
 */
package uk.seltedor.baseball;

/**
 * Thrown by ReadError, which ReadAll calls when a read returns zero or less.
 */
class c_StreamReadError extends c_StreamError {
	public final c_StreamReadError m_StreamReadError_new(c_Stream t_stream) {
		super.m_StreamError_new(t_stream);
		return this;
	}

	public final c_StreamReadError m_StreamReadError_new2() {
		super.m_StreamError_new2();
		return this;
	}
}
