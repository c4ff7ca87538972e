/*
 * Keeps a GL texture for one image and makes it again whenever its generation no longer matches
 * gxtkGraphics.g_generation. Bind does the work: it checks the handle, allocates padded storage,
 * uploads the bitmap, applies the wrap and filter settings and builds mipmaps. The tiling and
 * mipmap setters store their choice at once but only touch GL while the handle is valid; otherwise
 * the next Bind applies them. Discard frees the texture, and any framebuffer and depthbuffer tied
 * to it, and drops the bitmap.
 */
package uk.seltedor.baseball;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * An image as a GL texture, padded to power-of-two sides (TWidth, THeight) so that it can tile
 * and take mipmaps. The texture is made the first time it is bound, on the GL thread, and made
 * again after the GL context was lost: from the CPU bitmap when the surface keeps one (created
 * surfaces, and loaded ones asked to keep theirs), else from its image file again.
 */
class gxtkSurface {
	Bitmap bitmap;
	int width;
	int height;
	String path;
	boolean keepBitmap;
	int mipMode;
	boolean tiling;
	int texture;
	int generation;
	int framebuffer;
	int depthbuffer;

	public int Width() {
		return width;
	}

	public int Height() {
		return height;
	}

	public int TWidth() {
		// Gives the smallest power of two at least width. Width 100 gives 199, whose highest bit
		// is 128; width 128 gives 255, so the result stays 128; width 0 gives 1.
		return Integer.highestOneBit(Math.max(width * 2 - 1, 1));
	}

	public int THeight() {
		return Integer.highestOneBit(Math.max(height * 2 - 1, 1));
	}

	public int APIHandle() {
		return texture;
	}

	public boolean HasValidAPIHandle() {
		// A nonzero id from an older generation belongs to a lost context, so it counts as invalid
		// and Bind makes a new texture in its place.
		return texture != 0 && generation == gxtkGraphics.g_generation;
	}

	public void Bind() {
		if (HasValidAPIHandle()) {
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
			return;
		}
		int[] t_id = new int[1];
		GLES20.glGenTextures(1, t_id, 0);
		texture = t_id[0];
		generation = gxtkGraphics.g_generation;
		// Framebuffer ids from an old context are forgotten here, not deleted.
		framebuffer = 0;
		depthbuffer = 0;
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
		// Allocates the full power-of-two storage with no data first; the image is then copied
		// into its top-left corner, and the padding is left unwritten.
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, TWidth(), THeight(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
		Bitmap t_source = bitmap != null ? bitmap : path != null ? gxtkGraphics.LoadBitmap(path) : null;
		if (t_source != null) {
			GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, t_source);
		}
		// Without keepBitmap the CPU copy goes once it is uploaded, so the next context loss
		// reloads the image from path.
		if (!keepBitmap) {
			bitmap = null;
		}
		SetParameters();
		if (mipMode != 0) {
			// Mipmaps are built after the upload so that every level comes from the image.
			GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
		}
	}

	public void BindDirect(int t_unit) {
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + t_unit);
		Bind();
	}

	void SetParameters() {
		int t_wrap = tiling ? GLES20.GL_REPEAT : GLES20.GL_CLAMP_TO_EDGE;
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, t_wrap);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, t_wrap);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		int t_min = mipMode == 0 ? GLES20.GL_LINEAR : mipMode == 1 ? GLES20.GL_LINEAR_MIPMAP_NEAREST : GLES20.GL_LINEAR_MIPMAP_LINEAR;
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, t_min);
	}

	public void EnableTiling(boolean t_on) {
		tiling = t_on;
		if (HasValidAPIHandle()) {
			Bind();
			SetParameters();
		}
	}

	/**
	 * Image flag 32 gives trilinear mipmaps, flag 16 plain mipmaps, neither none; t_refresh
	 * rebuilds the mipmaps at once.
	 */
	public void SetMipMapping(int t_flags, boolean t_refresh) {
		mipMode = (t_flags & 32) != 0 ? 2 : (t_flags & 16) != 0 ? 1 : 0;
		if (HasValidAPIHandle()) {
			Bind();
			SetParameters();
		}
		if (t_refresh) {
			RefreshMipMaps();
		}
	}

	public void RefreshMipMaps() {
		if (mipMode != 0 && HasValidAPIHandle()) {
			Bind();
			GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
		}
	}

	/**
	 * Finishes a load decoded on another thread: the texture is made here, on the GL thread.
	 */
	public void OnUnsafeLoadComplete(boolean t_keepBitmap) {
		keepBitmap = t_keepBitmap;
		Bind();
	}

	public void Discard() {
		if (HasValidAPIHandle()) {
			GLES20.glDeleteTextures(1, new int[]{texture}, 0);
			if (framebuffer != 0) {
				GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
				GLES20.glDeleteRenderbuffers(1, new int[]{depthbuffer}, 0);
			}
		}
		texture = 0;
		framebuffer = 0;
		depthbuffer = 0;
		bitmap = null;
	}
}
