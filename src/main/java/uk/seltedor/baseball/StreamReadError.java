package uk.seltedor.baseball;

/**
 * Thrown by ReadError, which ReadAll calls when a read returns zero or less.
 */
class StreamReadError extends StreamError {
	public final StreamReadError m_StreamReadError_new(Stream t_stream) {
		super.m_StreamError_new(t_stream);
		return this;
	}

	public final StreamReadError m_StreamReadError_new2() {
		super.m_StreamError_new2();
		return this;
	}
}
