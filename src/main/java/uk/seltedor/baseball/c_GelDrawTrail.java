/*
 * Draws a ribbon trail of up to 100 nodes. Each node is two vertices 60 units apart along x,
 * joined to the previous node by two triangles. When tracking, each Render reads a position from
 * three expressions and adds a node, first shifting every node down one slot if all 100 are full.
 * The geometry is then copied into one of two dynamic models, alternating per frame, and queued as
 * a static model packet. The arrays must be sized by p_InitTrail before any node is written.
 */
package uk.seltedor.baseball;

class c_GelDrawTrail extends c_GelDrawStaticModel {
	c_Expression m_nodePosX = null;
	c_Expression m_nodePosY = null;
	c_Expression m_nodePosZ = null;

	// * Properties
	int m_vt_count = 0;
	int m_tr_count = 0;
	float[] m_vtxs=bb_std_lang.emptyFloatArray;
	float[] m_uvs=bb_std_lang.emptyFloatArray;
	int[] m_idxs=bb_std_lang.emptyIntArray;
	boolean m_track = false;
	/**
	 * This is the count of nodes written and the slot the next node goes to.
	 */
	int m_node_index = 0;
	c_DynamicModel m_dmodel1 = null;
	c_DynamicModel m_dmodel2 = null;
	/**
	 * Flips on every drawn frame to choose which dynamic model receives the geometry.
	 */
	boolean m_fs = false;

	// * Creation
	public final c_GelDrawTrail m_GelDrawTrail_new() {
		super.m_GelDrawStaticModel_new();
		return this;
	}	

	// * Utility
	public final int p_InitTrail() {
		// 100 nodes give 200 vertices and 198 triangles, so 600 position floats, 400 UV floats and
		// 594 indices.
		p_SetTrailLen(100);
		m_vtxs = new float[m_vt_count * 3];
		m_uvs = new float[m_vt_count * 2];
		m_idxs = new int[m_tr_count * 3];
		return 0;
	}

	public final int p_SetTrailLen(int t_nodes) {
		// Each node has two vertices and each gap two triangles, so 5 nodes give 10 vertices and 8
		// triangles.
		m_vt_count = t_nodes * 2;
		m_tr_count = (t_nodes - 1) * 2;
		return 0;
	}

	public final int p_ShiftVertices() {
		// Moves nodes 1 to 99 down to slots 0 to 98, six floats per node, freeing slot 99; UVs and
		// indices stay put because they depend only on the slot number.
		for (int t_i = 1; t_i < 100;t_i = t_i + 1) {
			int t_x = t_i * 6;
			int t_y = (t_i - 1) * 6;
			m_vtxs[t_y + 0] = m_vtxs[t_x + 0];
			m_vtxs[t_y + 1] = m_vtxs[t_x + 1];
			m_vtxs[t_y + 2] = m_vtxs[t_x + 2];
			m_vtxs[t_y + 3] = m_vtxs[t_x + 3];
			m_vtxs[t_y + 4] = m_vtxs[t_x + 4];
			m_vtxs[t_y + 5] = m_vtxs[t_x + 5];
		}
		return 0;
	}

	public final int p_CreateNode(int t_n,c_Vec3 t_pos) {
		// Nodes past slot 99 are ignored, and the counter is not advanced.
		if (t_n >= 100) {
			return 0;
		}
		int t_vi = t_n * 6;
		// V runs from 0 at slot 0 to 1 at slot 99, so slot 33 gets one third.
		float t_v = (float)(t_n) / 99.0F;
		m_vtxs[t_vi + 0] = t_pos.m_x - 30.0F;
		m_vtxs[t_vi + 1] = t_pos.m_y;
		m_vtxs[t_vi + 2] = t_pos.m_z;
		m_vtxs[t_vi + 3] = t_pos.m_x + 30.0F;
		m_vtxs[t_vi + 4] = t_pos.m_y;
		m_vtxs[t_vi + 5] = t_pos.m_z;
		m_uvs[t_n * 4 + 0] = 0.0F;
		m_uvs[t_n * 4 + 1] = t_v;
		m_uvs[t_n * 4 + 2] = 1.0F;
		m_uvs[t_n * 4 + 3] = t_v;
		// For n = 1 this writes 0,1,2 and 2,1,3, the two triangles between the first two nodes.
		if (t_n > 0) {
			int t_ii = (t_n - 1) * 2 * 3;
			int t_ti = (t_n - 1) * 2;
			m_idxs[t_ii + 0] = t_ti + 0;
			m_idxs[t_ii + 1] = t_ti + 1;
			m_idxs[t_ii + 2] = t_ti + 2;
			m_idxs[t_ii + 3] = t_ti + 2;
			m_idxs[t_ii + 4] = t_ti + 1;
			m_idxs[t_ii + 5] = t_ti + 3;
		}
		// The counter grows on every accepted call whatever n was, so p_SimulateTrail adds 100 to
		// it.
		m_node_index = m_node_index + 1;
		return 0;
	}

	public final int p_SimulateTrail() {
		// Fills all 100 slots with a test path whose z step starts at -200 and rises by 3 per
		// node: -200, -197, -194 and so on.
		c_Vec3 t_pos = new c_Vec3().m_Vec3_new2(0.0F,0.0F,0.0F);
		c_Vec3 t_dpos = new c_Vec3().m_Vec3_new2(0.0F,-200.0F,-200.0F);
		for (int t_i = 0; t_i < 100;t_i = t_i + 1) {
			p_CreateNode(t_i,t_pos);
			t_pos.p_Add12(t_dpos);
			t_dpos.m_z = t_dpos.m_z + 3.0F;
		}
		return 0;
	}

	// * Instantiation stuff
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelDrawTrail t_i = bb_std_lang.as(c_GelDrawTrail.class,m_instance);
		t_i.m_dmodel1 = m_dmodel1;
		t_i.m_dmodel2 = m_dmodel2;
		// The instance is given the same expression objects and the same vertex, UV and index
		// arrays, so writes through either object are seen by both.
		m_nodePosX.p_InstantiateOnce();
		m_nodePosY.p_InstantiateOnce();
		m_nodePosZ.p_InstantiateOnce();
		t_i.m_nodePosX = m_nodePosX;
		t_i.m_nodePosY = m_nodePosY;
		t_i.m_nodePosZ = m_nodePosZ;
		t_i.m_vtxs = m_vtxs;
		t_i.m_uvs = m_uvs;
		t_i.m_idxs = m_idxs;
		t_i.m_vt_count = m_vt_count;
		t_i.m_tr_count = m_tr_count;
		t_i.m_node_index = m_node_index;
		t_i.m_track = m_track;
		return 0;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return ((new c_GelDrawTrail().m_GelDrawTrail_new()));
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	// * Main engine
	public final int p_Render() {
		c_StaticModelPacket t_smp;
		if (m_track) {
			// With every slot used, the oldest node is dropped and the new one goes into slot 99.
			if (m_node_index >= 100) {
				p_ShiftVertices();
				m_node_index = m_node_index - 1;
			}
			c_Vec3 t_pos = new c_Vec3().m_Vec3_new2(m_nodePosX.p_AsFloat(),m_nodePosY.p_AsFloat(),m_nodePosZ.p_AsFloat());
			p_CreateNode(m_node_index,t_pos);
			// After CreateNode the counter equals the node count, so 3 nodes draw 6 vertices and 4
			// triangles.
			p_SetTrailLen(m_node_index);
		}
		// At least two nodes are needed to form a triangle.
		if (m_node_index < 2) {
			return 0;
		}
		t_smp = c_RenderPool7.m_AllocateAndQueueRender();
		if (m_dmodel1 == null) {
			m_dmodel1 = (new c_DynamicModel().m_DynamicModel_new());
			// Each buffer fits the full trail: 100 nodes of two 16-byte vertices, and 99 gaps of
			// six 2-byte indices.
			m_dmodel1.m_geom_db = new c_DataBuffer().m_DataBuffer_new(16 * 2 * 100,false);
			m_dmodel1.m_index_db = new c_DataBuffer().m_DataBuffer_new((2 * 3 * 99) * 2,false);
		}
		if (m_dmodel2 == null) {
			m_dmodel2 = (new c_DynamicModel().m_DynamicModel_new());
			m_dmodel2.m_geom_db = new c_DataBuffer().m_DataBuffer_new(16 * 2 * 100,false);
			m_dmodel2.m_index_db = new c_DataBuffer().m_DataBuffer_new((2 * 3 * 99) * 2,false);
		}
		// Alternating means the model written now is not the one queued on the previous frame.
		m_fs = !(m_fs);
		if (m_fs) {
			t_smp.m_model = m_dmodel1;
		} else {
			t_smp.m_model = m_dmodel2;
		}
		t_smp.m_model.m_geom_stride = 16;
		t_smp.m_model.m_vertCount = m_vt_count;
		// Each 16-byte vertex holds x, y and z floats at offsets 0, 4 and 8, and u and v shorts at
		// 12 and 14, scaled so that 1.0 becomes 32767.
		for (int t_i = 0; t_i < m_vt_count;t_i = t_i + 1) {
			int t_base = t_i * t_smp.m_model.m_geom_stride;
			t_smp.m_model.m_geom_db.PokeFloat(t_base + 0,m_vtxs[t_i * 3 + 0]);
			t_smp.m_model.m_geom_db.PokeFloat(t_base + 4,m_vtxs[t_i * 3 + 1]);
			t_smp.m_model.m_geom_db.PokeFloat(t_base + 8,m_vtxs[t_i * 3 + 2]);
			t_smp.m_model.m_geom_db.PokeShort(t_base + 12,(int)(m_uvs[t_i * 2 + 0] * 32767.0F));
			t_smp.m_model.m_geom_db.PokeShort(t_base + 14,(int)(m_uvs[t_i * 2 + 1] * 32767.0F));
		}
		t_smp.m_model.m_vert_offset = 0;
		t_smp.m_model.m_uv_offset = 12;
		for (int t_i2 = 0; t_i2 < m_tr_count * 3;t_i2++) {
			t_smp.m_model.m_index_db.PokeShort(t_i2 * 2, m_idxs[t_i2]);
		}
		// Set to the number of indices written, three per triangle.
		t_smp.m_model.m_triCount = m_tr_count * 3;
		t_smp.m_model.m_attrmask = 0;
		t_smp.m_model.m_attrmask += 1;
		t_smp.m_model.m_attrmask += 2;
		c_AtlasManager.m_EnsureLoaded(m_source);
		t_smp.m_model.m_uv_Scale = 1.0F;
		t_smp.m_texture = m_source;
		t_smp.m_srcblend = (m_blend&65535);
		t_smp.m_destblend = (m_blend>>16);
		return 0;
	}
		
	@Override
	public final int p_ResolveLinks(){
		super.p_ResolveLinks();
		m_nodePosX = c_Expression.m__Inst_Of(m_nodePosX);
		m_nodePosY = c_Expression.m__Inst_Of(m_nodePosY);
		m_nodePosZ = c_Expression.m__Inst_Of(m_nodePosZ);
		return 0;
	}

	static c_GelDrawTrail m__inst_pool;

	public static c_GelDrawTrail m__Inst_CreatePool() {
		c_GelDrawTrail m__inst = new c_GelDrawTrail();
		m__inst.m_GelDrawTrail_new();
		return m__inst;
	}

	public static c_GelDrawTrail m__Inst_Allocate() {
		c_Instantiatable i;
		if (m__inst_pool.p_Alone()) {
			i=m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			i=m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawTrail) i;
	}

	// * Recycling
	public final int p_Shelve() {
		super.p_Shelve();
		// Shelving leaves empty arrays, so a reused trail needs p_InitTrail again before it writes
		// nodes.
		if (m_dmodel1 != null) {
			m_dmodel1.p_Discard2();
		}
		if (m_dmodel2 != null) {
			m_dmodel2.p_Discard2();
		}
		this.m_dmodel1 = null;
		this.m_dmodel2 = null;
		m_vtxs = bb_empty.g_emptyFloatArray;
		m_uvs = bb_empty.g_emptyFloatArray;
		m_idxs = bb_empty.g_emptyIntArray;
		return 0;
	}
	
}
