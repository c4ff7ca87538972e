/*
 * Loads a static 3D model from a tagged binary file, uploads its indices and interleaved vertex
 * data to GL buffers, and draws it with a texture. Models are kept in the static m_map, keyed by
 * ref. Load2 fills the CPU arrays and then calls CalcOffsets, CreateBuffers turns those arrays
 * into DataBuffers and VBOs, and Render2 rebuilds any missing or dirty buffer before it binds the
 * attributes and draws. m_datapolicy decides which CPU copies survive an upload, so a later
 * rebuild uses either retained data or a fresh read of the file.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_StaticModel extends c_ModelBase {
	c_GImage m_defaultImage = null;
	static c_StringMap3 m_map;

	public static c_StaticModel m_mapGet(String t_ref) {
		return (c_StaticModel)m_map.p_Get(t_ref);
	}

	public static c_StaticModel m_mapGetRange(int[] t_arry, int t_start, int t_num) {
		return (c_StaticModel)m_map.p_GetNodeMatchingRange2(t_arry, t_start, t_num).p_Value();
	}

	/**
	 * Only the ref and path are stored; no file is read until the buffers or the data are first
	 * needed.
	 */
	public final c_StaticModel m_StaticModel_new(String t_ref, String t_path) {
		super.m_ModelBase_new();
		this.m_ref = t_ref;
		this.m_path = t_path;
		// ".3DM" is appended only when the path has no dot anywhere, including in directory names.
		if (this.m_path.indexOf(".") == -1) {
			// For example, "models/bat" becomes "models/bat.3DM", while "v1.0/bat" stays
			// unchanged.
			this.m_path = this.m_path + ".3DM";
		}
		return this;
	}

	public final c_StaticModel m_StaticModel_new2() {
		super.m_ModelBase_new();
		return this;
	}

	/**
	 * Index data is stored as shorts, two bytes per entry. m_datapolicy bits decide what is kept
	 * after upload: 1 keeps m_tris, 2 keeps the vertex arrays, 4 keeps the index DataBuffer, 8
	 * keeps the geometry DataBuffer.
	 */
	public int p_CreateBuffers() {
		// Each buffer is built only when its VBO is not valid, so a call with both buffers already
		// uploaded only resets the attribute bindings.
		if (!this.m_index_vbo.p_Valid()) {
			// A retained DataBuffer is re-uploaded directly. Otherwise the data is rebuilt from
			// the arrays, reloading from file if they were dropped.
			if (this.m_index_db == null) {
				if (bb_std_lang.length(this.m_tris) == 0) {
					// Load2 rereads the whole file, so this also refreshes the vertex arrays that
					// the geometry step below may need.
					p_Load2();
				}
				this.m_index_db = new c_DataBuffer().m_DataBuffer_new(bb_std_lang.length(this.m_tris) * 2, false);
				this.m_index_db.p_PokeShorts(0, this.m_tris, 0, 536870911);
				// With bit 1 clear, m_tris is emptied, so a later rebuild of this buffer with no
				// retained DataBuffer has to reload the file.
				if ((this.m_datapolicy & 1) == 0) {
					this.m_tris = bb_empty.g_emptyIntArray;
				}
			}
			this.m_index_vbo.p_Allocate(0, "Static Model IBO - " + this.m_ref);
			this.m_index_vbo.p_Bind2(34963);
			// The m_triCount*2 bytes match the DataBuffer size, because Load2 sets m_triCount to
			// the length of m_tris.
			bb_opengl_gles20._glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.m_triCount * 2, this.m_index_db, GLES20.GL_STATIC_DRAW);
			if ((this.m_datapolicy & 4) == 0) {
				this.m_index_db.Discard();
				this.m_index_db = null;
			}
		}
		if (!this.m_geom_vbo.p_Valid()) {
			if (this.m_geom_db == null) {
				if (bb_std_lang.length(this.m_verts) == 0) {
					p_Load2();
				}
				// The size is the vertex count times m_geom_stride; for example, 100 vertices at a
				// 24-byte stride give 2400 bytes.
				this.m_geom_db = new c_DataBuffer().m_DataBuffer_new(this.m_vertCount * this.m_geom_stride, false);
				p_FillBuffer(this.m_geom_db, 0);
				if ((this.m_datapolicy & 2) == 0) {
					this.m_verts = bb_empty.g_emptyFloatArray;
					this.m_norms = bb_empty.g_emptyFloatArray;
					this.m_cols = bb_empty.g_emptyIntArray;
					this.m_uvs = bb_empty.g_emptyFloatArray;
				}
			}
			this.m_geom_vbo.p_Allocate(0, "Static Model VBO - " + this.m_ref);
			this.m_geom_vbo.p_Bind2(34962);
			bb_opengl_gles20._glBufferData(GLES20.GL_ARRAY_BUFFER, this.m_vertCount * this.m_geom_stride, this.m_geom_db, GLES20.GL_STATIC_DRAW);
			// Without bit 8, the geometry DataBuffer is released after upload, so a later rebuild
			// goes back to the arrays or to the file.
			if ((this.m_datapolicy & 8) == 0) {
				this.m_geom_db.Discard();
				this.m_geom_db = null;
			}
		}
		// Attribute state is reset after the binds above, both here and after drawing.
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}

	/**
	 * Sets bits 1 and 2 so later uploads keep the CPU-side arrays, then reloads if either is
	 * empty.
	 */
	@Override
	public final int p_EnsureDataAvailable() {
		// For example, a model with policy 0 becomes policy 3, so the next CreateBuffers keeps
		// m_tris and the vertex arrays instead of emptying them.
		this.m_datapolicy |= 3;
		if (bb_std_lang.length(this.m_tris) == 0 || bb_std_lang.length(this.m_verts) == 0) {
			p_Load2();
		}
		return 0;
	}

	/**
	 * If the file cannot be found, this logs and returns, leaving every field unchanged.
	 */
	public final int p_Load2() {
		c_PeePok t_p = new c_PeePok().m_PeePok_new(c_ModelBase.m_modelPath.p_FindPath(this.m_path));
		if (t_p.m_db == null) {
			bb_disclog.g_DiscLog("Unable to load 3D model: " + this.m_path);
			return 0;
		}
		// The leading int is read and ignored.
		t_p.p_PeekInt();
		// Index entries are read as shorts, and m_triCount counts index entries, not triangles, so
		// one triangle gives 3.
		this.m_tris = t_p.p_PeekShortArray(0);
		this.m_triCount = bb_std_lang.length(this.m_tris);
		// m_vertCount must be read before the tag loop because every per-vertex section size comes
		// from it; for example, 100 vertices mean 300 position floats.
		this.m_vertCount = t_p.p_PeekInt();
		// Resetting the mask here means m_attrmask describes only the sections read in this load.
		this.m_attrmask = 0;
		// Tagged sections repeat until TAG_DONE. An unrecognised tag consumes only its own int.
		// Each recognised vertex attribute adds its bit to m_attrmask: 1 pos, 2 uv1, 4 colour, 8
		// normal, 64 weights, 128 uv2.
		while (true) {
			int t_typemarker = t_p.p_PeekInt();
			if (t_typemarker == bb_modelbase.g_TAG_DONE) {
				break;
			} else {
				if (t_typemarker == bb_modelbase.g_TAG_HULL) {
					this.m_hullPlaneCount = t_p.p_PeekInt();
					// Each hull plane takes 16 floats.
					this.m_hullPlaneData = t_p.p_PeekFloatArray(this.m_hullPlaneCount * 16);
				} else {
					if (t_typemarker == bb_modelbase.g_TAG_SPHR) {
						this.m_sphereColliderCount = t_p.p_PeekInt();
						this.m_sphereColliderRadius = t_p.p_PeekFloat();
						// Three floats per collider, all sharing one radius; 4 colliders read 12
						// floats.
						this.m_sphereColliderPositions = t_p.p_PeekFloatArray(this.m_sphereColliderCount * 3);
					} else {
						if (t_typemarker == bb_modelbase.g_TAG_VPOS) {
							this.m_verts = t_p.p_PeekFloatArray(this.m_vertCount * 3);
							this.m_attrmask += 1;
						} else {
							if (t_typemarker == bb_modelbase.g_TAG_UVS1) {
								this.m_uvs = t_p.p_PeekFloatArray(this.m_vertCount * 2);
								this.m_uv_Scale = c_VBOStage.m_GetScaleAndNormalise(this.m_uvs);
								this.m_attrmask += 2;
							} else {
								if (t_typemarker == bb_modelbase.g_TAG_UVS2) {
									this.m_uv2s = t_p.p_PeekFloatArray(this.m_vertCount * 2);
									this.m_uv2_Scale = c_VBOStage.m_GetScaleAndNormalise(this.m_uv2s);
									this.m_attrmask += 128;
								} else {
									if (t_typemarker == bb_modelbase.g_TAG_NORM) {
										this.m_norms = t_p.p_PeekFloatArray(this.m_vertCount * 3);
										this.m_attrmask += 8;
									} else {
										if (t_typemarker == bb_modelbase.g_TAG_COLS) {
											this.m_cols = t_p.p_PeekIntArray(this.m_vertCount);
											this.m_attrmask += 4;
										} else {
											if (t_typemarker == bb_modelbase.g_TAG_WGTS) {
												float[] t_floatwgts = t_p.p_PeekFloatArray(this.m_vertCount * 4);
												this.m_boneweights = new int[this.m_vertCount];
												int t_fcnt = 0;
												int t_v = 0;
												while (t_v < this.m_vertCount) {
													// Packs four floats into one int, low byte first.
													// The first two are taken as whole numbers; the last
													// two are scaled by 255. For example, (2, 5, 1.0,
													// 0.5) gives 2 + 5*256 + 255*65536 + 127*16777216. A
													// top weight above 0.5 wraps the int negative, but
													// the byte layout is unchanged.
													this.m_boneweights[t_v] = (int)(t_floatwgts[t_fcnt]) + ((int)(t_floatwgts[t_fcnt + 1])) * 256 + ((int)(t_floatwgts[t_fcnt + 2] * 255.0f)) * 65536 + ((int)(t_floatwgts[t_fcnt + 3] * 255.0f)) * 16777216;
													t_fcnt += 4;
													t_v += 1;
												}
												this.m_attrmask += 64;
											} else {
												if (t_typemarker == bb_modelbase.g_TAG_BIND) {
													this.m_bindpose = t_p.p_PeekMat43Array(-1);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// CalcOffsets runs after each successful load, so it sees the new mask and arrays.
		t_p.p_Discard2();
		p_CalcOffsets();
		return 0;
	}

	@Override
	public int p_Render2(c_GImage t_tex) {
		// A dirty model frees both buffers so they are rebuilt below from retained or reloaded
		// data.
		if (this.m_gpudirty) {
			this.m_geom_vbo.p_Free();
			this.m_index_vbo.p_Free();
		}
		// If either VBO is invalid, CreateBuffers rebuilds only the invalid one or ones.
		if (!this.m_geom_vbo.p_Valid() || !this.m_index_vbo.p_Valid()) {
			p_CreateBuffers();
		}
		// The flag is cleared after the rebuild, so the next frame does not free and upload the
		// buffers again.
		this.m_gpudirty = false;
		// Buffers are created before the texture checks, so a missing texture still leaves them
		// uploaded.
		if (t_tex == null) {
			bb_std_lang.print("No Texture");
			return 0;
		}
		if (t_tex.m_image == null) {
			bb_std_lang.print("No Image for " + t_tex.m_refname);
			return 0;
		}
		if (t_tex.m_image.p_GetSurface() == null) {
			bb_std_lang.print("No Surface for " + t_tex.m_refname);
			return 0;
		}
		t_tex.m_image.p_GetSurface().BindDirect(0);
		c_RenderState_Out.m_current_shader.p_ValidateAttrs(this.m_path, this.m_attrmask);
		if (c_RenderState_Out.m_current_shader.m_uvtrans_loc[0] >= 0) {
			// Offset is renderData[2],[3]. Size is the span to [6],[7], multiplied by the scale
			// found when the uv1 data was normalised.
			GLES20.glUniform4f(c_RenderState_Out.m_current_shader.m_uvtrans_loc[0], t_tex.m_renderData[2], t_tex.m_renderData[3], (t_tex.m_renderData[6] - t_tex.m_renderData[2]) * this.m_uv_Scale, (t_tex.m_renderData[7] - t_tex.m_renderData[3]) * this.m_uv_Scale);
		}
		this.m_geom_vbo.p_Bind2(34962);
		this.m_index_vbo.p_Bind2(34963);
		// Positions are three floats at offset 0 of each stride-sized record; the other attributes
		// are read from the same record at their own offsets.
		bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_pos_loc, 3, GLES20.GL_FLOAT, false, this.m_geom_stride, 0);
		// A negative offset leaves that attribute unset.
		if (this.m_norm_offset >= 0) {
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_norm_loc, 3, GLES20.GL_BYTE, true, this.m_geom_stride, this.m_norm_offset);
		}
		if (this.m_uv_offset >= 0) {
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_texc_loc, 2, GLES20.GL_SHORT, true, this.m_geom_stride, this.m_uv_offset);
		}
		if (this.m_uv2_offset >= 0) {
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_texc2_loc, 2, GLES20.GL_SHORT, true, this.m_geom_stride, this.m_uv2_offset);
		}
		if (this.m_col_offset >= 0) {
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_col_loc, 4, GLES20.GL_UNSIGNED_BYTE, true, this.m_geom_stride, this.m_col_offset);
		}
		if (this.m_boneweight_offset >= 0) {
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_boneweight_loc, 4, GLES20.GL_UNSIGNED_BYTE, false, this.m_geom_stride, this.m_boneweight_offset);
		}
		// An offset of 0 means indices are read from the start of the bound index buffer.
		bb_opengl_gles20._glDrawElements(GLES20.GL_TRIANGLES, this.m_triCount, GLES20.GL_UNSIGNED_SHORT, 0);
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}
}
