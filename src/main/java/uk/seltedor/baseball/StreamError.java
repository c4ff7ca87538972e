package uk.seltedor.baseball;

/**
 * Holds the stream that failed. m_StreamError_new2 leaves it null.
 */
abstract class StreamError extends ThrowableObject {
	Stream m__stream = null;

	public final StreamError m_StreamError_new(Stream t_stream) {
		this.m__stream = t_stream;
		return this;
	}

	public final StreamError m_StreamError_new2() {
		return this;
	}
}
