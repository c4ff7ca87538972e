/*
 * Image gel whose image is an offscreen surface that its own children are drawn into. Draw checks
 * whether the surface is missing, stale (its clean key no longer matches) or dynamic; if so it
 * takes or re-clips a surface from m_subSurfaceArray, points the strata, render target, colour and
 * transform stacks at it, draws the children, restores every one of them and queues a
 * render-to-texture packet. The surface is then drawn like an ordinary image. Bake and
 * ExposedBakedTrans hand identity to descendants, so children are laid out in the surface's own
 * space, and PushParse and PopParse bracket loading with the cell's size and first viewport.
 */
package uk.seltedor.baseball;

class c_GelDrawCached extends c_GelDraw{
	public static c_GelDrawCached m__Inst_Allocate() {
		c_Instantiatable n;
		if (c_GelDrawCached.m__inst_pool.p_Alone()) {
			n = c_GelDrawCached.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelDrawCached.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelDrawCached.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawCached) n;
	}
	static c_GelDrawCached m__inst_pool;
	public static c_GelDrawCached m__Inst_CreatePool() {
		c_GelDrawCached fb = new c_GelDrawCached();
		fb.m_GelDrawCached_new();
		return fb;
	}
	public final c_GelDrawCached m_GelDrawCached_new() {
		super.m_GelDraw_new();
		return this;
	}
	c_SubSurfaceArray m_subSurfaceArray=null;
	@Override
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelDrawCached cpy = bb_std_lang.as(c_GelDrawCached.class, this.m_instance);
		// A key of -1 will not match the shared source's key unless that key is also -1, so the
		// copy's first Draw allocates its own surface.
		cpy.m_cleanKey = -1;
		cpy.m_subSurfaceArray = this.m_subSurfaceArray;
		cpy.m_dynamic = this.m_dynamic;
		cpy.m_specific = this.m_specific;
		return 0;
	}
	@Override
	public final c_GMatrix p_Bake() {
		// This gel's own transform is still baked from its parent, but identity is returned so
		// descendants bake relative to the surface origin.
		if(this.m_parent != null) {
			final c_GMatrix m = this.p_ParentGE().p_Bake();
			this.m_bakedTrans.p_Concat(m,this.m_trans);
		}else {
			this.m_bakedTrans.p_Clone5(this.m_trans);
		}
		return c_Gel.m_identityMatrix;
	}
	@Override
	public final c_GMatrix p_ExposedBakedTrans() {
		return c_Gel.m_identityMatrix;
	}
	static boolean m_allContentReady;
	int m_cleanKey=0;
	boolean m_dynamic=false;
	int m_specific=0;
	@Override
	public final int p_Draw() {
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer,this.m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		// When flag bit 1 is set nothing is drawn, yet the layer depth pushed above is still
		// popped.
		if((this.p_GetFlags() & 1) == 0) {
			// Re-render the children into the cached surface when it is stale or dynamic.
			if(this.m_source == null || this.m_source.m_cleanKey != this.m_cleanKey || this.m_dynamic) {
				// Set before drawing the children and checked after the loop, so anything clearing
				// it during the child draws marks the surface as incomplete.
				c_GelDrawCached.m_allContentReady = true;
				final c_GStrata instack = c_GStrata.m_current;
				// A missing or stale surface is replaced by a new allocation whose key is adopted;
				// a current surface reached only because it is dynamic is re-clipped in place.
				if(this.m_source == null || this.m_source.m_cleanKey != this.m_cleanKey) {
					this.m_source = this.m_subSurfaceArray.p_AllocateAndClip(this.m_specific);
					this.m_cleanKey = this.m_source.m_cleanKey;
				}else {
					this.m_subSurfaceArray.p_Clip(this.m_source);
				}
				c_GImage target = c_GShell.m_currentRenderTarget;
				final c_RenderToTexturePacket pkt = c_ScratchPool10.m_Allocate();
				pkt.m_target = this.m_source;
				pkt.m_channelMask = -1;
				// The packet gets its own copy of the strata, made current, so layers pushed by
				// the children go into the packet.
				pkt.m_strata.p_TempClone(instack);
				c_GStrata.m_current = pkt.m_strata;
				pkt.m_strata.p_RebaseStack();
				c_GShell.m_currentRenderTarget = pkt.m_target;
				c_Gel.m_colstack.p_PushMix(c_GColour.m_White);
				final c_GMatrix now = c_Gel.m_transtack;
				c_InstantiatableNode q;
				for(q = this.m_child;q != null;q = q.m_rsib) {
					// Each child starts from the surface's identity transform instead of this
					// gel's placement.
					c_Gel.m_transtack = c_SubSurfaceArray.m_identityTrans;
					q.p_Draw();
					if(q.m_rsib == this.m_child) {
						break;
					}
				}
				// State is restored in reverse order of setup so the outer frame continues with
				// its own stacks and target.
				c_Gel.m_colstack.p_Pop();
				c_Gel.m_transtack = now;
				c_RenderState.m_Pop_Trans();
				c_GStrata.m_UnbaseStack();
				c_GShell.m_currentRenderTarget = target;
				c_GStrata.m_current = instack;
				// Keep the surface marked stale while any content was not ready yet.
				if(!c_GelDrawCached.m_allContentReady) {
					if(!this.m_dynamic) {
						// Lowering the key makes it differ from the surface's: key 7 becomes 6, so
						// the next Draw allocates and redraws. Dynamic gels redraw every time
						// anyway, so they are left alone.
						--this.m_cleanKey;
					}
				}
				// The packet is compiled and queued only after all shared state is restored.
				pkt.p_Compile();
				c_GShell.m_PushRenderToTexturePacket(pkt);
			}
			// The surface is drawn whether or not it was refreshed this time.
			this.p_Render();
		}
		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}
	@Override
	public final int p_PushParse() {
		c_SceneFactory.m_PushOriginAbsolute(0.0f, 0.0f, 0.0f, 0.0f, this.m_subSurfaceArray.m_cellVirtualWidth, this.m_subSurfaceArray.m_cellVirtualHeight, 0.0f);
		c_GelViewport.m_loading.p_Push57(this.m_subSurfaceArray.m_viewports[0]);
		return 0;
	}
	@Override
	public final int p_PopParse() {
		c_SceneFactory.m_PopOrigin();
		c_GelViewport.m_loading.p_Pop();
		return 0;
	}
	@Override
	public int p_Render() {
		// Bakes from the current transform stack and then leaves the stack pointing at this gel's
		// baked transform.
		this.m_bakedTrans.p_Concat(c_Gel.m_transtack,this.m_trans);
		c_Gel.m_colstack.p_PushMix(this.m_colour);
		c_Gel.m_transtack = this.m_bakedTrans;
		// Tells the sub-surface array which surface is about to be drawn.
		this.m_subSurfaceArray.p_Use(this.m_source);
		if(c_Gel.m_colstack.p_Top().m_a > 0.0f) {
			final c_ImagePacket im = this.m_source.p_CreateRenderPacket();
			im.m_x = this.m_bakedTrans.m_x;
			im.m_y = this.m_bakedTrans.m_y;
			im.m_w = this.m_w;
			im.m_h = this.m_h;
			im.m_ix = this.m_bakedTrans.m_ix;
			im.m_iy = this.m_bakedTrans.m_iy;
			im.m_jx = this.m_bakedTrans.m_jx;
			im.m_jy = this.m_bakedTrans.m_jy;
			im.m_hx = this.m_hx;
			im.m_hy = this.m_hy;
			im.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
			im.m_srcblend = this.m_blend & 65535;
			im.m_destblend = this.m_blend >> 16;
		}
		// Pops the colour mixed in above, balancing the stack on both alpha paths.
		c_Gel.m_colstack.p_Pop();
		return 0;
	}
	@Override
	public c_Instantiatable p__Inst_Fact() {
		return new c_GelDrawCached().m_GelDrawCached_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool() {
		return c_GelDrawCached.m__inst_pool;
	}
}
