/*
 * Double-buffers per-frame render state: m_GrabLastFrame swaps in the scissor, shader and
 * uniform-set arrays that c_RenderState filled, takes camera snapshots, and flattens the
 * model-transform stack into indexes into a reusable matrix buffer. The draw side reads these
 * static fields, and the m_current_* fields cache what is bound until m_Invalidate clears them.
 * The swap runs once between building a frame and drawing it; a second call without a new frame
 * would hand the arrays back.
 */
package uk.seltedor.baseball;

/**
 * Holds the frame's state as consumed by the draw side, swapped in from RenderState once per
 * frame.
 */
class c_RenderState_Out{

	static c_ScissorRect[] m_scissors=null;
	/**
	 * Counts grabs; incremented once at the end of every m_GrabLastFrame.
	 */
	static int m_out=0;
	static c_Shader[] m_shaders;
	static c_UniformSet[] m_uniformsets;
	static c_Shader m_default_shader;
	static c_ScissorRect m_current_scissor;
	static c_GImage m_currentRenderTarget;
	static c_CameraSnapshot m_current_camera;
	static c_Mat4 m_defaultModelTrans;
	static int m_current_modelTrans;
	/**
	 * m_modelTrans[i] holds an index into m_matbuffer for transform-stack entry i.
	 */
	static int[] m_modelTrans;
	static c_CameraSnapshot[] m_camerasnaps;
	static c_CameraSnapshot m_defaultCamera;
	/**
	 * Grows lazily: a slot gets a new c_Mat4 only the first time it is needed, and that object is
	 * overwritten in later frames.
	 */
	static c_Mat4[] m_matbuffer;
	static c_Shader m_current_shader;
	static c_UniformSet m_current_uniformset;

	/**
	 * Array swaps hand this frame's records over and give RenderState the old arrays to refill,
	 * avoiding allocation.
	 */
	public static int m_GrabLastFrame(){
		// Swap the scissor buffers with the ones RenderState filled this frame
		c_ScissorRect[] temp=m_scissors;
		m_scissors=c_RenderState.m_scissors;
		c_RenderState.m_scissors=temp;
		// last is the top index of the transform stack; both loops below cover entries 0 through
		// last inclusive.
		int last=c_RenderState.m_trans_stack.m_last;
		c_Camera[] cams=c_RenderState.m_cameras;
		c_Mat4[] trans=c_RenderState.m_modelTrans;
		c_GelViewport[] vports=c_RenderState.m_viewports;
		// The default camera snapshot is refreshed every frame, whether or not any transform was
		// pushed.
		m_defaultCamera.p_Take( c_RenderState.m_default_camera, c_RenderState.m_default_viewport );
		// Index 0 holds the default model matrix object itself, not a copy.
		m_matbuffer[0]=m_defaultModelTrans;
		// Slot 0 is filled by beginShell, so a null camera there means no transform was pushed
		// this frame.
		if( cams[0]!=null ){
			int size=1;
			for( int i=0;i<=last;++i ){
				c_Camera cam=cams[i];
				c_GelViewport vp=vports[i];
				// A snapshot is reused while the camera keeps the same viewport; a new viewport
				// needs a new snapshot.
				if( cam.m_snapshot==null || cam.m_snapshot.m_vp!=vp ){
					cam.m_snapshot=c_ScratchPool.m_Allocate();
					cam.m_snapshot.p_Take( cam, c_RenderState.m_viewports[i] );
				}
				m_camerasnaps[i]=cam.m_snapshot;
				// Each distinct matrix is copied into the buffer once and referenced by index
				c_Mat4 tm=trans[i];
				// instanceId below zero marks a matrix not yet copied this frame. Slot 0 is the
				// default matrix, so copies start at index 1; e.g. three distinct matrices get 1,
				// 2 and 3.
				if( tm.m_instanceId<0 ){
					tm.m_instanceId=size;
					if( m_matbuffer[size]==null ){
						m_matbuffer[size]=new c_Mat4().m_Mat4_new();
					}
					m_matbuffer[size].p_Set29( tm );
					size+=1;
				}
				// A matrix shared by several stack entries is copied once; e.g. if entries 0 and 2
				// share the first matrix seen, both get index 1.
				m_modelTrans[i]=tm.m_instanceId;
			}
			// Resets the per-frame marks so the next frame starts with no snapshots and every
			// matrix uncopied.
			for( int i2=0;i2<=last;++i2 ){
				cams[i2].m_snapshot=null;
				trans[i2].m_instanceId=-1;
			}
		}
		// Shaders and uniform sets are swapped the same way as the scissors, so RenderState
		// refills the arrays that were read last frame.
		c_Shader[] sTemp=m_shaders;
		m_shaders=c_RenderState.m_shaders;
		c_RenderState.m_shaders=sTemp;
		c_UniformSet[] uTemp=m_uniformsets;
		m_uniformsets=c_RenderState.m_uniformsets;
		c_RenderState.m_uniformsets=uTemp;
		m_out+=1;
		return 0;
	}

	/**
	 * Clears cached output state so the next draw rebinds everything.
	 */
	public static int m_Invalidate(){
		m_current_scissor=null;
		m_current_camera=null;
		// -1 can never equal a stored transform index, since those are always 0 or above.
		m_current_modelTrans=-1;
		m_current_shader=null;
		m_current_uniformset=null;
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}
}
