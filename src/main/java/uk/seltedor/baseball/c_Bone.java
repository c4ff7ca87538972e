/*
 * Pooled doodad that poses one bone of an animated model. While the controller walks the skeleton,
 * each p_Update2 call consumes that bone's slice of the controller's data and links the bone into
 * the controller's chain.
 */
package uk.seltedor.baseball;

class c_Bone extends c_Doodad {
	static c_Bone m__inst_pool;
	c_Bone m_nextBone = null;
	c_Mat4 m_trans = null;
	public final c_Bone m_Bone_new() {
		super.m_Doodad_new();
		return this;
	}
	public static c_Bone m__Inst_CreatePool() {
		return (new c_Bone().m_Bone_new());
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_Bone.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return (new c_Bone().m_Bone_new());
	}
	public static c_Bone m__Inst_Allocate() {
		c_Bone t_inst;
		// An empty pool gets a fresh instance. Otherwise the first pooled entry has its flags
		// reset and is unlinked.
		if(m__inst_pool.p_Alone()){
			t_inst = (c_Bone)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags = 0;
			t_inst = (c_Bone)m__inst_pool.m_nxt.p_Remove2();
		}
		return t_inst;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_Bone t_b=c_Bone.m__Inst_Allocate();
		t_b.p_CaptureExps(0);
		return 0;
	}
	@Override
	public final int p_Shelve() {
		m_nextBone=null;
		m_trans=null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge) {
		c_Gel3D t_gr=bb_std_lang.as(c_Gel3D.class, t_ge);
		c_GelAnimationController t_i=c_GelAnimationController.m_current;
		// Each bone uses 7 floats: a position (3) followed by a quaternion (4). The shared offset
		// and index advance for the next bone.
		t_gr.p_SetPos3(t_i.m_boneData,c_GelAnimationController.m_boneDataOffset);
		t_gr.p_SetQuat2(t_i.m_boneData,c_GelAnimationController.m_boneDataOffset+3);
		c_GelAnimationController.m_boneDataOffset+=7;
		c_GelAnimationController.m_boneIndex+=1;
		// Pushes itself onto the front of the chain, so the chain lists bones newest first.
		m_nextBone=c_GelAnimationController.m_boneChain;
		c_GelAnimationController.m_boneChain=this;
		m_trans=t_gr.m_bakedTrans3D;
		return 0;
	}
}
