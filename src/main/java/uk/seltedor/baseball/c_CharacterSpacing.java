/*
 * A pooled doodad that copies a float expression into a text gel's character spacing. Parse
 * allocates an instance and captures one expression; each Update2 compares the value with the
 * cached last spacing and writes it, marking the text dirty, only when it changed.
 */
package uk.seltedor.baseball;

class c_CharacterSpacing extends c_Doodad_1{
	/**
	 * Sentinel so the first update applies the spacing, unless the expression yields exactly this
	 * value.
	 */
	float m_lastSpacing=-100000.0f;
	public final c_CharacterSpacing m_CharacterSpacing_new(){
		super.m_Doodad_1_new();
		return this;
	}
	static c_CharacterSpacing m__inst_pool;
	public static c_CharacterSpacing m__Inst_CreatePool(){
		return (new c_CharacterSpacing().m_CharacterSpacing_new());
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_CharacterSpacing().m_CharacterSpacing_new());
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The instance's cache is reset rather than copied, so it reapplies the spacing on its
		// first update.
		bb_std_lang.as(c_CharacterSpacing.class, m_instance).m_lastSpacing=-100000.0f;
		return 0;
	}
	// Takes a pooled instance, or creates a new one when the pool is empty
	public static c_CharacterSpacing m__Inst_Allocate(){
		c_CharacterSpacing t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_CharacterSpacing)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_CharacterSpacing)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_phrase){
		c_Phrase.m_ParseFromBuffer(null);
		c_CharacterSpacing t_dood=m__Inst_Allocate();
		t_dood.p_CaptureExps(1);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		float t_spacing=m_exps0.p_AsFloat();
		if(m_lastSpacing!=t_spacing){
			m_lastSpacing=t_spacing;
			// Precondition: the gel must be a c_GelText, or this cast throws ClassCastException.
			c_GelText t_text=(c_GelText)t_gel;
			t_text.m_charSpacing=t_spacing;
			t_text.m_dirty=true;
		}
		return 0;
	}
}
