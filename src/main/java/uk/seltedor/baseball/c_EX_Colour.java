/*
 * Colour literal expression: parsing reads the characters after the token into a c_GColour, and
 * the node then reports that colour as a constant, as a colour and as a string.
 */
package uk.seltedor.baseball;

class c_EX_Colour extends c_EX_NonInstantiated{
	public final c_EX_Colour m_EX_Colour_new(c_GColour initCol){
		super.m_EX_NonInstantiated_new();
		m_col=new c_GColour().m_GColour_new6(initCol);
		return this;
	}
	c_GColour m_col;
	public final String p_token(){
		return c_EX_Colour.m_TOKEN;
	}
	public final c_EX_Colour m_EX_Colour_new2(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final c_Expression p_Make(){
		// Built with new on every parse instead of drawing from the pool.
		c_EX_Colour tb=new c_EX_Colour().m_EX_Colour_new2();
		c_Phrase.m_toke+=c_EX_Colour.m_tokenLength;
		int toke2;
		// Scan from just past the token while c_GColour.m_ValidChar accepts the character; toke2
		// stops at the first rejected one or the line end. With the token ending at index 1 and
		// five valid characters after it, the colour is read from 1 up to 6 and the cursor moves
		// to 6.
		for(toke2=c_Phrase.m_toke;toke2<bb_std_lang.length(c_Phrase.m_line);toke2=toke2+1){
			if(c_GColour.m_ValidChar(c_Phrase.m_line[toke2])==0){
				break;
			}
		}
		tb.m_col=new c_GColour().m_GColour_new2(c_Phrase.m_line,c_Phrase.m_toke,toke2);
		c_Phrase.m_toke=toke2;
		return (c_Expression)(tb);
	}
	public static c_EX_Colour m__Inst_CreatePool(){
		return new c_EX_Colour().m_EX_Colour_new2();
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Colour().m_EX_Colour_new2();
	}
	static c_EX_Colour m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_Colour.m__inst_pool;
	}
	public final c_GColour p_AsColour(){
		return m_col;
	}
	public final String p_AsString(){
		return m_col.p_ToString2();
	}
	static String m_TOKEN;
	static int m_tokenLength;
}
