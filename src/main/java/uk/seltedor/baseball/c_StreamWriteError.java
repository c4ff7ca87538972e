/*
 * Write-side stream error; m_StreamWriteError_new passes the failing stream up to c_StreamError,
 * where m__stream keeps it.
 */
package uk.seltedor.baseball;

/**
 * Thrown by WriteError, which WriteAll calls when a write returns zero or less.
 */
class c_StreamWriteError extends c_StreamError {
	public final c_StreamWriteError m_StreamWriteError_new(c_Stream t_stream) {
		super.m_StreamError_new(t_stream);
		return this;
	}

	public final c_StreamWriteError m_StreamWriteError_new2() {
		super.m_StreamError_new2();
		return this;
	}
}
