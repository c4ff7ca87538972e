/*
 * Pooled doodad that, on each update, stamps every active probe lying over the gel with a hash of
 * its first expression. It also keeps a counter that is copied to imprinted instances and cleared
 * on shelving or rearming. Allocation reuses the node after the pool head when there is one.
 */
package uk.seltedor.baseball;

class c_Collider extends c_Doodad_1 {
	static c_Collider m__inst_pool;
	int m_counter = 0;
	public final c_Collider m_Collider_new() {
		super.m_Doodad_1_new();
		return this;
	}
	public static c_Collider m__Inst_CreatePool() {
		return (new c_Collider().m_Collider_new());
	}
	public final c_Instantiatable p__Inst_Pool() {
		return c_Collider.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return (c_Instantiatable)(new c_Collider().m_Collider_new());
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(c_Collider.class,this.m_instance).m_counter=this.m_counter;
		return 0;
	}
	public final int p_Shelve() {
		this.m_counter=0;
		super.p_Shelve();
		return 0;
	}
	/**
	 * When the pool head is alone a fresh instance is built; otherwise the next node has its flags
	 * cleared and is unlinked for reuse. m__inst_pool is dereferenced, so it must be set first.
	 */
	public final static c_Collider m__Inst_Allocate(){
		c_Collider t_dummy=c_Collider.m__inst_pool;
		if(t_dummy.p_Alone()){
			return (c_Collider)t_dummy.p__Inst_Fact();
		}else{
			t_dummy.m_nxt.m__flags=0;
			return (c_Collider)t_dummy.m_nxt.p_Remove2();
		}
	}
	public final int p_Parse(final String t_property) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Collider.m__Inst_Allocate().p_CaptureExps(1);
		return 0;
	}
	public final int p_Update2(final c_Gel t_ge) {
		t_ge.m_bakedTrans.p_Concat(c_Gel.m_transtack,t_ge.m_trans);
		for(c_Probe t_pb=c_Probe.m_active.m_nxt;t_pb!=c_Probe.m_active;t_pb=t_pb.m_nxt){
			if(t_ge.p_PointOver(t_pb.m_x,t_pb.m_y,0.0f)!=0){
				t_pb.m_contact=bb_gel.g_HashRef(this.m_exps0.p_AsString());
			}
		}
		return 0;
	}
	public final int p_Rearm(final c_Gel t_ge) {
		int t_f=this.p_GetFlags();
		// With flag bit 4 set, the counter clears unless bit 8 is also set and the counter has
		// reached the first expression times 1000; e.g. an expression of 2.5 keeps a counter of
		// 2500 or more.
		if((t_f&4)!=0){
			if((t_f&8)==0 || this.m_counter<this.m_exps0.p_AsFloat()*1000.0f){
				this.m_counter=0;
			}
		}
		super.p_Rearm(t_ge);
		return 0;
	}
}
