/*
 * Thin static wrappers that adapt the game's BBDataBuffer, offsets and out-parameter arrays to
 * GLES20's Java signatures. g_At turns a data buffer plus a byte address into the Buffer that
 * GLES20 reads. Buffer names are created and released through GLDriver alongside the GL calls.
 */
package uk.seltedor.baseball;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import java.nio.Buffer;

/**
 * The GL calls that take buffer offsets, arrays or data buffers, handed on to GLES20. A data
 * buffer's bytes are read from the given byte address on. Buffer names come from GLDriver.
 */
class bb_opengl_gles20 {
	static Buffer g_At(BBDataBuffer t_data, int t_address) {
		// duplicate shares the bytes but has its own position, so moving it to t_address leaves
		// the BBDataBuffer's own position untouched.
		return t_data._data.duplicate().position(t_address);
	}

	/**
	 * This int overload reads t_offset as a byte offset into the bound array buffer, so a buffer
	 * must be bound first.
	 */
	public static void _glVertexAttribPointer(int t_index, int t_size, int t_type, boolean t_normalized, int t_stride, int t_offset) {
		GLES20.glVertexAttribPointer(t_index, t_size, t_type, t_normalized, t_stride, t_offset);
	}

	public static void _glDrawElements(int t_mode, int t_count, int t_type, int t_offset) {
		GLES20.glDrawElements(t_mode, t_count, t_type, t_offset);
	}

	/**
	 * A null data buffer only allocates the storage.
	 */
	public static void _glBufferData(int t_target, int t_size, BBDataBuffer t_data, int t_usage) {
		GLES20.glBufferData(t_target, t_size, t_data != null ? g_At(t_data, 0) : null, t_usage);
	}

	public static void _glBufferSubData(int t_target, int t_offset, int t_size, BBDataBuffer t_data, int t_dataOffset) {
		// Copies t_size bytes from t_data, starting at t_dataOffset, into the GL buffer at byte
		// t_offset.
		GLES20.glBufferSubData(t_target, t_offset, t_size, g_At(t_data, t_dataOffset));
	}

	public static int _glCreateBuffer() {
		return GLDriver.CreateBuffer();
	}

	public static void _glDeleteBuffer(int t_buffer) {
		// The GL buffer is deleted before GLDriver is told; the one-element array is there because
		// GLES20 takes arrays.
		GLES20.glDeleteBuffers(1, new int[]{t_buffer}, 0);
		GLDriver.DeleteBuffer(t_buffer);
	}

	public static void _glTexSubImage2D(int t_target, int t_level, int t_x, int t_y, int t_width, int t_height, int t_format, int t_type, BBDataBuffer t_pixels, int t_dataOffset) {
		GLES20.glTexSubImage2D(t_target, t_level, t_x, t_y, t_width, t_height, t_format, t_type, g_At(t_pixels, t_dataOffset));
	}

	public static void _glUniformMatrix4fv(int t_location, int t_count, boolean t_transpose, float[] t_values) {
		GLES20.glUniformMatrix4fv(t_location, t_count, t_transpose, t_values, 0);
	}

	public static void _glGetShaderiv(int t_shader, int t_pname, int[] t_params) {
		GLES20.glGetShaderiv(t_shader, t_pname, t_params, 0);
	}

	public static void _glGetProgramiv(int t_program, int t_pname, int[] t_params) {
		GLES20.glGetProgramiv(t_program, t_pname, t_params, 0);
	}

	public static void _glGetActiveUniform(int t_program, int t_index, int[] t_size, int[] t_type, String[] t_name) {
		// Size and type land in element 0 of their arrays, and the name that GLES20 returns goes
		// back through t_name[0].
		t_name[0] = GLES20.glGetActiveUniform(t_program, t_index, t_size, 0, t_type, 0);
	}

	/**
	 * Decodes the image into t_buf as premultiplied RGBA bytes, top row first, and puts its width
	 * and height in t_info. Null when the image can't be read.
	 */
	public static BBDataBuffer LoadImageData(BBDataBuffer t_buf, String t_path, int[] t_info) {
		Bitmap t_bitmap = gxtkGraphics.LoadBitmap(t_path);
		if (t_bitmap == null || !t_buf._New(t_bitmap.getByteCount(), false)) {
			return null;
		}
		// Copies into a duplicate so t_buf's own position stays at 0; t_info needs at least two
		// slots.
		t_bitmap.copyPixelsToBuffer(t_buf._data.duplicate());
		t_info[0] = t_bitmap.getWidth();
		t_info[1] = t_bitmap.getHeight();
		return t_buf;
	}
}
