/*
 * Hands out GL buffer names from 1 upward, reusing the latest deleted name first.
 */
package uk.seltedor.baseball;

import java.util.ArrayDeque;

/**
 * Stand-in for the GPU driver under Robolectric, where android.opengl.GLES20 has no native side:
 * glGenBuffers gives no names there (Robolectric's own GLES20 shadow answers shaders, programs,
 * textures and framebuffers, but not buffers). This hands out buffer names, reusing deleted ones
 * as a driver does. It stores and draws nothing; no software renderer is written.
 */
final class GLDriver {
	private static final ArrayDeque<Integer> freeBuffers = new ArrayDeque<Integer>();
	private static int lastBuffer;

	static synchronized int CreateBuffer() {
		Integer t_free = freeBuffers.poll();
		return t_free != null ? t_free : ++lastBuffer;
	}

	static synchronized void DeleteBuffer(int buffer) {
		if (buffer > 0 && !freeBuffers.contains(buffer)) {
			freeBuffers.push(buffer);
		}
	}
}
