/*
 * Builds GLES2 shader programs from source text. preProcess flattens imports, keeps ANDROID blocks
 * and reads directives, attribute declarations and uniform names. init compiles, binds the fixed
 * attribute slots, links, and maps the uniform names to locations. bind then applies the program,
 * attribute arrays, depth and cull state and sampler units. Shaders live in a static name map:
 * loadShaderConfig rebuilds it from built-in sources and shaders.cfg, and onResume recreates each
 * entry from its saved source. loadMasterShader must run before bind, and beginFrame resets the
 * cached attribute mask.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_Shader
{

	/**
	 * Holds -1 after destroy(), so a destroyed shader is distinguishable from one that was never
	 * initialised (0).
	 */
	int m_program=0;
	/**
	 * The preprocessed source text, kept after init so the copy constructor can rebuild the
	 * program from it.
	 */
	String m_fragsrc=bb_empty.g_emptyString;
	String m_vertsrc=bb_empty.g_emptyString;
	/**
	 * Used in log messages; loadShaderConfig also uses the same name as the map key.
	 */
	String m_refname=bb_empty.g_emptyString;
	/**
	 * Bit n marks an attribute the source declares: 1 Position, 2 TexCoord, 4 Color, 8 Normal, 16
	 * Position2, 32 Normal2, 64 BoneWeights, 128 TexCoord2.
	 */
	int m_attributeMask=0;
	/**
	 * Bit 1 turns on depth testing in bind(), bit 2 depth writes and bit 4 face culling;
	 * preProcess only ever ORs bits in.
	 */
	int m_flags=0;
	/**
	 * GL depth comparison used when depth testing is on; a "//DEPTHFUNC=LEQUAL" line in either
	 * source replaces it with 515.
	 */
	int m_depthfunc=513;
	/**
	 * Maps each declared uniform name to its active-uniform index, or to -1 if linking did not
	 * report it.
	 */
	c_StringMap2 m_uniforms=new c_StringMap2().m_StringMap_new();
	/**
	 * Indexed by active-uniform index as reported by the linked program, so a program with more
	 * than 256 active uniforms would overflow it.
	 */
	int[] m_activeuniforms=new int[256];
	int m_mvp_loc=0;
	int m_mv_loc=0;
	int m_m_loc=0;
	int[] m_uvtrans_loc=new int[6];
	int m_unpackScale1_loc=0;
	int m_unpackOffset_loc=0;
	int m_unpackScale2_loc=0;
	int m_weight_loc=0;
	int m_tsamp0loc=0;
	int m_tsamp1loc=0;
	int m_tsamp2loc=0;
	int m_tsamp3loc=0;
	int m_tsamp4loc=0;
	/**
	 * Registry of shaders by name. loadShaderConfig rebuilds it and onResume replaces its values.
	 */
	static c_StringMap3 m_map;
	static float[] m_m_floats;
	static int m_pos_loc;
	static int m_texc_loc;
	static int m_col_loc;
	static int m_norm_loc;
	static int m_pos2_loc;
	static int m_norm2_loc;
	static int m_boneweight_loc;
	static int m_texc2_loc;
	
	/**
	 * Fixes the attribute slot numbers that bind() enables and disables; these must agree with the
	 * locations bound before linking in init().
	 */
	public static int m_LoadMasterShader(){
		// The slots follow the bit order of attributeMask: bit 1 uses slot 0, bit 2 slot 1, and so
		// on up to bit 128 in slot 7.
		c_Shader.m_pos_loc=0;
		c_Shader.m_texc_loc=1;
		c_Shader.m_col_loc=2;
		c_Shader.m_norm_loc=3;
		c_Shader.m_pos2_loc=4;
		c_Shader.m_norm2_loc=5;
		c_Shader.m_boneweight_loc=6;
		c_Shader.m_texc2_loc=7;
		return 0;
	}
	
	/**
	 * Sets program to -1 so later code can tell the GL program is gone; bind() on a destroyed
	 * shader would use that value as-is.
	 */
	public final int p_Destroy(){
		bb_ogles2rend.g_CheckGL();
		// glDeleteProgram ignores 0, so destroying a shader that was never initialised does
		// nothing in GL.
		GLES20.glDeleteProgram(this.m_program);
		this.m_program=-1;
		bb_ogles2rend.g_CheckGL();
		return 0;
	}
	
	/**
	 * Flattens Import:( ) lines recursively and strips blocks for other platforms. While scanning,
	 * it ORs render flags and attribute bits into this shader and registers declared uniform names
	 * with the value -1.
	 */
	public final String p_PreProcess(String src){
		c_Stack16 stack=new c_Stack16().m_Stack_new();
		// Carriage returns are removed first, so CRLF sources split into the same lines as LF
		// ones. Each line is then trimmed before matching.
		String[] lines=bb_std_lang.split(bb_std_lang.replace(src,"\r",bb_empty.g_emptyString),"\n");
		boolean allow=true;
		c_StringStack result=new c_StringStack().m_StringStack_new2();
		for(int i=0;i<bb_std_lang.length(lines);i++){
			String l=lines[i].trim();
			// Import paths are resolved through shaderPath and preprocessed recursively. An import
			// inside a suppressed block is dropped, but its text is not scanned for attributes or
			// uniforms.
			if(l.startsWith("Import:(")){
				if(allow){
					int e=l.indexOf(")",0);
					// Skips the 8 characters of "Import:(" and stops at the first ")"; a line
					// without ")" gives e = -1.
					String r=bb_std_lang.slice(l,8,e);
					// The loaded text goes through the same preprocessing, so its directives and
					// declarations also set this shader's flags, mask and uniforms.
					r=bb_app.g_LoadString(c_Shader.m_shaderPath.p_FindFile(r));
					result.p_Push25(p_PreProcess(r));
				}
			}else{
				if(l.startsWith("//")){
					// Comment lines are always kept in the output, even inside a suppressed block,
					// because they carry the directives read below.
					result.p_Push25(l);
					// Platform blocks: only ANDROID sections are kept until the matching END
					boolean indroid=l.indexOf("ANDROID")!=-1;
					boolean inios=l.indexOf("IOS")!=-1;
					boolean inglfw=l.indexOf("GLFW")!=-1;
					boolean inmac=l.indexOf("MAC")!=-1;
					boolean inend=l.indexOf("END")!=-1;
					// A platform tag pushes the current state, so nested blocks restore correctly.
					// An END with no matching opener pops an empty stack.
					if(indroid || inios || inglfw || inmac){
						stack.p_Push48(allow);
						// Keep the block only on ANDROID. A single line naming ANDROID and another
						// platform still counts as ANDROID.
						allow=indroid;
					}
					// Checked after the push, so a line containing both a platform name and END
					// opens and closes in one step.
					if(inend){
						allow=stack.p_Pop();
					}
					// These checks run even when allow is false, so a directive inside a
					// non-ANDROID block still takes effect.
					if(l.startsWith("//DEPTHTEST=ON")){
						this.m_flags=this.m_flags | 1;
					}
					if(l.startsWith("//DEPTHWRITE=ON")){
						this.m_flags=this.m_flags | 2;
					}
					if(l.startsWith("//CULLFACE=ON")){
						this.m_flags=this.m_flags | 4;
					}
					if(l.startsWith("//DEPTHFUNC=LEQUAL")){
						this.m_depthfunc=515;
					}
				}else{
					if(allow){
						result.p_Push25(l);
						// Attribute bits here must match the bit-to-slot order in bind() and
						// validateAttrs(). BoneWeights is matched anywhere in the line, so array
						// declarations also set bit 64.
						if(l.startsWith("attribute")){
							if(l.endsWith("Position;")){
								this.m_attributeMask=this.m_attributeMask | 1;
							}
							if(l.endsWith("TexCoord;")){
								this.m_attributeMask=this.m_attributeMask | 2;
							}
							if(l.endsWith("Color;")){
								this.m_attributeMask=this.m_attributeMask | 4;
							}
							if(l.endsWith("Normal;")){
								this.m_attributeMask=this.m_attributeMask | 8;
							}
							if(l.endsWith("Position2;")){
								this.m_attributeMask=this.m_attributeMask | 16;
							}
							if(l.endsWith("Normal2;")){
								this.m_attributeMask=this.m_attributeMask | 32;
							}
							if(l.indexOf("BoneWeights;")!=-1){
								this.m_attributeMask=this.m_attributeMask | 64;
							}
							if(l.endsWith("TexCoord2;")){
								this.m_attributeMask=this.m_attributeMask | 128;
							}
						}
						// Keeps the last word before ";" or "[". For example, "uniform mat4
						// Bones[32];" registers "Bones".
						if(l.startsWith("uniform")){
							int e2=l.lastIndexOf(";");
							int e1=l.lastIndexOf("[");
							if(e1>0){
								e2=e1;
							}
							l=bb_std_lang.slice(l,l.lastIndexOf(" ")+1,e2);
							this.m_uniforms.p_Set3(l,-1);
						}
					}
				}
			}
		}
		// Each import is pushed as one already joined entry, so the result is still one line per
		// source line.
		return result.p_Join("\n");
	}
	
	/**
	 * Returns -1 for a name that was never declared, or that was declared but not active after
	 * linking. Otherwise it returns the GL location saved in activeuniforms.
	 */
	public final int p_GetActiveUniform(String t_name){
		int val=this.m_uniforms.p_Get3(t_name,-1);
		if(val>=0){
			val=this.m_activeuniforms[val];
		}
		return val;
	}
	
	/**
	 * Both sources are preprocessed before compiling so attributeMask and the uniform table are
	 * filled. Compile and link failures are only logged, so the program handle may be unusable.
	 */
	public final int p_Init(String tfragsrc,String tvertsrc,String tname){
		this.m_refname=tname;
		// flags and depthfunc are not reset here, unlike attributeMask, so a second init() keeps
		// bits set by an earlier source.
		this.m_attributeMask=0;
		// Both passes share this shader's flag, mask and uniform state, so a declaration in either
		// source counts.
		String fragsrc=this.p_PreProcess(tfragsrc);
		String vertsrc=this.p_PreProcess(tvertsrc);
		int[] result=new int[1];
		this.m_fragsrc=fragsrc;
		this.m_vertsrc=vertsrc;
		bb_ogles2rend.g_CheckGL();
		int vshader=GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
		bb_ogles2rend.g_CheckGL();
		GLES20.glShaderSource(vshader,this.m_vertsrc);
		bb_ogles2rend.g_CheckGL();
		GLES20.glCompileShader(vshader);
		bb_ogles2rend.g_CheckGL();
		bb_opengl_gles20._glGetShaderiv(vshader,GLES20.GL_COMPILE_STATUS,result);
		bb_ogles2rend.g_CheckGL();
		// The preprocessed text is logged ahead of the info log, so the logged source matches what
		// GL compiled.
		if(result[0]==0){
			bb_disclog.g_DiscLog(vertsrc);
			bb_disclog.g_DiscLog("Failed to compile vshader: "+tname+": "+GLES20.glGetShaderInfoLog(vshader));
		}
		int fshader=GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
		GLES20.glShaderSource(fshader,this.m_fragsrc);
		bb_ogles2rend.g_CheckGL();
		GLES20.glCompileShader(fshader);
		bb_ogles2rend.g_CheckGL();
		bb_opengl_gles20._glGetShaderiv(fshader,GLES20.GL_COMPILE_STATUS,result);
		bb_ogles2rend.g_CheckGL();
		if(result[0]==0){
			bb_disclog.g_DiscLog(fragsrc);
			bb_disclog.g_DiscLog("Failed to compile fshader: "+tname+": "+GLES20.glGetShaderInfoLog(fshader));
		}
		// Linking goes ahead even after a compile failure; the link status check below then logs
		// its own error.
		this.m_program=GLES20.glCreateProgram();
		GLES20.glAttachShader(this.m_program,vshader);
		bb_ogles2rend.g_CheckGL();
		GLES20.glAttachShader(this.m_program,fshader);
		bb_ogles2rend.g_CheckGL();
		// Attribute locations must be bound before glLinkProgram to take effect.
		for(int i=0;i<bb_std_lang.length(bb_shader.g_master_attrs);i++){
			GLES20.glBindAttribLocation(this.m_program,bb_shader.g_master_locs[i],bb_shader.g_master_attrs[i]);
			bb_ogles2rend.g_CheckGL();
		}
		GLES20.glLinkProgram(this.m_program);
		bb_ogles2rend.g_CheckGL();
		bb_opengl_gles20._glGetProgramiv(this.m_program,GLES20.GL_LINK_STATUS,result);
		bb_ogles2rend.g_CheckGL();
		if(result[0]==0){
			bb_disclog.g_DiscLog("Failed to link program: "+tname+": "+GLES20.glGetProgramInfoLog(this.m_program));
		}
		// The shader objects are no longer needed once linking is done; the program keeps its
		// linked code.
		GLES20.glDetachShader(this.m_program,vshader);
		GLES20.glDetachShader(this.m_program,fshader);
		GLES20.glDeleteShader(vshader);
		GLES20.glDeleteShader(fshader);
		int[] length=new int[1];
		int[] _size=new int[1];
		int[] _type=new int[1];
		String[] _name=bb_std_lang.stringArray(1);
		length[0]=0;
		// Active uniforms are enumerated by index, from 0 to the count GL reports minus 1.
		bb_opengl_gles20._glGetProgramiv(this.m_program,GLES20.GL_ACTIVE_UNIFORMS,length);
		for(int i2=0;i2<length[0];i2++){
			_size[0]=0;
			_type[0]=0;
			bb_opengl_gles20._glGetActiveUniform(this.m_program,i2,_size,_type,_name);
			String uname=_name[0];
			// GL reports arrays as "name[0]"; stripping the suffix matches the key stored by
			// preProcess. The location is still looked up with the full reported name.
			int p=uname.indexOf("[");
			if(p!=-1){
				uname=bb_std_lang.slice(uname,0,uname.indexOf("[",0));
			}
			c_Node6 node=this.m_uniforms.p_FindNode(uname);
			// Uniforms the preprocessor never saw stay unregistered, so getActiveUniform returns
			// -1 for them.
			if(node!=null){
				// Storing the index makes the lookup two steps. For example, if TexSamp0 is active
				// uniform 3, uniforms maps TexSamp0 to 3 and activeuniforms[3] holds its location.
				node.m_value=i2;
				this.m_activeuniforms[i2]=GLES20.glGetUniformLocation(this.m_program,_name[0]);
			}
		}
		// A name this shader does not use gets -1, which bind() tests before setting a sampler.
		this.m_mvp_loc=this.p_GetActiveUniform("MVPMatrix");
		this.m_mv_loc=this.p_GetActiveUniform("MVMatrix");
		this.m_m_loc=this.p_GetActiveUniform("MMatrix");
		this.m_uvtrans_loc[0]=this.p_GetActiveUniform("UVTrans0");
		this.m_uvtrans_loc[1]=this.p_GetActiveUniform("UVTrans1");
		this.m_uvtrans_loc[2]=this.p_GetActiveUniform("UVTrans2");
		this.m_uvtrans_loc[3]=this.p_GetActiveUniform("UVTrans3");
		this.m_uvtrans_loc[4]=this.p_GetActiveUniform("UVTrans4");
		this.m_unpackScale1_loc=this.p_GetActiveUniform("Unpack_Scale");
		this.m_unpackOffset_loc=this.p_GetActiveUniform("Unpack_Offset");
		this.m_unpackScale2_loc=this.p_GetActiveUniform("Unpack_Scale2");
		this.m_weight_loc=this.p_GetActiveUniform("Unpack_Weights");
		this.m_tsamp0loc=this.p_GetActiveUniform("TexSamp0");
		this.m_tsamp1loc=this.p_GetActiveUniform("TexSamp1");
		this.m_tsamp2loc=this.p_GetActiveUniform("TexSamp2");
		this.m_tsamp3loc=this.p_GetActiveUniform("TexSamp3");
		this.m_tsamp4loc=this.p_GetActiveUniform("TexSamp4");
		bb_ogles2rend.g_CheckGL();
		return 0;
	}
	
	/**
	 * Rebuilds GL objects from the kept source text, for example after a context loss, then copies
	 * the flags.
	 */
	public final c_Shader m_Shader_new(c_Shader other){
		// init on the saved preprocessed text derives the attributes and uniforms again. The old
		// shader's flags are then copied over whatever the kept directive lines set.
		this.p_Init(other.m_fragsrc,other.m_vertsrc,other.m_refname);
		this.m_flags=other.m_flags;
		return this;
	}
	
	public final c_Shader m_Shader_new2(String t_frag,String t_vert,String t_ref){
		this.p_Init(t_frag,t_vert,t_ref);
		return this;
	}
	
	public final c_Shader m_Shader_new3(){
		return this;
	}
	
	/**
	 * Destroys every registered program before clearing the map, then reloads the built-ins and
	 * each "name,frag,vert" line of shaders.cfg. Lines with fewer than three fields are skipped,
	 * and a repeated name replaces the earlier entry.
	 */
	public static int m_LoadShaderConfig(){
		// Every old program is deleted before the map is cleared, because the map entries are the
		// only handles kept here.
		c_NodeEnumerator e=c_Shader.m_map.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_Shader shader=bb_std_lang.as(c_Shader.class, e.p_NextObject().m_value);
			if(shader!=null){
				shader.p_Destroy();
			}
		}
		c_Shader.m_map.p_Clear();
		// The built-ins are registered before the config is read. A config line named default or
		// overdraw therefore replaces the map entry, while bb_shader keeps its own built-in.
		bb_shader.g_rend_default_shader=new c_Shader().m_Shader_new2(bb_shader.g_rend_default_fshader_source,bb_shader.g_rend_default_vshader_source,"default");
		bb_shader.g_rend_overdraw_shader=new c_Shader().m_Shader_new2(bb_shader.g_rend_overdraw_fshader_source,bb_shader.g_rend_default_vshader_source,"overdraw");
		c_Shader.m_map.p_Set6("default",bb_shader.g_rend_default_shader);
		c_Shader.m_map.p_Set6("overdraw",bb_shader.g_rend_overdraw_shader);
		String str=bb_app.g_LoadString(c_Shader.m_shaderPath.p_FindFile("shaders.cfg"));
		str=bb_std_lang.replace(str,"\r",bb_empty.g_emptyString);
		String[] lines=bb_std_lang.split(str,"\n");
		for(int i=0;i<bb_std_lang.length(lines);i++){
			// Only lines starting with // are skipped. A blank line splits into one field and
			// fails the three-field check. "glow,glow.frag,glow.vert" registers glow with fragment
			// file glow.frag and vertex file glow.vert; any extra fields are ignored.
			if(!lines[i].startsWith("//")){
				String[] parts=bb_std_lang.split(lines[i],",");
				if(bb_std_lang.length(parts)>=3){
					String fsrc=bb_app.g_LoadString(c_Shader.m_shaderPath.p_FindFile(parts[1]));
					String vsrc=bb_app.g_LoadString(c_Shader.m_shaderPath.p_FindFile(parts[2]));
					c_Shader shader2=new c_Shader().m_Shader_new2(fsrc,vsrc,parts[0]);
					c_Shader.m_map.p_Set6(parts[0],shader2);
				}
			}
		}
		return 0;
	}
	
	/**
	 * Old programs are not deleted here, since a lost context has already freed them; each entry
	 * is rebuilt from its saved source.
	 */
	public static int m_OnResume(){
		c_NodeEnumerator e=c_Shader.m_map.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_Node5 node=e.p_NextObject();
			bb_std_lang.print("Recreating "+node.m_key);
			// Each entry is replaced in place by a shader built from its own saved source and
			// flags.
			c_Shader newshader=new c_Shader().m_Shader_new(bb_std_lang.as(c_Shader.class, node.m_value));
			node.p_SetValue(newshader);
		}
		return 0;
	}
	
	public final int p_Bind(){
		// glUseProgram and the depth, cull and sampler state are reissued on every call; only the
		// attribute arrays are cached between calls.
		GLES20.glUseProgram(this.m_program);
		// After beginFrame() the cached GL state is unknown, so all eight arrays are set
		// explicitly; otherwise only bits that differ from the last bound shader change.
		if(c_Shader.m_attrEnabledMask==-1){
			if((this.m_attributeMask & 1) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_pos_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_pos_loc);
			}
			if((this.m_attributeMask & 2) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_texc_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_texc_loc);
			}
			if((this.m_attributeMask & 4) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_col_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_col_loc);
			}
			if((this.m_attributeMask & 8) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_norm_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_norm_loc);
			}
			if((this.m_attributeMask & 16) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_pos2_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_pos2_loc);
			}
			if((this.m_attributeMask & 32) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_norm2_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_norm2_loc);
			}
			if((this.m_attributeMask & 64) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_boneweight_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_boneweight_loc);
			}
			if((this.m_attributeMask & 128) != 0){
				GLES20.glEnableVertexAttribArray(c_Shader.m_texc2_loc);
			}else{
				GLES20.glDisableVertexAttribArray(c_Shader.m_texc2_loc);
			}
			c_Shader.m_attrEnabledMask=this.m_attributeMask;
		}else{
			// Only touch the attribute arrays whose enabled state changes
			int tgl=c_Shader.m_attrEnabledMask ^ this.m_attributeMask;
			if((tgl & 1) != 0){
				if((this.m_attributeMask & 1) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_pos_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_pos_loc);
				}
			}
			if((tgl & 2) != 0){
				if((this.m_attributeMask & 2) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_texc_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_texc_loc);
				}
			}
			if((tgl & 4) != 0){
				if((this.m_attributeMask & 4) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_col_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_col_loc);
				}
			}
			if((tgl & 8) != 0){
				if((this.m_attributeMask & 8) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_norm_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_norm_loc);
				}
			}
			if((tgl & 16) != 0){
				if((this.m_attributeMask & 16) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_pos2_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_pos2_loc);
				}
			}
			if((tgl & 32) != 0){
				if((this.m_attributeMask & 32) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_norm2_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_norm2_loc);
				}
			}
			if((tgl & 64) != 0){
				if((this.m_attributeMask & 64) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_boneweight_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_boneweight_loc);
				}
			}
			if((tgl & 128) != 0){
				if((this.m_attributeMask & 128) != 0){
					GLES20.glEnableVertexAttribArray(c_Shader.m_texc2_loc);
				}else{
					GLES20.glDisableVertexAttribArray(c_Shader.m_texc2_loc);
				}
			}
			c_Shader.m_attrEnabledMask=this.m_attributeMask;
		}
		// The depth function is sent only while depth testing is on.
		if((this.m_flags & 1) != 0){
			GLES20.glEnable(GLES20.GL_DEPTH_TEST);
			GLES20.glDepthFunc(this.m_depthfunc);
		}else{
			GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		}
		if((this.m_flags & 4) != 0){
			GLES20.glEnable(GLES20.GL_CULL_FACE);
		}else{
			GLES20.glDisable(GLES20.GL_CULL_FACE);
		}
		boolean zmask=false;
		if((this.m_flags & 2) != 0){
			zmask=true;
		}
		// Cached for other code to read; it is always written here, so it reflects the last bound
		// shader.
		c_Shader.m_depthMaskEnabled=zmask;
		GLES20.glDepthMask(zmask);
		// Sampler uniforms are pointed at texture units 0 to 4 on every bind; shaders that lack a
		// sampler have -1 there and are skipped.
		if(this.m_tsamp0loc>=0){
			GLES20.glUniform1i(this.m_tsamp0loc,0);
		}
		if(this.m_tsamp1loc>=0){
			GLES20.glUniform1i(this.m_tsamp1loc,1);
		}
		if(this.m_tsamp2loc>=0){
			GLES20.glUniform1i(this.m_tsamp2loc,2);
		}
		if(this.m_tsamp3loc>=0){
			GLES20.glUniform1i(this.m_tsamp3loc,3);
		}
		if(this.m_tsamp4loc>=0){
			GLES20.glUniform1i(this.m_tsamp4loc,4);
		}
		return 0;
	}
	
	static c_PathStack m_shaderPath;
	static boolean m_depthMaskEnabled;
	/**
	 * The attribute mask last applied by bind(), shared by every shader; -1 means the enabled
	 * arrays are unknown.
	 */
	static int m_attrEnabledMask;
	static float[] m_mvp_floats;
	static float[] m_mv_floats;
	
	/**
	 * Call at the start of each frame to force bind() to set every attribute array explicitly.
	 */
	public static int m_BeginFrame(){
		c_Shader.m_attrEnabledMask=-1;
		return 0;
	}
	
	public static c_Shader m_mapGet(String t_ref){
		return (c_Shader)c_Shader.m_map.p_Get(t_ref);
	}
	
	/**
	 * The return value is always 0; missing attributes are only logged. Because missing is a
	 * subset of attributeMask, the subtraction equals clearing those bits.
	 */
	public final int p_ValidateAttrs(String t_model,int modelAttributes){
		// missing starts as the required bits the model has. Example: attributeMask 11 (Position,
		// TexCoord, Normal) with model 3 gives 3, which differs from 11, so 11-3 = 8 logs NORM
		// missing.
		int missing=this.m_attributeMask & modelAttributes;
		if(missing!=this.m_attributeMask){
			bb_disclog.g_DiscLog("LIKELY CRASH! Model "+t_model+" does not contain all attributes required by shader "+this.m_refname);
			missing=this.m_attributeMask-missing;
			if((missing & 1) != 0){
				bb_disclog.g_DiscLog("VPOS missing.");
			}
			if((missing & 16) != 0){
				bb_disclog.g_DiscLog("VPOS2 missing.");
			}
			if((missing & 4) != 0){
				bb_disclog.g_DiscLog("COL missing.");
			}
			if((missing & 8) != 0){
				bb_disclog.g_DiscLog("NORM missing.");
			}
			if((missing & 32) != 0){
				bb_disclog.g_DiscLog("NORM2 missing.");
			}
			if((missing & 2) != 0){
				bb_disclog.g_DiscLog("UVS1 missing.");
			}
			if((missing & 64) != 0){
				bb_disclog.g_DiscLog("WGHT missing.");
			}
			if((missing & 128) != 0){
				bb_disclog.g_DiscLog("UVS2 missing.");
			}
		}
		return 0;
	}
}
