/*
 * Parses a colour literal from the shared phrase line into a pooled, constant colour expression,
 * and turns it into a lasting colour expression when it must be kept. The prototype's p_Make takes
 * an instance from the static free list, skips past the token text, scans forward over valid
 * colour characters, and fills that instance's colour from the range. p_Retain copies the colour
 * into a new c_EX_Colour and then shelves this temporary.
 */
package uk.seltedor.baseball;

class c_EX_TempColour extends c_Expression{
	c_GColour m_col=new c_GColour().m_GColour_new7();
	public final c_EX_TempColour m_EX_TempColour_new(c_GColour t_c){
		super.m_Expression_new();
		m_col=new c_GColour().m_GColour_new6(t_c);
		return this;
	}
	public final c_EX_TempColour m_EX_TempColour_new2(){
		super.m_Expression_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	static String m_TOKEN;
	static c_EX_TempColour m__inst_pool;
	public static c_EX_TempColour m__Inst_CreatePool(){
		return new c_EX_TempColour().m_EX_TempColour_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_TempColour().m_EX_TempColour_new2();
	}
	/**
	 * Reuses the entry after the pool head when there is one, clearing its flags and unlinking it.
	 * When the pool head stands alone, it builds a fresh instance instead.
	 */
	public final static c_EX_TempColour m__Inst_Allocate(){
		c_EX_TempColour t_pool=c_EX_TempColour.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_TempColour)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_TempColour)t_pool.m_nxt.p_Remove2();
	}
	public final c_Expression p_Make(){
		c_EX_TempColour t_i=m__Inst_Allocate();
		c_Phrase.m_toke+=m_tokenLength;
		//Extract up until next token...
		int t_nx=c_Phrase.m_toke;
		// The scan stops at the end of the line or at the first character m_ValidChar rejects.
		// m_toke is then left at that stop, so the next token starts there.
		while(t_nx<bb_std_lang.length(c_Phrase.m_line)&&c_GColour.m_ValidChar(c_Phrase.m_line[t_nx])!=0){
			t_nx+=1;
		}
		t_i.m_col.p_SetFromChars(c_Phrase.m_line,c_Phrase.m_toke,t_nx);
		c_Phrase.m_toke=t_nx;
		return (c_Expression)(t_i);
	}
	static c_EX_TempColour m_inst;
	static int m_tokenLength;
	public final c_GColour p_AsColour(){
		return m_col;
	}
	public final String p_AsString(){
		return m_col.p_ToString2();
	}
	public final c_Expression p_Retain(){
		// A new GColour is built from m_col rather than sharing the reference, so the returned
		// expression does not depend on this pooled temporary's field.
		c_Expression t_ex=(c_Expression)(new c_EX_Colour().m_EX_Colour_new2());
		bb_std_lang.as(c_EX_Colour.class,t_ex).m_col=new c_GColour().m_GColour_new6(m_col);
		p_Shelve();
		return t_ex;
	}
	public final c_Expression p_Evaluate(){
		return (c_Expression)(this);
	}
	public final boolean p_IsConst(){
		return true;
	}
}
