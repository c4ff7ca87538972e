/*
 * A pooled doodad whose every update clears all button-down hit state through
 * c_Gel.m_ClearAllButtonDownHit. Parse allocates an instance and calls CaptureExps(-1) on it, and
 * it reads no settings.
 */
package uk.seltedor.baseball;

class c_ClearClick extends c_Doodad{
	public final c_ClearClick m_ClearClick_new(){
		super.m_Doodad_new();
		return this;
	}
	static c_ClearClick m__inst_pool;
	public static c_ClearClick m__Inst_CreatePool(){
		return (new c_ClearClick().m_ClearClick_new());
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_ClearClick().m_ClearClick_new());
	}
	// Takes a pooled instance, or creates a new one when the pool is empty
	public static c_ClearClick m__Inst_Allocate(){
		c_ClearClick t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_ClearClick)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_ClearClick)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_phrase){
		c_Phrase.m_ParseFromBuffer(null);
		// The allocated instance isn't stored here; the CaptureExps call is the only thing done
		// with it.
		m__Inst_Allocate().p_CaptureExps(-1);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		c_Gel.m_ClearAllButtonDownHit();
		return 0;
	}
}
