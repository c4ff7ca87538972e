/*
 * Draws a static model by queuing a render packet that carries the model, the texture source and
 * the unpacked blend factors. It also tests whether the first touch point hits the model. The test
 * moves the screen ray into model space, picks against the model there, and maps the hit back to
 * world space to measure its depth.
 */
package uk.seltedor.baseball;

class c_GelDrawStaticModel extends c_GelDrawModel {
	c_StaticModel m_model = null;

	// * Creation
	public final c_GelDrawStaticModel m_GelDrawStaticModel_new() {
		super.m_GelDrawModel_new();
		return this;
	}

	// * 3D rendering methods
	public int p_Render() {
		c_StaticModelPacket t_smp = c_RenderPool7.m_AllocateAndQueueRender();
		t_smp.m_model = m_model;
		c_AtlasManager.m_EnsureLoaded(m_source);
		t_smp.m_texture = m_source;
		// With m_blend at its starting value of 1, this gives source 1 and destination 0.
		t_smp.m_srcblend = (m_blend & 65535);
		t_smp.m_destblend = (m_blend >> 16);
		return 0;
	}

	public final int p_StateRequirements(c_Bitfield t_req) {
		if (m_source!=null) {
			return m_source.p_StateRequirements(t_req);
		}
		return 0;
	}

	// * Instantiation
	@Override public int p_ImprintInstance() {
		c_GelDrawStaticModel t_i;
		super.p_ImprintInstance();
		t_i = bb_std_lang.as(c_GelDrawStaticModel.class,m_instance);
		t_i.m_model = m_model; 
		return 0;
	}

	// * Recycling
	public int p_Shelve() {
		m_model = null;
		super.p_Shelve();
		return 0;
	}

	// * Interface stuff
	public final int p_MouseOver3(c_TouchPacket t_tp) {
		int t_ret=0;
		c_Mat4 t_worldToMdl = c_RenderState.m_current_modelTrans.p_Inverse();
		float t_x = bb_virtualdisplay.g_VTouchX(0,false);
		float t_y = bb_virtualdisplay.g_VTouchY(0,false);
		c_Ray t_osray = c_GelCamera.m_current.p_ScreenPointToRay(t_x,t_y);
		// Holds the ray start before t_osray is moved into model space, so depth is measured from
		// the untransformed origin.
		c_Ray t_ssray = (new c_Ray().m_Ray_new(t_osray.m_position,t_osray.m_direction));
		t_osray.m_position = t_worldToMdl.p_Times3(t_osray.m_position);
		// A direction is transformed without translation; scaling in the inverse can change its
		// length, hence the renormalize.
		t_worldToMdl.p_TimesNoTrans(new c_Vec3().m_Vec3_new3(t_osray.m_direction),t_osray.m_direction);
		t_osray.m_direction = t_osray.m_direction.p_Normalize();
		c_Vec3 t_mppos = c_Raycasting.m_Pick(m_model,t_osray);
		if (t_mppos!=null) {
			t_tp.m_mouse_over_test = true;
			c_Vec3 t_pos = c_RenderState.m_current_modelTrans.p_Times3(t_mppos);
			// Depth is the squared world distance from the ray start, truncated to int; a hit 10
			// units away gives 100.
			t_tp.m_depth = (int)(t_ssray.m_position.p_Minus3(t_pos).p_LengthSqrd());
		} else {
			t_tp.m_mouse_over_test = false;
		}
		if(t_tp.m_mouse_over_test){ t_ret=1; }
		return t_ret;
	}

	public c_Instantiatable p__Inst_Fact() {
		return ((new c_GelDrawStaticModel().m_GelDrawStaticModel_new()));
	}

	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;		
	}

	static c_GelDrawStaticModel m__inst_pool;

	public static c_GelDrawStaticModel m__Inst_CreatePool() {
		c_GelDrawStaticModel m__inst = new c_GelDrawStaticModel();
		m__inst.m_GelDrawStaticModel_new();
		return m__inst;
	}
	
	public static c_GelDrawStaticModel m__Inst_Allocate() {
		c_Instantiatable i;
		// When m__inst_pool has no neighbour, a new object is built; otherwise the next one in its
		// list has its flags cleared and is unlinked for reuse.
		if (m__inst_pool.p_Alone()) {
			i = m__inst_pool.p__Inst_Fact();
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			i = m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawStaticModel) i;
	}

}
