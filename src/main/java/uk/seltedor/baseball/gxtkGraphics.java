/*
 * Collects textured, coloured vertices into growable batches and draws them with GLES2 as triangle
 * lists, with one glDrawArrays call per run of the same texture. Two batches swap roles between
 * being filled and being drawn in BufferData. A third, immediate batch is filled, uploaded and
 * drawn within one call by the Draw* methods. Surfaces are loaded or created as bitmaps, become
 * textures at their first bind, and can serve as framebuffer targets. Pixel reads and writes
 * convert between ARGB ints and GL's RGBA byte order.
 */
package uk.seltedor.baseball;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * The graphics device, a GLES2 batch renderer. The update thread pushes geometry into the
 * assembly batch (Push*, Bookmark, GetROPCount); BufferData, called while both threads are in
 * step, hands that batch to the GL thread and uploads it, and FlushRange draws ranges of it there.
 * ROP counts are vertex counts: a quad is two triangles, six vertices. A vertex is x, y, z, u, v
 * as floats and the premultiplied ABGR colour int, which GL reads as the bytes r, g, b, a.
 */
class gxtkGraphics {
	/**
	 * Bytes per vertex: five floats (x, y, z, u, v) take 20, and the colour int takes the last 4.
	 */
	static final int STRIDE = 24;
	/**
	 * Corner indices of the two triangles 0-1-2 and 0-2-3 that make a quad.
	 */
	static final int[] QUAD_ORDER = {0, 1, 2, 0, 2, 3};
	/**
	 * Bumped when the GL context is lost; textures and buffers made before it are gone.
	 */
	static int g_generation = 1;

	/**
	 * Being filled by the Push* calls; Bookmark and GetROPCount count its vertices.
	 */
	Batch m_assembly = new Batch();
	/**
	 * The batch last uploaded by BufferData; FlushRange draws from it.
	 */
	Batch m_drawing = new Batch();
	/**
	 * Filled and drawn within a single Draw* call, then cleared.
	 */
	Batch m_immediate = new Batch();
	/**
	 * GL buffer ids; 0 means not created yet, and creation happens at the next upload that needs
	 * one.
	 */
	int m_batchBuffer;
	int m_immediateBuffer;
	/**
	 * A location of -1 leaves that attribute unset in DrawRuns.
	 */
	int m_posLoc = -1;
	int m_texcLoc = -1;
	int m_colLoc = -1;
	/**
	 * Screen size from BeginRender, which UnbindFBO and ReadPixels rely on.
	 */
	int m_width;
	int m_height;

	/**
	 * Vertices with the runs of one texture that they fall into.
	 */
	static final class Batch {
		/**
		 * Starts with room for 6144 vertices, 1024 quads, and grows in Begin.
		 */
		ByteBuffer m_data = ByteBuffer.allocateDirect(STRIDE * 6 * 1024).order(ByteOrder.LITTLE_ENDIAN);
		int m_count;
		/**
		 * Run i uses m_textures[i] from vertex m_starts[i] up to the next run's start, or to
		 * m_count for the last run.
		 */
		gxtkSurface[] m_textures = new gxtkSurface[64];
		int[] m_starts = new int[64];
		int m_runs;

		void Begin(gxtkSurface t_texture, int t_vertices) {
			// Example: at the full 147456 bytes, adding 6 vertices needs 147600, so the buffer
			// doubles to 294912.
			int t_need = (m_count + t_vertices) * STRIDE;
			if (t_need > m_data.capacity()) {
				ByteBuffer t_bigger = ByteBuffer.allocateDirect(Math.max(t_need, m_data.capacity() * 2)).order(ByteOrder.LITTLE_ENDIAN);
				// The duplicate is limited to the bytes written so far, so only those are copied
				// and m_data's own position is left alone.
				ByteBuffer t_old = m_data.duplicate();
				t_old.limit(m_count * STRIDE);
				// clear resets the position after the bulk put, so the new buffer sits at position
				// 0, as the absolute puts and the upload expect.
				t_bigger.put(t_old).clear();
				m_data = t_bigger;
			}
			// Consecutive pushes with the same texture join one run; for example, quads with
			// textures A, A, B give runs A from 0 and B from 12.
			if (m_runs == 0 || m_textures[m_runs - 1] != t_texture) {
				// The run arrays double when full, from 64 to 128 and so on.
				if (m_runs == m_textures.length) {
					m_textures = Arrays.copyOf(m_textures, m_runs * 2);
					m_starts = Arrays.copyOf(m_starts, m_runs * 2);
				}
				m_textures[m_runs] = t_texture;
				m_starts[m_runs] = m_count;
				m_runs += 1;
			}
		}

		void Vertex(float t_x, float t_y, float t_z, float t_u, float t_v, int t_colour) {
			// Absolute puts at the vertex's byte offset, so the buffer's position never moves.
			int t_p = m_count * STRIDE;
			m_data.putFloat(t_p, t_x).putFloat(t_p + 4, t_y).putFloat(t_p + 8, t_z).putFloat(t_p + 12, t_u).putFloat(t_p + 16, t_v).putInt(t_p + 20, t_colour);
			m_count += 1;
		}

		/**
		 * Corners in order round the quad, as two triangles 0-1-2 and 0-2-3.
		 */
		int Quad(gxtkSurface t_texture, float[] t_c, float[] t_uv, int t_colour) {
			Begin(t_texture, 6);
			for (int t_k : QUAD_ORDER) {
				Vertex(t_c[t_k * 3], t_c[t_k * 3 + 1], t_c[t_k * 3 + 2], t_uv[t_k * 2], t_uv[t_k * 2 + 1], t_colour);
			}
			// The vertex count after this quad, which callers can keep as an end mark.
			return m_count;
		}

		void Clear() {
			// Textures are nulled so a cleared batch holds no surfaces; the byte buffer keeps its
			// size for reuse.
			Arrays.fill(m_textures, 0, m_runs, null);
			m_count = 0;
			m_runs = 0;
		}
	}

	static Bitmap LoadBitmap(String t_path) {
		// Paths starting with http are opened as URLs; everything else goes through the game's
		// input stream, and a null stream gives a null bitmap.
		try (InputStream t_in = t_path.startsWith("http") ? new URL(t_path).openStream() : BBAndroidGame.AndroidGame().OpenInputStream(t_path)) {
			return t_in != null ? BitmapFactory.decodeStream(t_in) : null;
		} catch (IOException t_e) {
			return null;
		}
	}

	/**
	 * 0 when there is no screen to draw to yet, else 1.
	 */
	public int BeginRender() {
		// The size is kept for UnbindFBO and ReadPixels as well as for this viewport.
		m_width = BBGame.Game().GetDeviceWidth();
		m_height = BBGame.Game().GetDeviceHeight();
		if (m_width <= 0 || m_height <= 0) {
			return 0;
		}
		GLES20.glViewport(0, 0, m_width, m_height);
		return 1;
	}

	public void EndRender() {
		GLES20.glFlush();
	}

	public void DiscardGraphics() {
		// The buffer ids are zeroed so BufferData and DrawImmediate make fresh buffers in the new
		// context.
		g_generation += 1;
		m_batchBuffer = 0;
		m_immediateBuffer = 0;
	}

	/**
	 * The third value is always null from the callers. Null for an empty size.
	 */
	public gxtkSurface CreateSurface(int t_width, int t_height, Object t_data, int t_mipMode) {
		if (t_width <= 0 || t_height <= 0) {
			return null;
		}
		gxtkSurface t_surface = new gxtkSurface();
		t_surface.width = t_width;
		t_surface.height = t_height;
		t_surface.mipMode = t_mipMode;
		// Created surfaces always keep their bitmap, so WritePixels3 can write to it as well as to
		// the texture.
		t_surface.keepBitmap = true;
		t_surface.bitmap = Bitmap.createBitmap(t_width, t_height, Bitmap.Config.ARGB_8888);
		return t_surface;
	}

	public gxtkSurface PreallocateSurface() {
		return new gxtkSurface();
	}

	/**
	 * Decodes only, without GL: it runs on a loader thread.
	 */
	public boolean LoadSurface__UNSAFE__(gxtkSurface t_surface, String t_path) {
		Bitmap t_bitmap = LoadBitmap(t_path);
		if (t_bitmap == null) {
			return false;
		}
		t_surface.path = t_path;
		t_surface.bitmap = t_bitmap;
		t_surface.width = t_bitmap.getWidth();
		t_surface.height = t_bitmap.getHeight();
		return true;
	}

	/**
	 * Loads into t_reuse when given, else into a new surface; null when the image can't be read.
	 * t_keepBitmap keeps the decoded bitmap for callers that read its pixels; else it is dropped
	 * once the texture is made, at the first bind on the GL thread.
	 */
	public gxtkSurface LoadSurface(String t_path, boolean t_keepBitmap, int t_mipMode, gxtkSurface t_reuse) {
		gxtkSurface t_surface = t_reuse != null ? t_reuse : new gxtkSurface();
		// A reused surface drops its previous contents before the new image is loaded into it.
		t_surface.Discard();
		if (!LoadSurface__UNSAFE__(t_surface, t_path)) {
			return null;
		}
		t_surface.keepBitmap = t_keepBitmap;
		t_surface.mipMode = t_mipMode;
		return t_surface;
	}

	/**
	 * Draws into the surface's texture from now on; t_depth gives the target a depth buffer.
	 */
	public void BindFBO(gxtkSurface t_target, boolean t_depth) {
		// Bound first so the surface's texture exists before it is attached to the framebuffer.
		t_target.Bind();
		// The framebuffer is made once per surface and reused on later binds.
		if (t_target.framebuffer == 0) {
			int[] t_id = new int[1];
			GLES20.glGenFramebuffers(1, t_id, 0);
			t_target.framebuffer = t_id[0];
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, t_target.framebuffer);
			GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, t_target.texture, 0);
		} else {
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, t_target.framebuffer);
		}
		// A depth buffer is added only on the first request with t_depth, and it stays attached
		// afterwards.
		if (t_depth && t_target.depthbuffer == 0) {
			int[] t_id = new int[1];
			GLES20.glGenRenderbuffers(1, t_id, 0);
			t_target.depthbuffer = t_id[0];
			GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, t_target.depthbuffer);
			// Storage uses the texture's size from TWidth and THeight, while the viewport below
			// uses the surface's width and height.
			GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, t_target.TWidth(), t_target.THeight());
			GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, t_target.depthbuffer);
		}
		GLES20.glViewport(0, 0, t_target.width, t_target.height);
	}

	public void UnbindFBO() {
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		// Restores the screen viewport saved by the last BeginRender.
		GLES20.glViewport(0, 0, m_width, m_height);
	}

	public void SetBlend(int t_src, int t_dest) {
		GLES20.glBlendFunc(t_src, t_dest);
	}

	/**
	 * The attribute locations of the bound shader that take position, texture coordinates and
	 * colour; -1 for one the shader lacks.
	 */
	public void DescribeAttributes(int t_posLoc, int t_texcLoc, int t_colLoc) {
		m_posLoc = t_posLoc;
		m_texcLoc = t_texcLoc;
		m_colLoc = t_colLoc;
	}

	/**
	 * Lets go of the vertex and index buffers that models bound, so the renderer's own layout is
	 * set again at its next draw.
	 */
	public void UnbindAttributes() {
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
	}

	/**
	 * Where the next range starts; a range may cross texture changes, FlushRange draws each run.
	 */
	public int Bookmark() {
		return m_assembly.m_count;
	}

	public int GetROPCount() {
		return m_assembly.m_count;
	}

	public void BufferData() {
		// The filled batch becomes the drawing batch, and the old drawing batch is cleared to be
		// filled next; bookmarks taken before this call index into what is now m_drawing.
		Batch t_batch = m_drawing;
		m_drawing = m_assembly;
		m_assembly = t_batch;
		m_assembly.Clear();
		if (m_batchBuffer == 0) {
			m_batchBuffer = GLDriver.CreateBuffer();
		}
		// The whole batch is uploaded once here; later FlushRange calls draw parts of it without
		// uploading again.
		Upload(m_batchBuffer, m_drawing);
	}

	public void FlushRange(int t_first, int t_last) {
		// The batch buffer is bound because DrawRuns sets attribute pointers as offsets into the
		// bound buffer.
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, m_batchBuffer);
		DrawRuns(m_drawing, t_first, t_last);
	}

	void Upload(int t_buffer, Batch t_batch) {
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, t_buffer);
		// Size in bytes is the vertex count times 24; GL_STREAM_DRAW suits data replaced on every
		// swap.
		GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, t_batch.m_count * STRIDE, t_batch.m_data, GLES20.GL_STREAM_DRAW);
	}

	/**
	 * Draws vertices [first,last) of the batch in the bound buffer, one draw per texture run.
	 */
	void DrawRuns(Batch t_batch, int t_first, int t_last) {
		if (m_posLoc >= 0) {
			GLES20.glVertexAttribPointer(m_posLoc, 3, GLES20.GL_FLOAT, false, STRIDE, 0);
		}
		if (m_texcLoc >= 0) {
			GLES20.glVertexAttribPointer(m_texcLoc, 2, GLES20.GL_FLOAT, false, STRIDE, 12);
		}
		if (m_colLoc >= 0) {
			// Four normalized unsigned bytes at offset 20, so the colour reaches the shader as 0
			// to 1 per channel.
			GLES20.glVertexAttribPointer(m_colLoc, 4, GLES20.GL_UNSIGNED_BYTE, true, STRIDE, 20);
		}
		for (int t_i = 0; t_i < t_batch.m_runs; t_i++) {
			// Each run is clipped to [first, last); example: runs starting at 0 and 12 with range
			// [6, 18) draw vertices 6 to 11 with the first texture and 12 to 17 with the second.
			int t_start = Math.max(t_batch.m_starts[t_i], t_first);
			int t_end = Math.min(t_i + 1 < t_batch.m_runs ? t_batch.m_starts[t_i + 1] : t_batch.m_count, t_last);
			if (t_end <= t_start) {
				continue;
			}
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			// A run with no texture binds texture 0.
			if (t_batch.m_textures[t_i] != null) {
				t_batch.m_textures[t_i].Bind();
			} else {
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
			}
			GLES20.glDrawArrays(GLES20.GL_TRIANGLES, t_start, t_end - t_start);
		}
	}

	void DrawImmediate() {
		// The immediate buffer is created on first use, and again after DiscardGraphics.
		if (m_immediateBuffer == 0) {
			m_immediateBuffer = GLDriver.CreateBuffer();
		}
		Upload(m_immediateBuffer, m_immediate);
		DrawRuns(m_immediate, 0, m_immediate.m_count);
		// Cleared after drawing, so each Draw* call uploads and draws only its own vertices.
		m_immediate.Clear();
	}

	static float[] Corners(float t_x0, float t_y0, float t_x1, float t_y1, float t_x2, float t_y2, float t_x3, float t_y3) {
		// Flat corners: z is 0 for all four.
		return new float[]{t_x0, t_y0, 0.0f, t_x1, t_y1, 0.0f, t_x2, t_y2, 0.0f, t_x3, t_y3, 0.0f};
	}

	/**
	 * Corner UVs for the rect (u1,v1)-(u2,v2), in the corner order (x1,y1), (x2,y1), (x2,y2),
	 * (x1,y2).
	 */
	static float[] RectUVs(float t_u1, float t_v1, float t_u2, float t_v2) {
		return new float[]{t_u1, t_v1, t_u2, t_v1, t_u2, t_v2, t_u1, t_v2};
	}

	public int PushQuad(gxtkSurface t_tex, float t_x0, float t_y0, float t_x1, float t_y1, float t_x2, float t_y2, float t_x3, float t_y3, float t_u1, float t_v1, float t_u2, float t_v2, int t_colour) {
		// Returns the assembly count after the quad, usable as a range end for FlushRange.
		return m_assembly.Quad(t_tex, Corners(t_x0, t_y0, t_x1, t_y1, t_x2, t_y2, t_x3, t_y3), RectUVs(t_u1, t_v1, t_u2, t_v2), t_colour);
	}

	/**
	 * The quad given as its four corners in order, each with its own UV.
	 */
	public int PushQuad(gxtkSurface t_tex, float t_x0, float t_y0, float t_x1, float t_y1, float t_x2, float t_y2, float t_x3, float t_y3, float t_u0, float t_v0, float t_u1, float t_v1, float t_u2, float t_v2, float t_u3, float t_v3, int t_colour) {
		return m_assembly.Quad(t_tex, Corners(t_x0, t_y0, t_x1, t_y1, t_x2, t_y2, t_x3, t_y3), new float[]{t_u0, t_v0, t_u1, t_v1, t_u2, t_v2, t_u3, t_v3}, t_colour);
	}

	public int Push3DQuad(gxtkSurface t_tex, float t_x0, float t_y0, float t_z0, float t_x1, float t_y1, float t_z1, float t_x2, float t_y2, float t_z2, float t_x3, float t_y3, float t_z3, float t_u1, float t_v1, float t_u2, float t_v2, int t_colour) {
		// Same as the flat quad but with each corner's own z.
		return m_assembly.Quad(t_tex, new float[]{t_x0, t_y0, t_z0, t_x1, t_y1, t_z1, t_x2, t_y2, t_z2, t_x3, t_y3, t_z3}, RectUVs(t_u1, t_v1, t_u2, t_v2), t_colour);
	}

	/**
	 * t_count vertices of x, y, u, v, taken three at a time as triangles; x and y are transformed
	 * to (x*ix + y*jx + tx, x*iy + y*jy + ty).
	 */
	public int PushTriArray(gxtkSurface t_tex, float[] t_verts, int t_colour, int t_count, float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
		TriArray(m_assembly, t_tex, t_verts, t_colour, t_count, t_ix, t_iy, t_jx, t_jy, t_tx, t_ty);
		return m_assembly.m_count;
	}

	static void TriArray(Batch t_batch, gxtkSurface t_tex, float[] t_verts, int t_colour, int t_count, float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
		// Begin reserves room for all t_count vertices and opens a run if the texture changed.
		t_batch.Begin(t_tex, t_count);
		for (int t_i = 0; t_i < t_count; t_i++) {
			float t_x = t_verts[t_i * 4];
			float t_y = t_verts[t_i * 4 + 1];
			// Example: ix 1, iy 0, jx 0, jy 1, tx 10, ty 0 move every vertex 10 to the right and
			// leave it otherwise unchanged.
			t_batch.Vertex(t_x * t_ix + t_y * t_jx + t_tx, t_x * t_iy + t_y * t_jy + t_ty, 0.0f, t_verts[t_i * 4 + 2], t_verts[t_i * 4 + 3], t_colour);
		}
	}

	/**
	 * t_count vertices of x, y, u, v, four to a quad with one colour each; the UVs are in texels
	 * of the texture, and x and y are transformed as in PushTriArray.
	 */
	public int PushQuadColArray_LargeUV(gxtkSurface t_tex, float[] t_verts, int[] t_cols, int t_count, float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
		// Texel UVs are scaled by the texture size; for example, u 64 on a texture 256 wide
		// becomes 0.25.
		float t_su = 1.0f / t_tex.TWidth();
		float t_sv = 1.0f / t_tex.THeight();
		float[] t_c = new float[12];
		float[] t_uv = new float[8];
		// Only whole groups of four are drawn; a count of 10 gives quads from vertices 0 and 4,
		// and vertices 8 and 9 are skipped.
		for (int t_q = 0; t_q + 3 < t_count; t_q += 4) {
			for (int t_k = 0; t_k < 4; t_k++) {
				float t_x = t_verts[(t_q + t_k) * 4];
				float t_y = t_verts[(t_q + t_k) * 4 + 1];
				t_c[t_k * 3] = t_x * t_ix + t_y * t_jx + t_tx;
				t_c[t_k * 3 + 1] = t_x * t_iy + t_y * t_jy + t_ty;
				t_uv[t_k * 2] = t_verts[(t_q + t_k) * 4 + 2] * t_su;
				t_uv[t_k * 2 + 1] = t_verts[(t_q + t_k) * 4 + 3] * t_sv;
			}
			m_assembly.Begin(t_tex, 6);
			for (int t_k : QUAD_ORDER) {
				// Each corner keeps its own colour, t_cols[t_q + t_k], so colours blend across the
				// quad.
				m_assembly.Vertex(t_c[t_k * 3], t_c[t_k * 3 + 1], 0.0f, t_uv[t_k * 2], t_uv[t_k * 2 + 1], t_cols[t_q + t_k]);
			}
		}
		return m_assembly.m_count;
	}

	public void DrawQuad(gxtkSurface t_tex, float t_x0, float t_y0, float t_x1, float t_y1, float t_x2, float t_y2, float t_x3, float t_y3, float t_u1, float t_v1, float t_u2, float t_v2, int t_colour) {
		m_immediate.Quad(t_tex, Corners(t_x0, t_y0, t_x1, t_y1, t_x2, t_y2, t_x3, t_y3), RectUVs(t_u1, t_v1, t_u2, t_v2), t_colour);
		DrawImmediate();
	}

	public void DrawQuad(gxtkSurface t_tex, float t_x0, float t_y0, float t_x1, float t_y1, float t_x2, float t_y2, float t_x3, float t_y3, float t_u0, float t_v0, float t_u1, float t_v1, float t_u2, float t_v2, float t_u3, float t_v3, int t_colour) {
		m_immediate.Quad(t_tex, Corners(t_x0, t_y0, t_x1, t_y1, t_x2, t_y2, t_x3, t_y3), new float[]{t_u0, t_v0, t_u1, t_v1, t_u2, t_v2, t_u3, t_v3}, t_colour);
		DrawImmediate();
	}

	public void Draw3DQuad(gxtkSurface t_tex, float t_x0, float t_y0, float t_z0, float t_x1, float t_y1, float t_z1, float t_x2, float t_y2, float t_z2, float t_x3, float t_y3, float t_z3, float t_u1, float t_v1, float t_u2, float t_v2, int t_colour) {
		m_immediate.Quad(t_tex, new float[]{t_x0, t_y0, t_z0, t_x1, t_y1, t_z1, t_x2, t_y2, t_z2, t_x3, t_y3, t_z3}, RectUVs(t_u1, t_v1, t_u2, t_v2), t_colour);
		DrawImmediate();
	}

	public void DrawTriArray(gxtkSurface t_tex, float[] t_verts, int t_colour, int t_count, float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
		TriArray(m_immediate, t_tex, t_verts, t_colour, t_count, t_ix, t_iy, t_jx, t_jy, t_tx, t_ty);
		DrawImmediate();
	}

	/**
	 * Reads the screen rect, whose y counts down from the top, into ARGB ints, top row first.
	 */
	public void ReadPixels(int[] t_out, int t_x, int t_y, int t_width, int t_height, int t_offset, int t_pitch) {
		ByteBuffer t_buf = ByteBuffer.allocateDirect(t_width * t_height * 4).order(ByteOrder.LITTLE_ENDIAN);
		// GL rows count up from the bottom; example: screen height 800, y 100 and height 50 read
		// from GL row 650.
		GLES20.glReadPixels(t_x, m_height - t_y - t_height, t_width, t_height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, t_buf);
		for (int t_row = 0; t_row < t_height; t_row++) {
			for (int t_col = 0; t_col < t_width; t_col++) {
				// Rows are read in reverse so output row 0 is the top of the rect.
				int t_abgr = t_buf.getInt(((t_height - 1 - t_row) * t_width + t_col) * 4);
				// The bytes r, g, b, a read as a little-endian int give ABGR; alpha and green stay
				// in place while red and blue swap, so bytes ff, 00, 00, ff become 0xffff0000.
				t_out[t_offset + t_row * t_pitch + t_col] = (t_abgr & 0xff00ff00) | ((t_abgr & 0xff) << 16) | ((t_abgr >> 16) & 0xff);
			}
		}
	}

	/**
	 * Writes ARGB ints into a rect of the surface: its bitmap, when it keeps one, and its texture.
	 */
	public void WritePixels3(gxtkSurface t_surface, int[] t_argb, int t_x, int t_y, int t_width, int t_height, int t_offset, int t_pitch) {
		if (t_surface.bitmap != null) {
			t_surface.bitmap.setPixels(t_argb, t_offset, t_pitch, t_x, t_y, t_width, t_height);
		}
		ByteBuffer t_buf = ByteBuffer.allocateDirect(t_width * t_height * 4).order(ByteOrder.LITTLE_ENDIAN);
		for (int t_row = 0; t_row < t_height; t_row++) {
			for (int t_col = 0; t_col < t_width; t_col++) {
				int t_c = t_argb[t_offset + t_row * t_pitch + t_col];
				// The reverse swap: ARGB 0xffff0000 becomes 0xff0000ff, which the little-endian
				// buffer stores as the bytes r, g, b, a.
				t_buf.putInt((t_row * t_width + t_col) * 4, (t_c & 0xff00ff00) | ((t_c & 0xff) << 16) | ((t_c >> 16) & 0xff));
			}
		}
		// The texture is bound so glTexSubImage2D writes into this surface, with rows going in top
		// first as given.
		t_surface.Bind();
		GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, t_x, t_y, t_width, t_height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, t_buf);
	}
}
