/*
 * Animates a gel's colour from the colour it has when the script line is parsed towards a colour
 * given in that line. Parse takes a pooled instance, snapshots the start colour, reads the end
 * colour and timing, and attaches the tween to the current doodad gel. Each Update2 then blends
 * the gel's colour by the tween's lerp fraction.
 */
package uk.seltedor.baseball;

class c_TweenColour extends c_Tweener{
	c_GColour m_fc=null;
	c_GColour m_tc=null;
	static c_TweenColour m__inst_pool;
	public final c_TweenColour m_TweenColour_new(){
		super.m_Tweener_new();
		return this;
	}
	static public c_TweenColour m__Inst_CreatePool(){
		return new c_TweenColour().m_TweenColour_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_TweenColour.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_TweenColour().m_TweenColour_new();
	}
	@Override
	public final int p_ImprintInstance(){
		// Only references are copied, so the imprinted instance shares both GColour objects with
		// this one.
		super.p_ImprintInstance();
		c_TweenColour t_instance=bb_std_lang.as(c_TweenColour.class,m_instance);
		t_instance.m_fc=m_fc;
		t_instance.m_tc=m_tc;
		return 0;
	}
	/**
	 * When the pool head is not alone, the node after it has its flags zeroed and is removed and
	 * returned; otherwise the factory builds a fresh instance.
	 */
	static public c_TweenColour m__Inst_Allocate(){
		c_TweenColour t_inst=c_TweenColour.m__inst_pool;
		if(t_inst.p_Alone()){
			return (c_TweenColour)t_inst.p__Inst_Fact();
		}
		t_inst.m_nxt.m__flags=0;
		return (c_TweenColour)t_inst.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_buffer){
		c_Phrase t_phrase0=c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_phrase=t_phrase0.p_PopTupleContents();
		c_TweenColour t_tween=c_TweenColour.m__Inst_Allocate();
		t_tween.p_SetAllFlags(c_Language.m_Flags);
		// A gel without a colour gets a default one first, so the start-colour copy below has a
		// source.
		if(c_Doodad.m_gelForDoodads().m_colour==null){
			c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new7();
		}
		t_tween.m_fc=new c_GColour().m_GColour_new6(c_Doodad.m_gelForDoodads().m_colour);
		t_tween.m_tc=t_phrase.p_PopColour(null);
		t_tween.p_ParsePowers2(t_phrase);
		t_tween.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_tween);
		t_phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		float t_l=p_GetLerp();
		t_gel.m_colour.p_LerpCol(m_fc,m_tc,t_l);
		return 0;
	}
}
