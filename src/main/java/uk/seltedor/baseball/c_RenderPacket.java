/*
 * Base render-queue packet that holds a shader-state index and a transform-state index into shared
 * tables. It links to other packets through m_nxt and a pool link. Static trackers remember the
 * state the last packet applied. As a result, p_ScissorAndSheet issues GL calls and flushes only
 * when the shader, uniform set, model matrix, camera or scissor actually changes. p_Preprocess
 * resets the preprocessing trackers at the start of a pass.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_RenderPacket extends Object{
	c_RenderPacket m_nxt;
	int m_shader_state;
	int m_trans_state;
	c_RenderPacket m__poolnxt;
	int m_depth;
	int m_order;
	public c_RenderPacket() {

		m_nxt=null;
		m_shader_state=0;
		m_trans_state=0;
		m__poolnxt=null;
		m_depth=0;
		m_order=0;
	}
	public final c_RenderPacket m_RenderPacket_new(){
		return this;
	}
	/**
	 * This base version draws nothing and returns 0.
	 */
	public int p_Draw(){
		return 0;
	}
	public int p_Preprocess(){
		// Sets each tracker to -1, which no array index can equal, so the first packet in the pass
		// always re-applies its state. The method returns -1.
		c_RenderPacket.m_pp_trans_State=-1;
		c_RenderPacket.m_pp_shader_State=-1;
		c_RenderPacket.m_pp_source_blend=-1;
		c_RenderPacket.m_pp_dest_blend=-1;
		c_RenderPacket.m_pp_axis_State=-1;
		c_RenderPacket.m_pp_ropcount=0;
		return -1;
	}
	public final int p_PreprocessAxes(){
		// Skips re-sending the axes when the previous packet used the same transform state. The
		// camera comes from c_RenderState, not from the output snapshots.
		if(c_RenderPacket.m_pp_axis_State!=m_trans_state){
			c_RenderPacket.m_pp_axis_State=m_trans_state;
			c_Camera t_cam=c_RenderState.m_cameras[m_trans_state];
			bb_ogles2rend.g_Preprocess_SetAxes(t_cam.m_right,t_cam.m_up,t_cam.m_nearPlane);
		}
		return 0;
	}
	public final int p_ScissorAndSheet(){
		if(m_shader_state!=c_RenderPacket.m_current_shader_State){
			c_RenderPacket.m_current_shader_State=m_shader_state;
			c_Shader t_s=c_RenderState_Out.m_shaders[m_shader_state];
			if(t_s!=c_RenderState_Out.m_current_shader){
				c_RenderState_Out.m_current_shader=t_s;
				bb_ogles2rend.g_Rend_Shader2(t_s);
				// Binding a new shader resets both transform trackers to -1. The block below then
				// reloads the matrices for this shader even if m_trans_state is unchanged.
				c_RenderPacket.m_current_trans_State=-1;
				c_RenderState_Out.m_current_modelTrans=-1;
			}
			c_UniformSet t_u=c_RenderState_Out.m_uniformsets[m_shader_state];
			if(t_u!=c_RenderState_Out.m_current_uniformset){
				// Batched geometry is flushed first so that it is drawn with the old uniforms.
				bb_ogles2rend.g_Rend_Flush();
				c_RenderState_Out.m_current_uniformset=t_u;
				t_u.p_Apply3();
			}
		}
		if(m_trans_state!=c_RenderPacket.m_current_trans_State){
			c_RenderPacket.m_current_trans_State=m_trans_state;
			c_CameraSnapshot t_c=c_RenderState_Out.m_camerasnaps[m_trans_state];
			// m_trans_state selects a camera snapshot, a matbuffer index and a scissor, and
			// several states may share one model matrix.
			int t_m=c_RenderState_Out.m_modelTrans[m_trans_state];
			// For a new model matrix, the code loads it, combines it with the camera's view and
			// projection-view, then sets the viewport and axes.
			if(t_m!=c_RenderState_Out.m_current_modelTrans){
				c_RenderState_Out.m_current_modelTrans=t_m;
				c_RenderState_Out.m_current_camera=t_c;
				bb_ogles2rend.g_Rend_Flush();
				c_Mat4 t_mat=c_RenderState_Out.m_matbuffer[t_m];
				bb_ogles2rend.g_Rend_SetModelTrans(t_mat);
				bb_ogles2rend.g_Rend_SetModelView2(t_c.m_view,t_mat);
				bb_ogles2rend.g_Rend_SetProjection2(t_c.m_projview,t_mat);
				GLES20.glViewport((int)t_c.m_vpx,(int)t_c.m_vpy,(int)t_c.m_vpw,(int)t_c.m_vph);
				bb_ogles2rend.g_Rend_SetAxes(t_c.m_right,t_c.m_up,t_c.m_nearPlane);
			}else if(t_c!=c_RenderState_Out.m_current_camera){
				c_RenderState_Out.m_current_camera=t_c;
				bb_ogles2rend.g_Rend_Flush();
				GLES20.glViewport((int)t_c.m_vpx,(int)t_c.m_vpy,(int)t_c.m_vpw,(int)t_c.m_vph);
				bb_ogles2rend.g_Rend_SetProjection(t_c.m_projview);
				bb_ogles2rend.g_Rend_SetModelView(t_c.m_view);
				bb_ogles2rend.g_Rend_SetModelTrans(c_Gel3D.m_identityTrans3D);
				bb_ogles2rend.g_Rend_SetAxes(t_c.m_right,t_c.m_up,t_c.m_nearPlane);
			}
			// Scissors are compared by reference, and a flush runs first so that earlier geometry
			// keeps the old clip.
			c_ScissorRect t_sci=c_RenderState_Out.m_scissors[m_trans_state];
			if(t_sci!=c_RenderState_Out.m_current_scissor){
				bb_ogles2rend.g_Rend_Flush();
				c_RenderState_Out.m_current_scissor=t_sci;
				// 3089 is GL_SCISSOR_TEST; this width value turns scissoring off
				if(t_sci.m_w==1.0555633E+07f){
					GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
				}else{
					GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
					t_c.p_SetVScissor(t_sci);
				}
			}
		}
		return 0;
	}
	/**
	 * These statics are shared by all packets. The m_current_* fields mirror what was last
	 * applied, while the m_pp_* fields serve the preprocess pass.
	 */
	static int m_current_shader_State;
	static int m_current_trans_State;
	static int m_pp_axis_State;
	static int m_pp_shader_State;
	static int m_pp_trans_State;
	static int m_pp_source_blend;
	static int m_pp_dest_blend;
	static int m_pp_ropcount;
	static int m_queuedCount;
	static int m_shader_changes;
}
