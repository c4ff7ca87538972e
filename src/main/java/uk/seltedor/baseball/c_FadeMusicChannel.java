/*
 * A script doodad that fades the music channel using expressions rather than fixed numbers.
 * p_Parse stores two parameter expressions in a pooled or new instance and appends it to the
 * doodad gel. p_Update2 evaluates them as floats each time it runs, so values computed at run time
 * are read then.
 */
package uk.seltedor.baseball;

class c_FadeMusicChannel extends c_Doodad_X {
	static c_FadeMusicChannel m__inst_pool;
	public final c_FadeMusicChannel m_FadeMusicChannel_new() {
		super.m_Doodad_X_new();
		m_exps=new c_Expression[3];
		return this;
	}
	public static c_FadeMusicChannel m__Inst_CreatePool() {
		return new c_FadeMusicChannel().m_FadeMusicChannel_new();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_FadeMusicChannel().m_FadeMusicChannel_new();
	}
	public static c_FadeMusicChannel m__Inst_Allocate() {
		c_FadeMusicChannel t_pool=c_FadeMusicChannel.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_FadeMusicChannel)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_FadeMusicChannel)t_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_data) {
		c_FadeMusicChannel t_fade=c_FadeMusicChannel.m__Inst_Allocate();
		t_fade.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The defaults are the zero and one float constants. With no arguments, the update calls
		// c_MusicChannel.m_Fade with 0 and 1.
		t_fade.m_exps[0]=t_phrase.p_PopParameter(c_EX_Float.m_zero);
		t_fade.m_exps[1]=t_phrase.p_PopParameter(c_EX_Float.m_one);
		t_fade.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_fade);
		t_phrase.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel) {
		// The expressions are evaluated here on each update, not when the phrase is parsed.
		c_MusicChannel.m_Fade(m_exps[0].p_AsFloat(),m_exps[1].p_AsFloat());
		return 0;
	}
}
