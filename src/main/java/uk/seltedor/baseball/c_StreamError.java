/*
 * Base class for stream read and write errors; it carries the c_Stream that failed, so a handler
 * can tell which stream threw.
 */
package uk.seltedor.baseball;

/**
 * Holds the stream that failed. m_StreamError_new2 leaves it null.
 */
abstract class c_StreamError extends ThrowableObject {
	c_Stream m__stream = null;

	public final c_StreamError m_StreamError_new(c_Stream t_stream) {
		this.m__stream = t_stream;
		return this;
	}

	public final c_StreamError m_StreamError_new2() {
		return this;
	}
}
