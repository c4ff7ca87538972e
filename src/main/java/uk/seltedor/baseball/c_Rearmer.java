/*
 * A pooled doodad that calls Rearm on its chain whenever its previous update was not in the frame
 * just before the current one, comparing its stored key with the shared static frame key. Parse
 * reads a tuple phrase, captures its expressions into a newly allocated instance and shelves the
 * phrase.
 */
package uk.seltedor.baseball;

class c_Rearmer extends c_Doodad{
	static c_Rearmer m__inst_pool;
	public final c_Rearmer m_Rearmer_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_Rearmer m__Inst_CreatePool() {
		return (new c_Rearmer().m_Rearmer_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return (new c_Rearmer().m_Rearmer_new());
	}
	int m_key;
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		((c_Rearmer)m_instance).m_key=-1;
		return 0;
	}
	public static c_Rearmer m__Inst_Allocate() {
		if(m__inst_pool.p_Alone()){
			return (c_Rearmer)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags=0;
		return (c_Rearmer)m__inst_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_tag){
		c_Phrase t_phr=c_Phrase.m_ParseFromBuffer(null);
		t_phr=t_phr.p_PopTupleContents();
		c_Rearmer t_newDoodad=c_Rearmer.m__Inst_Allocate();
		t_newDoodad.p_CaptureExps(0);
		t_phr.p_Shelve();
		return 0;
	}
	// Rearms the chain when the previous frame did not update this doodad
	public final int p_Update2(c_Gel t_target){
		// For example, after an update at key 5, an update at key 6 does nothing, while one at key
		// 8 rearms the chain.
		if(m_key!=m_frameKey-1){
			if(!((m_chain)==null)){
				m_chain.p_Rearm(t_target);
			}
		}
		// Recording the current key means an update in the very next frame does not rearm.
		m_key=m_frameKey;
		return 0;
	}
	public c_Rearmer(){
		m_key=0;
	}
	static int m_frameKey;
}
