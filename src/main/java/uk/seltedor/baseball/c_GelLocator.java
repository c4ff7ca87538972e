package uk.seltedor.baseball;

//a locator is something that, when drawn, bakes its 3d transform (optionally
//relative to a locator of the current animated model) and can store that transform
//under a tag, or load a stored one, for the next render

//If it has a rigid body, loading a transform sets the body's velocity from the
//position change and moves it to the loaded position

class c_GelLocator extends c_Gel3D{
	static c_GelLocator m__inst_pool;
	
	int m_link=-1;
	
	/**
	 * These statics are one-shot requests: p_PreDraw reads and clears the store type, so a request
	 * applies only to the next locator drawn.
	 */
	static int m_transformStoreType; //0 = do not save or load for next render 1=store local transform for next render 2=store transform 3=load transform for next render
	static String m_transformStoreTag;

	public static c_GelLocator m__Inst_Allocate(){
		c_Instantiatable i;
		if (m__inst_pool.p_Alone()){
			i=m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			i=m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelLocator)i;
	}
	
	public static c_GelLocator m__Inst_CreatePool(){
		return new c_GelLocator().m_GelLocator_new();
	}

	@Override
	public int p_Draw(){
		
		c_GStrata.m_current.p_PushLayerDepth(m_layer,m_depth);
		
		c_Doodad.m_PreDrawUpdate(this);
		if ((p_GetFlags() & 1) != 0){
			// A locator skipped by flag bit 1 still clears a pending request so it does not leak
			// onto a later locator.
			m_transformStoreType=0;
		}else{
			p_PreDraw();
			p_Render();
			p_PostDraw();
		}
		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}
	
	@Override
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelLocator gs=bb_std_lang.as(c_GelLocator.class,m_instance);

		gs.m_link=m_link;
		return 0;
	}
	
	
	@Override
	public final int p_PreDraw(){
		//find the link, get the matrix, etc
		c_Gel.m_colstack.p_PushMix(m_colour);
	
		int storeTransType=m_transformStoreType;
		m_transformStoreType=0;
		
		if (storeTransType==3){
			c_Mat4 m=c_StoredTransforms.m_GetTransform(m_transformStoreTag);
			if (m!=null){
				m_bakedTrans3D.p_Set29(m);
				if (m_rigidBody!=null){
					c_Vec3 pos=p_GetPos();
					// Velocity is the displacement to the loaded position, divided by the frame
					// delta when that is positive; with a zero delta the raw displacement is kept.
					m_rigidBody.m_velocity.p_Set24(m_bakedTrans3D.m_tx-pos.m_x,m_bakedTrans3D.m_ty-pos.m_y, m_bakedTrans3D.m_tz-pos.m_z);
					if (bb_geltimewarp.g_scriptFrameDelta>0){
						m_rigidBody.m_velocity.p_Scale2(1.0f/bb_geltimewarp.g_scriptFrameDelta);
					}
					// The body is made kinematic so physics follows the loaded transform.
					m_rigidBody.m_kinematic=true;
					p_SetPos2(m_bakedTrans3D.m_tx, m_bakedTrans3D.m_ty, m_bakedTrans3D.m_tz);
					c_Physics.m_RequestUpdate(this);
				}
				// A loaded transform replaces this frame's computed one, so linking and storing
				// are skipped. When no transform is stored under the tag, it falls through to the
				// normal path.
				return 0;
			}
		}else{
			//do this when not loading a matrix, in case we need to update the position
			//given we can't tell if it has actually been updated,
			//we'll have to just call it every frame.
			if (m_rigidBody!=null){
				c_Physics.m_RequestUpdate(this);
			}
		}
		if (m_link>=0){
			// With a link, the local matrix is placed relative to that locator of the current
			// animated model before the model transform is applied.
			m_bakedTrans3D.p_Set29(c_RenderState.m_current_modelTrans.p_Times5(c_GelDrawAnimModel.m_current.m_buffer.m_cfgIn.p_GetLocator(m_link).p_Times5(p_LocalMatrix())));
		}else{
			m_bakedTrans3D.p_Set29(c_RenderState.m_current_modelTrans.p_Times5(p_LocalMatrix()));
		}
		
		//store a transform for the next render

		if (storeTransType==1){
			
			// Type 1 stores the unbaked local matrix; type 2 stores the full baked transform.
			c_StoredTransforms.m_AddTransform(m_transformStoreTag,p_LocalMatrix());
		}else if (storeTransType==2){
			c_StoredTransforms.m_AddTransform(m_transformStoreTag,this.m_bakedTrans3D);
		}
		return 0;
	}
	
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_GelLocator().m_GelLocator_new();
	}
	
	@Override
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	public final c_GelLocator m_GelLocator_new(){
		super.m_Gel3D_new();
		return this;
	}
	
}
