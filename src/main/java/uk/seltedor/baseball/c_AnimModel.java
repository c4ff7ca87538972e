/*
 * Vertex-animated model loaded from a binary file. Shared triangle indices and UVs or colours go
 * into one index buffer and one geometry buffer, while each named clip holds per-frame root
 * motion, locator matrices, bounds and offsets into its own vertex buffer. Load2 fills the arrays,
 * CreateBuffers uploads them (loading first if needed) and then builds any missing clip buffers,
 * and EnsureReadyToRender rebuilds after a dirty flag. Render2 binds the texture, buffers and
 * attributes before drawing, and the data-policy bits decide which CPU-side copies survive upload.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_AnimModel extends c_ModelBase{
	/**
	 * Shared registry of models by key; m_mapGet casts whatever is stored to this type.
	 */
	static c_StringMap3 m_map;

	public static c_AnimModel m_mapGet(String t_key){
		return (c_AnimModel)m_map.p_Get(t_key);
	}
	c_StringMap3 m_clips=new c_StringMap3().m_StringMap_new();
	int m_pairedVertexCount=0;
	/**
	 * Maps each locator name to its index in every frame's locator array, filled in file order.
	 */
	c_StringMap2 m_locmap=new c_StringMap2().m_StringMap_new();
	public final c_AnimModel m_AnimModel_new(String t_ref,String t_path){
		super.m_ModelBase_new();
		m_ref=t_ref;
		m_path=t_path;
		// A path without any dot gets the extension, so "bat" becomes "bat.3DA", while "bat.x"
		// stays as given.
		if(m_path.indexOf(".")==-1){
			m_path=String.valueOf(m_path)+".3DA";
		}
		return this;
	}
	public final c_AnimModel m_AnimModel_new2(){
		super.m_ModelBase_new();
		return this;
	}
	public final int p_CreateBuffers(){
		if(m_index_db==null){
			// Loads from file only if the triangle array is empty, which happens after an upload
			// unless policy bit 1 is set.
			if(bb_std_lang.length(m_tris)==0){
				p_Load2();
			}
			m_index_db=new c_DataBuffer().m_DataBuffer_new(bb_std_lang.length(m_tris)*2,false);
			m_index_db.p_PokeShorts(0,m_tris,0,536870911);
			if((m_datapolicy&1)==0){
				m_tris=bb_empty.g_emptyIntArray;
			}
		}
		m_index_vbo.p_Allocate(0,"Anim Model IBO - "+m_ref);
		m_index_vbo.p_Bind2(34963);
		bb_opengl_gles20._glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER,m_triCount*2,m_index_db,GLES20.GL_STATIC_DRAW);
		// Bit 4 keeps the index data buffer for a later re-upload; otherwise it is discarded.
		if((m_datapolicy&4)==0){
			m_index_db.Discard();
			m_index_db=null;
		}
		if(m_geom_db==null){
			if(bb_std_lang.length(m_verts)==0){
				p_Load2();
			}
			m_geom_db=new c_DataBuffer().m_DataBuffer_new(m_vertCount*m_geom_stride,false);
			p_FillBuffer(m_geom_db,0);
			// Bit 2 keeps the vertex, colour and UV arrays, and bit 8 below does the same for the
			// geometry data buffer.
			if((m_datapolicy&2)==0){
				m_verts=bb_empty.g_emptyFloatArray;
				m_cols=bb_empty.g_emptyIntArray;
				m_uvs=bb_empty.g_emptyFloatArray;
			}
		}
		m_geom_vbo.p_Allocate(0,"Anim Model VBO - "+m_ref);
		m_geom_vbo.p_Bind2(34962);
		bb_opengl_gles20._glBufferData(GLES20.GL_ARRAY_BUFFER,m_vertCount*m_geom_stride,m_geom_db,GLES20.GL_STATIC_DRAW);
		if((m_datapolicy&8)==0){
			m_geom_db.Discard();
			m_geom_db=null;
		}
		c_NodeEnumerator t_enumerator=m_clips.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_AnimModelClip t_clip=(c_AnimModelClip)t_enumerator.p_NextObject().m_value;
			// Only clips without a valid buffer are uploaded, so repeated calls do not upload them
			// again.
			if(!t_clip.m_vbo.p_Valid()){
				t_clip.p_CreateBuffers2(m_vertCount,m_datapolicy);
			}
		}
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}
	@Override
	public final int p_Discard2(){
		c_NodeEnumerator t_enumerator=m_clips.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_AnimModelClip t_clip=(c_AnimModelClip)t_enumerator.p_NextObject().m_value;
			t_clip.m_vbo.p_Free();
		}
		m_clips.p_Clear();
		super.p_Discard2();
		return 0;
	}
	public final int p_EnsureReadyToRender(){
		// A dirty flag frees both buffers so that the validity check below rebuilds them.
		if(m_gpudirty){
			m_geom_vbo.p_Free();
			m_index_vbo.p_Free();
		}
		if(!m_geom_vbo.p_Valid() || !m_index_vbo.p_Valid()){
			p_CreateBuffers();
		}
		m_gpudirty=false;
		return 0;
	}
	public final int p_Load2(){
		c_PeePok t_r=new c_PeePok().m_PeePok_new(c_ModelBase.m_modelPath.p_FindPath(m_path));
		if(t_r.m_db==null){
			bb_disclog.g_DiscLog("Unable to load 3D anim model: "+m_path);
			return 0;
		}
		m_pairedVertexCount=t_r.p_PeekInt();
		m_tris=t_r.p_PeekShortArray(0);
		m_triCount=bb_std_lang.length(m_tris);
		m_vertCount=t_r.p_PeekInt();
		// With a TAGS marker, tagged blocks follow until the done tag, and a tag matching none of
		// the three consumes only itself.
		if(m_vertCount==bb_tag4.g_Tag4("TAGS")){
			m_vertCount=t_r.p_PeekInt();
			while(true){
				int t_tag=t_r.p_PeekInt();
				if(t_tag==bb_modelbase.g_TAG_DONE){
					break;
				}else{
					if(t_tag==bb_modelbase.g_TAG_UVS2){
						m_uv2s=t_r.p_PeekFloatArray(m_vertCount*2);
						m_uv2_Scale=c_VBOStage.m_GetScaleAndNormalise(m_uv2s);
					}else{
						if(t_tag==bb_modelbase.g_TAG_UVS1){
							m_uvs=t_r.p_PeekFloatArray(m_vertCount*2);
							m_uv_Scale=c_VBOStage.m_GetScaleAndNormalise(m_uvs);
						}else{
							if(t_tag==bb_modelbase.g_TAG_COLS){
								m_cols=t_r.p_PeekIntArray(m_vertCount);
							}
						}
					}
				}
			}
		}else{
			// Without tags, the stored count is the number of UV floats, two per vertex, so 200
			// floats give 100 vertices.
			m_uvs=t_r.p_PeekFloatArray(m_vertCount);
			m_uv_Scale=c_VBOStage.m_GetScaleAndNormalise(m_uvs);
			m_vertCount/=2;
		}
		p_CalcOffsets();
		int t_locCount=t_r.p_PeekInt();
		for(int t_l=0;t_l<t_locCount;t_l=t_l+1){
			String t_locName=t_r.p_PeekString3();
			m_locmap.p_Set3(t_locName,t_l);
		}
		while(!t_r.p_Done()){
			String t_clipName=t_r.p_PeekString3();
			c_AnimModelClip t_clip=p_clipsGet(t_clipName);
			if(t_clip==null){
				t_clip=new c_AnimModelClip().m_AnimModelClip_new();
			}
			t_clip.m_frameCount=t_r.p_PeekInt();
			t_clip.m_frames=(c_AnimFrame[])bb_std_lang.resize(t_clip.m_frames,t_clip.m_frameCount,c_AnimFrame.class);
			for(int t_f=0;t_f<t_clip.m_frameCount;t_f=t_f+1){
				c_AnimFrame t_frame=t_clip.m_frames[t_f];
				if(t_frame==null){
					t_frame=new c_AnimFrame().m_AnimFrame_new();
				}
				t_frame.m_root=t_r.p_PeekVec3();
				t_frame.m_locators=new c_Mat4[t_locCount];
				for(int t_l2=0;t_l2<t_locCount;t_l2=t_l2+1){
					t_frame.m_locators[t_l2]=t_r.p_PeekMat43();
				}
				t_clip.m_frames[t_f]=t_frame;
			}
			t_clip.m_loopRootMotion=t_r.p_PeekVec3();
			t_clip.m_symmetryOffset=t_r.p_PeekInt();
			// Offsets follow the root and locator data of all frames, then come the clip's vertex
			// buffer and six bounds floats per frame; this read order must match the file.
			for(int t_f2=0;t_f2<t_clip.m_frameCount;t_f2=t_f2+1){
				t_clip.m_frames[t_f2].m_vbo_offset=t_r.p_PeekInt();
			}
			t_clip.m_vertBuffer=t_r.p_PeekIntBuffer(0);
			for(int t_f3=0;t_f3<t_clip.m_frameCount;t_f3=t_f3+1){
				t_clip.m_frames[t_f3].m_bounds=t_r.p_PeekFloatArray(6);
			}
			m_clips.p_Set6(t_clipName,t_clip);
		}
		t_r.p_Discard2();
		return 0;
	}
	@Override
	public final int p_Render2(c_GImage t_tex){
		if(t_tex==null){
			bb_std_lang.print("No Texture");
			return 0;
		}
		if(t_tex.m_image==null){
			bb_std_lang.print("No Image for "+t_tex.m_refname);
			return 0;
		}
		if(t_tex.m_image.p_GetSurface()==null){
			bb_std_lang.print("No Surface for "+t_tex.m_refname);
			return 0;
		}
		t_tex.m_image.p_GetSurface().BindDirect(0);
		// Sets the UV transform only when the shader has that uniform, with width and height
		// scaled by the model's UV scale.
		if(c_RenderState_Out.m_current_shader.m_uvtrans_loc[0]>=0){
			float[] t_rd=t_tex.m_renderData;
			float t_sx=t_rd[2];
			float t_sy=t_rd[3];
			float t_sw=(t_rd[6]-t_rd[2])*m_uv_Scale;
			float t_sh=(t_rd[7]-t_rd[3])*m_uv_Scale;
			GLES20.glUniform4f(c_RenderState_Out.m_current_shader.m_uvtrans_loc[0],t_sx,t_sy,t_sw,t_sh);
		}
		m_geom_vbo.p_Bind2(34962);
		m_index_vbo.p_Bind2(34963);
		if(m_uv_offset>=0){
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_texc_loc,2,GLES20.GL_SHORT,true,m_geom_stride,m_uv_offset);
		}
		if(m_uv2_offset>=0){
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_texc2_loc,2,GLES20.GL_SHORT,true,m_geom_stride,m_uv2_offset);
		}
		if(m_col_offset>=0){
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_col_loc,4,GLES20.GL_UNSIGNED_BYTE,true,m_geom_stride,m_col_offset);
		}
		bb_opengl_gles20._glDrawElements(GLES20.GL_TRIANGLES,m_triCount,GLES20.GL_UNSIGNED_SHORT,0);
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}
	public final c_AnimModelClip p_clipsGet(String t_key){
		return (c_AnimModelClip)m_clips.p_Get(t_key);
	}
}
