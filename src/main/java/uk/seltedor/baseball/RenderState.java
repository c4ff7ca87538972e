/*
 * Holds the global render state in static fields and saves it on two stacks, one for scissor,
 * camera, model transform and viewport and one for shader and uniform set. Each push sets the
 * current values, then copies them into parallel arrays at the stack's last index. Each pop reads
 * back the entry at the stack's current index. beginFrame resets both stacks, and beginShell then
 * installs the defaults and pushes them as the base entries.
 */
package uk.seltedor.baseball;

class RenderState{

	static GelViewport defaultViewport=null;

	static GelViewport currentViewport=null;

	static c_Mat4 defaultModelTrans=null;

	static c_Mat4 currentModelTrans=null;

	static Shader defaultShader=null;

	static Shader currentShader=null;

	static UniformSet defaultUniformset=null;

	static UniformSet currentUniformset=null;

	static c_Camera defaultCamera=null;

	static c_Camera currentCamera=null;

	static ScissorRect currentScissor=null;

	/**
	 * transStack indexes the four arrays below in parallel; shaderStack indexes shaders and
	 * uniformsets.
	 */
	static StateStack transStack=null;
	static GelViewport[] viewports=null;
	static ScissorRect[] scissors=null;
	static c_Camera[] cameras=null;
	static c_Mat4[] modelTrans=null;

	static Shader[] shaders=null;
	static UniformSet[] uniformsets=null;
	static StateStack shaderStack=null;

	/**
	 * Set by push(Gel) and cleared by beginShell.
	 */
	static Gel refgel=null;

	/**
	 * Sets top and last of both stacks to -1 so the next push starts from an empty stack, and
	 * drops the default camera's snapshot.
	 */
	public static int beginFrame(){
		transStack.top=-1;
		transStack.last=-1;
		shaderStack.top=-1;
		shaderStack.last=-1;
		defaultCamera.snapshot=null;
		return 0;
	}

	public static int pushShader(){
		shaderStack.push();
		int idx=shaderStack.last;
		shaders[idx]=currentShader;
		uniformsets[idx]=currentUniformset;
		return 0;
	}

	public static int pushTrans(){
		transStack.push();
		int idx=transStack.last;
		scissors[idx]=currentScissor;
		cameras[idx]=currentCamera;
		modelTrans[idx]=currentModelTrans;
		viewports[idx]=currentViewport;
		return 0;
	}

	public static int beginShell( boolean fullScreen ){
		if( fullScreen ){
			GelClip.fullScreen();
		}else{
			GelClip.fullDisplay();
		}
		currentCamera=defaultCamera;
		currentCamera.reset();
		currentViewport=defaultViewport;
		currentModelTrans=defaultModelTrans;
		currentShader=defaultShader;
		currentUniformset=defaultUniformset;
		// Cleared here because push(Shader) copies the default set as the starting values for each
		// new shader.
		currentUniformset.clear();
		refgel=null;
		pushShader();
		pushTrans();
		return 0;
	}

	public static int push( ScissorRect scissor ){
		currentScissor=scissor;
		pushTrans();
		return 0;
	}

	public static int push( ScissorRect scissor, GelViewport viewport ){
		currentScissor=scissor;
		currentViewport=viewport;
		pushTrans();
		return 0;
	}

	public static int push( c_Camera camera, c_Mat4 trans ){
		currentCamera=camera;
		currentModelTrans=trans;
		pushTrans();
		return 0;
	}

	public static int push( ScissorRect scissor, GelViewport viewport, c_Camera camera, c_Mat4 trans ){
		currentScissor=scissor;
		currentViewport=viewport;
		currentCamera=camera;
		currentModelTrans=trans;
		pushTrans();
		return 0;
	}

	public static int push( c_Mat4 trans ){
		currentModelTrans=trans;
		pushTrans();
		return 0;
	}

	public static int push( Shader shader ){
		if( shader==null ){
			bb_std_lang.debugStop();
		}
		currentShader=shader;
		// Gives the shader a fresh pooled uniform set seeded with the defaults, so values set
		// later for this shader leave defaultUniformset untouched.
		UniformSet temp=UniformSetPool.allocate();
		temp.copyFrom( defaultUniformset );
		currentUniformset=temp;
		pushShader();
		return 0;
	}

	/**
	 * Unlike pushShader, this calls modify rather than push on the stack before storing the
	 * current shader and uniform set at last.
	 */
	public static int modifyShader(){
		shaderStack.modify();
		int idx=shaderStack.last;
		shaders[idx]=currentShader;
		uniformsets[idx]=currentUniformset;
		return 0;
	}

	/**
	 * Copies the current uniform set into a new pooled one and stores it through modifyShader
	 * instead of a new push, leaving currentShader as it was.
	 */
	public static int push( Gel gel ){
		UniformSet temp=UniformSetPool.allocate();
		temp.copyFrom( currentUniformset );
		currentUniformset=temp;
		refgel=gel;
		modifyShader();
		return 0;
	}

	public static int popTrans(){
		transStack.pop();
		// Restores from the stack's current index after pop, not from last, where the push methods
		// write.
		int idx=transStack.current;
		currentScissor=scissors[idx];
		currentCamera=cameras[idx];
		currentModelTrans=modelTrans[idx];
		currentViewport=viewports[idx];
		return 0;
	}

	public static int popShader(){
		shaderStack.pop();
		int idx=shaderStack.current;
		currentShader=shaders[idx];
		currentUniformset=uniformsets[idx];
		return 0;
	}
}
