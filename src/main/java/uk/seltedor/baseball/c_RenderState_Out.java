package uk.seltedor.baseball;

/**
 * Holds the frame's state as consumed by the draw side, swapped in from RenderState once per
 * frame.
 */
class c_RenderState_Out{

	static c_ScissorRect[] scissors=null;
	static int out=0;
	static c_Shader[] shaders;
	static c_UniformSet[] uniformsets;
	static c_Shader defaultShader;
	static c_ScissorRect currentScissor;
	static c_GImage currentRenderTarget;
	static c_CameraSnapshot currentCamera;
	static c_Mat4 defaultModelTrans;
	static int currentModelTrans;
	static int[] modelTrans;
	static c_CameraSnapshot[] cameraSnaps;
	static c_CameraSnapshot defaultCamera;
	static c_Mat4[] matBuffer;

	/**
	 * Array swaps hand this frame's records over and give RenderState the old arrays to refill,
	 * avoiding allocation.
	 */
	public static int grabLastFrame(){
		// Swap the scissor buffers with the ones RenderState filled this frame
		c_ScissorRect[] temp=scissors;
		scissors=c_RenderState.scissors;
		c_RenderState.scissors=temp;
		int last=c_RenderState.transStack.last;
		c_Camera[] cams=c_RenderState.cameras;
		c_Mat4[] trans=c_RenderState.modelTrans;
		c_GelViewport[] vports=c_RenderState.viewports;
		defaultCamera.take( c_RenderState.defaultCamera, c_RenderState.defaultViewport );
		matBuffer[0]=defaultModelTrans;
		// Slot 0 is filled by beginShell, so a null camera there means no transform was pushed
		// this frame.
		if( cams[0]!=null ){
			int size=1;
			for( int i=0;i<=last;++i ){
				c_Camera cam=cams[i];
				c_GelViewport vp=vports[i];
				// A snapshot is reused while the camera keeps the same viewport; a new viewport
				// needs a new snapshot.
				if( cam.snapshot==null || cam.snapshot.vp!=vp ){
					cam.snapshot=c_ScratchPool.allocate();
					cam.snapshot.take( cam, c_RenderState.viewports[i] );
				}
				cameraSnaps[i]=cam.snapshot;
				// Each distinct matrix is copied into the buffer once and referenced by index
				c_Mat4 tm=trans[i];
				// instanceId below zero marks a matrix not yet copied this frame. Slot 0 is the
				// default matrix, so copies start at index 1; e.g. three distinct matrices get 1,
				// 2 and 3.
				if( tm.instanceId<0 ){
					tm.instanceId=size;
					if( matBuffer[size]==null ){
						matBuffer[size]=new c_Mat4().initMatrix4();
					}
					matBuffer[size].set( tm );
					size+=1;
				}
				modelTrans[i]=tm.instanceId;
			}
			// Resets the per-frame marks so the next frame starts with no snapshots and every
			// matrix uncopied.
			for( int i2=0;i2<=last;++i2 ){
				cams[i2].snapshot=null;
				trans[i2].instanceId=-1;
			}
		}
		c_Shader[] sTemp=shaders;
		shaders=c_RenderState.shaders;
		c_RenderState.shaders=sTemp;
		c_UniformSet[] uTemp=uniformsets;
		uniformsets=c_RenderState.uniformsets;
		c_RenderState.uniformsets=uTemp;
		out+=1;
		return 0;
	}

	/**
	 * Clears cached output state so the next draw rebinds everything.
	 */
	public static int invalidate(){
		currentScissor=null;
		currentCamera=null;
		currentModelTrans=-1;
		currentShader=null;
		currentUniformset=null;
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}
}
