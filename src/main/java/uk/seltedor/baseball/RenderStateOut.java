package uk.seltedor.baseball;

/**
 * Holds the frame's state as consumed by the draw side, swapped in from RenderState once per
 * frame.
 */
class RenderStateOut{

	static ScissorRect[] scissors=null;
	static int out=0;
	static Shader[] shaders;
	static UniformSet[] uniformsets;
	static Shader defaultShader;
	static ScissorRect currentScissor;
	static GImage currentRenderTarget;
	static CameraSnapshot currentCamera;
	static Matrix4 defaultModelTrans;
	static int currentModelTrans;
	static int[] modelTrans;
	static CameraSnapshot[] cameraSnaps;
	static CameraSnapshot defaultCamera;
	static Matrix4[] matBuffer;

	/**
	 * Array swaps hand this frame's records over and give RenderState the old arrays to refill,
	 * avoiding allocation.
	 */
	public static int grabLastFrame(){
		// Swap the scissor buffers with the ones RenderState filled this frame
		ScissorRect[] temp=scissors;
		scissors=RenderState.scissors;
		RenderState.scissors=temp;
		int last=RenderState.transStack.last;
		Camera[] cams=RenderState.cameras;
		Matrix4[] trans=RenderState.modelTrans;
		GelViewport[] vports=RenderState.viewports;
		defaultCamera.take( RenderState.defaultCamera, RenderState.defaultViewport );
		matBuffer[0]=defaultModelTrans;
		// Slot 0 is filled by beginShell, so a null camera there means no transform was pushed
		// this frame.
		if( cams[0]!=null ){
			int size=1;
			for( int i=0;i<=last;++i ){
				Camera cam=cams[i];
				GelViewport vp=vports[i];
				// A snapshot is reused while the camera keeps the same viewport; a new viewport
				// needs a new snapshot.
				if( cam.snapshot==null || cam.snapshot.vp!=vp ){
					cam.snapshot=ScratchPool.allocate();
					cam.snapshot.take( cam, RenderState.viewports[i] );
				}
				cameraSnaps[i]=cam.snapshot;
				// Each distinct matrix is copied into the buffer once and referenced by index
				Matrix4 tm=trans[i];
				// instanceId below zero marks a matrix not yet copied this frame. Slot 0 is the
				// default matrix, so copies start at index 1; e.g. three distinct matrices get 1,
				// 2 and 3.
				if( tm.instanceId<0 ){
					tm.instanceId=size;
					if( matBuffer[size]==null ){
						matBuffer[size]=new Matrix4().initMatrix4();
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
		Shader[] sTemp=shaders;
		shaders=RenderState.shaders;
		RenderState.shaders=sTemp;
		UniformSet[] uTemp=uniformsets;
		uniformsets=RenderState.uniformsets;
		RenderState.uniformsets=uTemp;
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
