/*
 * Wraps a colour tweak value as a pooled temporary expression that can be read as a colour or a
 * string, written through p_Set9, or turned into a lasting c_EX_ColourTweak. Instances come from a
 * static free list through m__Inst_Allocate and are bound with p_Init9 or the one-argument
 * constructor. Every accessor reads m_tvc directly, so an instance must be bound before use.
 */
package uk.seltedor.baseball;

class c_EX_TempColourTweak extends c_EX_TempTweak{
	static c_EX_TempColourTweak m__inst_pool;
	c_TweakValueColour m_tvc=null;
	public final static c_EX_TempColourTweak m__Inst_Allocate(){
		c_EX_TempColourTweak t_pool=c_EX_TempColourTweak.m__inst_pool;
		c_Instantiatable t_inst;
		if(t_pool.p_Alone()){
			t_inst=t_pool.p__Inst_Fact();
		}else{
			t_pool.m_nxt.m__flags=0;
			t_inst=t_pool.m_nxt.p_Remove2();
		}
		return (c_EX_TempColourTweak)t_inst;
	}
	public final static c_EX_TempColourTweak m__Inst_CreatePool(){
		return new c_EX_TempColourTweak().m_EX_TempColourTweak_new2();
	}
	public final c_EX_TempColourTweak m_EX_TempColourTweak_new(c_TweakValueColour t_p){
		super.m_EX_TempTweak_new();
		this.m_tvc=t_p;
		return this;
	}
	public final c_EX_TempColourTweak m_EX_TempColourTweak_new2(){
		super.m_EX_TempTweak_new();
		return this;
	}
	public final c_GColour p_AsColour(){
		return m_tvc.m_col;
	}
	public final String p_AsString(){
		return m_tvc.m_col.p_ToString2();
	}
	public final c_TweakValue p_AsTweak(){
		return (c_TweakValue)(m_tvc);
	}
	public final c_Expression p_Evaluate(){
		// Evaluation returns a separate c_EX_Colour built from the tweak's current colour, not
		// this pooled temporary.
		return (c_Expression)(new c_EX_Colour().m_EX_Colour_new(m_tvc.m_col));
	}
	public final c_EX_TempColourTweak p_Init9(c_TweakValueColour t_p){
		this.m_tvc=t_p;
		return this;
	}
	public final c_Expression p_Retain(){
		p_Shelve();
		// m_tvc is read after p_Shelve, so shelving must leave the field in place for the new
		// c_EX_ColourTweak to receive it.
		return (c_Expression)(new c_EX_ColourTweak().m_EX_ColourTweak_new(m_tvc));
	}
	public final int p_Set9(c_Expression t_e){
		// Assigns by calling p_Clone on the tweak's existing colour object with the other
		// expression's colour, so the m_col reference itself is kept. It always returns 0.
		m_tvc.m_col.p_Clone(t_e.p_AsColour());
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_TempColourTweak().m_EX_TempColourTweak_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
