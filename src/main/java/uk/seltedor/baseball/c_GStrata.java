/*
 * Holds up to 64 drawing layers, each stored in slot depth+32, and routes render and touch packets
 * into them through a static stack of triples (depth, slot, lock flag). p_Prepare2 flushes every
 * layer and resets the stack to the default layer at depth 0. Push and pop calls then nest around
 * drawing code, and each packet added lands in the slot on top of the stack. p_Process_Touch and
 * p_Compile_Render then walk the slots from m_minLayer to m_maxLayer, skipping empty ones.
 */
package uk.seltedor.baseball;

class c_GStrata extends Object{
	static int m_order=0;
	static c_GStrata m_current;
	c_StringMap2 m_layerIndices=(new c_StringMap2()).m_StringMap_new();
	c_Layer m_layers[]=new c_Layer[64];
	int m_minLayer=0;
	int m_maxLayer=0;
	static String m_s_Default;
	String m_name=bb_empty.g_emptyString;
	static int m_currentStack;
	// Stack of triples: depth, layer index, lock flag
	static int[] m_depthLayerLockStack;
	static boolean m_renderable=false;
	public final int p_Prepare2(boolean renderable){
		p_Flush();
		m_currentStack=0;
		m_depthLayerLockStack[0]=0;
		m_depthLayerLockStack[1]=m_layerIndices.p_Get(m_s_Default);
		m_depthLayerLockStack[2]=0;
		m_order=0;
		m_renderable=renderable;
		return 0;
	}
	public final int p_Flush(){
		for(int i=m_minLayer;i<=m_maxLayer;i=i+1){
			if(m_layers[i]!=null){
				m_layers[i].p_Flush();
			}
		}
		return 0;
	}
	/**
	 * When depth is 134217728 the new entry keeps the current depth. The slot changes only if
	 * layer is not -1 and the top entry is unlocked, and the lock flag is copied, so a lock stays
	 * in force for every nested push.
	 */
	public final int p_PushLayerDepth(int layer,int depth){
		if(depth==134217728){
			depth=m_depthLayerLockStack[m_currentStack];
		}
		int newlayer=m_depthLayerLockStack[m_currentStack+1];
		int newlock=m_depthLayerLockStack[m_currentStack+2];
		if(layer!=-1 && newlock<=0){
			newlayer=layer;
		}
		m_currentStack+=3;
		m_depthLayerLockStack[m_currentStack]=depth;
		m_depthLayerLockStack[m_currentStack+1]=newlayer;
		m_depthLayerLockStack[m_currentStack+2]=newlock;
		return 0;
	}
	public final int p_LockLayer(){
		m_depthLayerLockStack[m_currentStack+2]=1;
		return 0;
	}
	public final int p_PopLayerDepth(){
		m_currentStack-=3;
		if(m_currentStack<0){
			bb_std_lang.debugStop();
		}
		return 0;
	}
	/**
	 * Stamps the packet with the top depth and a running order count, which rises by one for each
	 * render or touch packet since p_Prepare2, plus the current transform and shader states. The
	 * packet then goes to the layer in the top slot.
	 */
	public final int p_AddRenderPacket(c_RenderPacket packet){
		packet.m_depth=m_depthLayerLockStack[m_currentStack];
		packet.m_order=m_order;
		packet.m_trans_state=c_RenderState.m_trans_stack.m_current;
		packet.m_shader_state=c_RenderState.m_shader_stack.m_current;
		m_order+=1;
		m_layers[m_depthLayerLockStack[m_currentStack+1]].p_AddRenderPacket(packet);
		return 0;
	}
	public final int p_AddTouchPacket(c_TouchPacket packet){
		packet.m_depth=m_depthLayerLockStack[m_currentStack];
		packet.m_order=m_order;
		m_order+=1;
		m_layers[m_depthLayerLockStack[m_currentStack+1]].p_AddTouchPacket(packet);
		return 0;
	}
	public final int p_Process_Touch(){
		for(int i=m_minLayer;i<=m_maxLayer;i=i+1){
			if(m_layers[i]!=null){
				m_layers[i].p_Process_Touch();
			}
		}
		return 0;
	}
	/**
	 * When not renderable, layers discard their queued render packets instead of compiling them.
	 */
	public final int p_Compile_Render(){
		if(m_renderable){
			c_GShell.m_PushPacket(c_ScratchPool3.m_Allocate());
			for(int i=m_minLayer;i<=m_maxLayer;i=i+1){
				if(m_layers[i]!=null){
					m_layers[i].p_Compile_Render();
				}
			}
		}else{
			for(int i=m_minLayer;i<=m_maxLayer;i=i+1){
				if(m_layers[i]!=null){
					m_layers[i].p_Flush_Render();
				}
			}
		}
		return 0;
	}
	public final int p_AddSortedLayer(String name,int depth,boolean lowToHigh,boolean backFaceCulling,boolean alphaTest){
		c_SortedLayer sorted=new c_SortedLayer().m_SortedLayer_new();
		sorted.m_name=name;
		sorted.m_depth=depth;
		sorted.m_lowToHigh=lowToHigh;
		sorted.m_backFaceCulling=backFaceCulling;
		sorted.m_alphaTest=alphaTest;
		p_InsertLayer(sorted);
		return 0;
	}
	public final int p_AddUnsortedLayer(String name,int depth,boolean backFaceCulling,boolean alphaTest){
		c_UnsortedLayer unsorted=new c_UnsortedLayer().m_UnsortedLayer_new();
		unsorted.m_name=name;
		unsorted.m_depth=depth;
		unsorted.m_backFaceCulling=backFaceCulling;
		unsorted.m_alphaTest=alphaTest;
		p_InsertLayer(unsorted);
		return 0;
	}
	/**
	 * m_layerIndices maps a name to its slot, not its depth, which is why the conflict message
	 * subtracts 32. A duplicate name is reported and ignored. For example, depth -5 goes to slot
	 * 27 and lowers m_minLayer to 27 if it was higher. Depth must lie between -32 and 31 to fit
	 * the 64 slots.
	 */
	public final int p_InsertLayer(c_Layer layer){
		if(m_layerIndices.p_Contains(layer.m_name)){
			c_Language.m_ParseError("Layer name conflict! "+layer.m_name+"  with depth "+String.valueOf(layer.m_depth)+" already exists with depth "+String.valueOf(m_layerIndices.p_Get(layer.m_name)-32),false);
			return 0;
		}
		if(m_layers[layer.m_depth+32]!=null){
			c_Language.m_ParseError("Layer conflict! "+layer.m_name+" is trying to use depth slot "+String.valueOf(layer.m_depth)+" already occupied by "+m_layers[layer.m_depth+32].m_name,false);
			bb_std_lang.error("Check log for details.");
		}
		m_layers[layer.m_depth+32]=layer;
		m_layerIndices.p_Set3(layer.m_name,layer.m_depth+32);
		if(m_minLayer>layer.m_depth+32){
			m_minLayer=layer.m_depth+32;
		}
		if(m_maxLayer<layer.m_depth+32){
			m_maxLayer=layer.m_depth+32;
		}
		return 0;
	}
	public final int p_UpdateDepth(int depth){
		m_depthLayerLockStack[m_currentStack]=depth;
		return 0;
	}
	/**
	 * Pushes a fresh default-layer entry at depth 0, unlocked, so drawing after it ignores the
	 * depth and lock inherited from outer pushes. m_UnbaseStack removes it.
	 */
	public final int p_RebaseStack(){
		m_currentStack+=3;
		m_depthLayerLockStack[m_currentStack]=0;
		m_depthLayerLockStack[m_currentStack+1]=m_layerIndices.p_Get(m_s_Default);
		m_depthLayerLockStack[m_currentStack+2]=0;
		return 0;
	}
	public static int m_UnbaseStack(){
		m_currentStack-=3;
		if(m_currentStack<0){
			bb_std_lang.debugStop();
		}
		return 0;
	}
	public final int p_CurrentDepth(){
		return m_depthLayerLockStack[m_currentStack];
	}
	/**
	 * m_minLayer starts at 0, so inserting the default layer at slot 32 raises m_maxLayer but
	 * leaves m_minLayer at 0. The minimum is therefore reset to 32 here.
	 */
	public final c_GStrata m_GStrata_new(){
		p_AddUnsortedLayer(m_s_Default,0,false,false);
		m_minLayer=32;
		m_maxLayer=32;
		return this;
	}
	/**
	 * The name map is shared with cloneMe rather than copied, while each layer gets its own
	 * p_TempClone2 copy.
	 */
	public final int p_TempClone(c_GStrata cloneMe){
		m_layerIndices=cloneMe.m_layerIndices;
		for(int l=0;l<64;l=l+1){
			if(cloneMe.m_layers[l]!=null){
				m_layers[l]=cloneMe.m_layers[l].p_TempClone2();
			}else{
				m_layers[l]=null;
			}
		}
		m_minLayer=cloneMe.m_minLayer;
		m_maxLayer=cloneMe.m_maxLayer;
		return 0;
	}
}
