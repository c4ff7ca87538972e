/*
 * Treats the colour of the referenced gel as a script expression. Parsing either diverts to the
 * masked variant when the token is followed by a dot, or returns one of two shared instances
 * depending on the pending reference. Reads fall back to the top of c_Gel.m_colstack when the gel
 * has no colour of its own, while writes always give the gel its own colour.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Colour extends c_EX_Gel_Attr{

	static String m_TOKEN;
	static c_EX_Gel_Colour m__inst_pool;
	static c_EX_Gel_Colour m_inst;
	static c_EX_Gel_Colour m_parinst;

	public final c_EX_Gel_Colour m_EX_Gel_Colour_new(c_QuickGelRef qgr){
		super.m_EX_Gel_Attr_new();
		m_qgr=qgr;
		return this;
	}
	public final c_EX_Gel_Colour m_EX_Gel_Colour_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	@Override
	public final String p_token(){
		return c_EX_Gel_Colour.m_TOKEN;
	}
	
	public static c_EX_Gel_Colour m__Inst_CreatePool(){
			return new c_EX_Gel_Colour().m_EX_Gel_Colour_new2();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
			return c_EX_Gel_Colour.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact(){
			return new c_EX_Gel_Colour().m_EX_Gel_Colour_new2();
	}

	@Override
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();//skip the token
        // The bound check also needs a character after the dot. With a line of length 10 and
        // m_toke at 8, the test 9 < 10 passes and m_line[8] is inspected, but at m_toke 9 a
        // trailing dot is left unread.
        if ((c_Phrase.m_toke+1) < bb_std_lang.length (c_Phrase.m_line)) {
            if(c_Phrase.m_line[c_Phrase.m_toke]=='.'){
                // a following '.' starts a colour mask
            	c_Phrase.m_toke++;
                return (c_EX_Gel_ColourMasked.m_inst.p_Make());
            }
        }
		if(c_QuickGelRef.m_pending == c_QGR_Current.m_inst){            
            // m_inst or m_parinst is returned rather than this, so parsing through any instance
            // yields the shared one for the reference kind.
            return m_inst;
        }
		return m_parinst;
	}

	@Override
	public final c_GColour p_AsColour (){        
        if(m_qgr.p_subject().m_colour != null){
            return m_qgr.p_subject().m_colour;
        }
        return c_Gel.m_colstack.p_Top();            
    }
	
	@Override
	public final String p_AsString(){
		if(m_qgr.p_subject().m_colour != null){
			return m_qgr.p_subject().m_colour.p_ToScriptString();
		}
		return c_Gel.m_colstack.p_Top().p_ToScriptString();
	}

	@Override
	public final int p_Set9(c_Expression source){
		// The first write builds a new c_GColour from the source colour. Later writes p_Clone into
		// the existing object, keeping its identity for anything that holds it.
		if (m_qgr.p_subject().m_colour == null){
			m_qgr.p_subject().m_colour = new c_GColour().m_GColour_new6(source.p_AsColour());
        }else{
    	  m_qgr.p_subject().m_colour.p_Clone(source.p_AsColour());
        }
        return 0;
    }

	@Override
	public final boolean p_Complete(){
		return true;
	}

	@Override
	public final float p_Compare7(c_Expression other){
		// Returns the colour distance to other, measured against the stack top when the gel has no
		// colour.
		if (m_qgr.p_subject().m_colour != null){
            return other.p_AsColour().p_Distance(m_qgr.p_subject().m_colour);
        }else{
           return c_Gel.m_colstack.p_Top().p_Distance(other.p_AsColour ());
        }
    }

	@Override
	public final c_Expression p_Evaluate(){
		return new c_EX_Colour().m_EX_Colour_new(p_AsColour());
	}
}
