/*
 * Expression bound to a tweakable colour value: reads and writes go straight to m_tvc.m_col, so it
 * tracks the tweak. Compared with another colour source it returns the distance between the two
 * colours, and evaluating snapshots the current colour into a new c_EX_Colour literal.
 */
package uk.seltedor.baseball;

class c_EX_ColourTweak extends c_EX_Tweak{
	public final c_EX_ColourTweak m_EX_ColourTweak_new(c_TweakValueColour m_tvc){
		super.m_EX_Tweak_new();
		this.m_tvc=m_tvc;
		return this;
	}
	c_TweakValueColour m_tvc;
	public final c_EX_ColourTweak m_EX_ColourTweak_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	public final c_GColour p_AsColour(){
		return m_tvc.m_col;
	}
	public final String p_AsString(){
		return m_tvc.m_col.p_ToString2();
	}
	public final float p_Compare7(c_Expression with){
		c_GColour w3Live=null;
		// The colour is taken from a literal, a colour variable or another colour tweak, whichever
		// the argument is.
		c_EX_Colour cType=bb_std_lang.as(c_EX_Colour.class,with);
		if(cType!=null){
			w3Live=cType.m_col;
		}
		c_EX_VarCol vType=bb_std_lang.as(c_EX_VarCol.class,with);
		if(vType!=null){
			w3Live=vType.m_value;
		}
		c_EX_ColourTweak twType=bb_std_lang.as(c_EX_ColourTweak.class,with);
		if(twType!=null){
			w3Live=twType.m_tvc.m_col;
		}
		if(w3Live!=null){
			return w3Live.p_Distance(m_tvc.m_col);
		}
		// Any other expression type falls back to the inherited comparison.
		return super.p_Compare7(with);
	}
	public final c_Expression p_Evaluate(){
		return (c_Expression)(new c_EX_Colour().m_EX_Colour_new(m_tvc.m_col));
	}
	public final int p_Set9(c_Expression to){
		// Writes through p_Clone on the existing colour object instead of reassigning the field.
		m_tvc.m_col.p_Clone(to.p_AsColour());
		return 0;
	}
	static c_EX_ColourTweak m__inst_pool;
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_ColourTweak().m_EX_ColourTweak_new2();
	}
	public static c_EX_ColourTweak m__Inst_CreatePool(){
		return new c_EX_ColourTweak().m_EX_ColourTweak_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_ColourTweak.m__inst_pool;
	}
}
