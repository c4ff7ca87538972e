/*
 * Represents a span [m_s, m_e) of the shared phrase line as a pooled, constant expression, built
 * either from a quoted string (p_Make) or from a bare word or number (m_MakeNoQuotes). Readers
 * interpret the same characters on demand: p_AsFloat parses and caches a number, and p_AsBool,
 * p_AsColour and p_AsImage read the span their own way. Comparisons walk the characters instead of
 * building strings. Only offsets are stored, so the values hold only while c_Phrase.m_line still
 * contains the parsed line; p_Retain turns the span into an owned c_EX_Float or c_EX_String.
 */
package uk.seltedor.baseball;

class c_EX_TempExp extends c_Expression{
	int m_s=0;
	int m_e=0;
	boolean m_fvalValid=false;
	boolean m_likelyFloat=false;
	float m_fval=.0f;
	public final c_EX_TempExp m_EX_TempExp_new(){
		super.m_Expression_new();
		return this;
	}
	public String p_AsString(){
		return bb_std_lang.fromCharsRange(c_Phrase.m_line,m_s,m_e);
	}
	public static c_EX_TempExp m__Inst_CreatePool(){
		return new c_EX_TempExp().m_EX_TempExp_new();
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_EX_TempExp().m_EX_TempExp_new();
	}
	static c_EX_TempExp m__inst_pool;
	public static c_EX_TempExp m__Inst_Allocate(){
		c_EX_TempExp t_pool=c_EX_TempExp.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_TempExp)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_TempExp)t_pool.m_nxt.p_Remove2();
	}
	static c_EX_TempExp m_inst;
	/**
	 * Scans a bare token from m_toke. First it reads a run of digits and dots; if no letter or
	 * underscore follows, that run is the whole token and is marked as a likely float. Otherwise
	 * it advances until a character pair matches m_stringTerminators. For example, "12.5)" stops
	 * at ')' and gives the span "12.5" with m_likelyFloat true, while in "12ab" the letter sends
	 * the scan on to the terminator search.
	 */
	public static c_Expression m_MakeNoQuotes(){
		int t_s=c_Phrase.m_toke;
		int t_l=c_Phrase.m_length;
		int[] t_a=c_Phrase.m_line;
		String t_strttrmnts=c_EX_TempExp.m_stringTerminators;
		int t_strttrmntsln=t_strttrmnts.length();
		int t_i;
		int t_i1;
		char t_ep;
		c_EX_TempExp t_tmp=m__Inst_Allocate();
		t_tmp.m_fvalValid=false;
		t_i1=t_a[t_s];
		t_i=t_s;
		boolean t_fLike=false;
		while(t_i<t_l&&((t_i1>=48&&t_i1<=57)||t_i1==46)){
			t_i+=1;
			t_i1=t_a[t_i];
			t_fLike=true;
		}
		if(t_fLike&&((t_i1>=65&&t_i1<=90)||(t_i1>=97&&t_i1<=122)||t_i1==95)==false){
			t_tmp.m_s=t_s;
			t_tmp.m_e=t_i;
			t_tmp.m_likelyFloat=true;
			c_Phrase.m_toke=t_i;
			return (c_Expression)(t_tmp);
		}
		while(t_i<t_l){
			int t_i2=t_i+1;
			int t_i3=t_a[t_i2];
			// m_stringTerminators is read in pairs. The first character must equal the current
			// character. The second must either equal the next character or be a space, which
			// accepts any next character.
			for(int t_q=0;t_q<t_strttrmntsln;t_q=t_q+2){
				t_ep=t_strttrmnts.charAt(t_q+1);
				if(t_strttrmnts.charAt(t_q)==t_i1&&(t_ep==32||t_ep==t_i3)){
					t_tmp.m_s=t_s;
					t_tmp.m_e=t_i;
					t_tmp.m_likelyFloat=t_fLike;
					c_Phrase.m_toke=t_i;
					return (c_Expression)(t_tmp);
				}
			}
			t_i=t_i2;
			t_i1=t_a[t_i];
			// After the first step the token counts as text, so m_likelyFloat stays true only when
			// a terminator matches at the character where the digit run stopped.
			t_fLike=false;
		}
		// If m_length is reached without a terminator, the rest of the line becomes the token.
		c_Phrase.m_toke=t_i;
		t_tmp.m_s=t_s;
		t_tmp.m_e=t_i;
		t_tmp.m_likelyFloat=t_fLike;
		return (c_Expression)(t_tmp);
	}
	/**
	 * Returns the first character difference, or the length difference when one string is a prefix
	 * of the other. For example, span "abc" against "abd" gives 'c'-'d' = -1, and span "ab"
	 * against "abc" gives 2-3 = -1.
	 */
	public int p_CompareString(String t_test){
		int t_i0=m_s;
		int t_l1=t_test.length();
		int t_i1=0;
		while(t_i0<m_e&&t_i1<t_l1){
			int t_res=c_ParseBuffer.m_activeBuff[t_i0]-t_test.charAt(t_i1);
			if(t_res!=0){
				return t_res;
			}
			t_i0+=1;
			t_i1+=1;
		}
		return (m_e-m_s)-t_l1;
	}
	public int p_ContainsChar(int t_loc){
		for(int t_i=m_s;t_i<m_e;t_i=t_i+1){
			if(c_ParseBuffer.m_activeBuff[t_i]==t_loc){
				return 1;
			}
		}
		return 0;
	}
	static String m_stringTerminators;
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	/**
	 * Parses once and caches the result in m_fval. Empty spans, and spans that do not start with
	 * '-' or a digit, read as 0.
	 */
	public float p_AsFloat(){
		if(m_fvalValid==false){
			m_fvalValid=true;
			m_fval=.0f;
			if(m_e>m_s){
				int t_i0=c_Phrase.m_line[m_s];
				if(t_i0==45||(t_i0>=48&&t_i0<=57)){
					m_fval=bb_math3.g_FloatInCharArray(c_Phrase.m_line,m_s,m_e);
				}
			}
		}
		return m_fval;
	}
	/**
	 * An empty span is false, and a leading 'T' or 't' is true. A leading '-' or digit is parsed
	 * and is true when non-zero. Any other text is true only when m_stringAsBoolConvention is 1
	 * and the first character is not the parameter marker.
	 */
	public boolean p_AsBool(){
		if(m_e>m_s){
			int t_i=c_Phrase.m_line[m_s];
			if(t_i!=84&&t_i!=116){
				if(t_i==45||(t_i>=48&&t_i<=57)){
					float t_f=c_MathUtils.m_ParseFloat2(c_Phrase.m_line,m_s,m_e);
					return t_f!=.0f;
				}
				if(c_Phrase.m_stringAsBoolConvention==1&&t_i!=c_ParseBuffer.m_parameterMarkerChar){
					return true;
				}
				return false;
			}
			return true;
		}
		return false;
	}
	/**
	 * Returns the shared static m_workCol, so the next call on any instance overwrites the result.
	 * An empty span sets its components to 255, 255, 255 and 1.
	 */
	public c_GColour p_AsColour(){
		if(m_e>m_s){
			c_EX_TempExp.m_workCol.p_SetFromChars(c_Phrase.m_line,m_s,m_e);
		}else{
			c_EX_TempExp.m_workCol.p_Set4(255.0f,255.0f,255.0f,1.0f,0.0f,.0f,.0f,.0f);
		}
		return c_EX_TempExp.m_workCol;
	}
	/**
	 * Any non-zero t_defCol ignores the span and returns c_GColour.m_White.
	 */
	public c_GColour p_AsColour2(int t_defCol){
		if(t_defCol==0){
			return p_AsColour();
		}
		return c_GColour.m_White;
	}
	static c_GColour m_workCol;
	/**
	 * Starting just past the opening quote, looks for the next '"' (34). The span excludes both
	 * quotes, and m_toke moves past the closing one. With no closing quote it reports a parse
	 * error and returns null.
	 */
	public c_Expression p_Make(){
		c_Phrase.m_toke+=1;
		int t_tmp=c_Phrase.m_toke;
		int t_l=c_Phrase.m_length;
		int[] t_a=c_Phrase.m_line;
		for(int t_i=t_tmp;t_i<t_l;t_i=t_i+1){
			if(t_a[t_i]==34){
				c_Phrase.m_toke=t_i+1;
				c_EX_TempExp t_exp=m__Inst_Allocate();
				t_exp.m_s=t_tmp;
				t_exp.m_e=t_i;
				t_exp.m_fvalValid=false;
				t_exp.m_likelyFloat=false;
				return (c_Expression)(t_exp);
			}
		}
		c_Language.m_ParseError("Missing end quotes!",false);
		return null;
	}
	public final c_GImage p_AsImage(){
		return c_AtlasManager.m_GetAtlasedImage2(c_Phrase.m_line,m_s,m_e);
	}
	public final boolean p_Complete(){
		return true;
	}
	public final c_Expression p_Evaluate(){
		return (c_Expression)(this);
	}
	public boolean p_IsConst(){
		return true;
	}
	/**
	 * Compares numerically when the float cache is valid or the token looked numeric. Otherwise it
	 * compares characters, either directly against another TempExp's span or against the other
	 * expression's string form, and returns the first difference or the length difference.
	 */
	public float p_Compare7(c_Expression t_e){
		if(m_fvalValid){
			return p_AsFloat()-t_e.p_AsFloat();
		}
		//Or do ascii compare
		if(m_likelyFloat==false){
			c_EX_TempExp t_oth=bb_std_lang.as(c_EX_TempExp.class,t_e);
			int[] t_a=c_Phrase.m_line;
			int t_i0=m_s;
			if(t_oth!=null){
				int t_j0=t_oth.m_s;
				int t_l0=t_oth.m_e;
				while(t_i0<m_e&&t_j0<t_l0){
					int t_r1=t_a[t_i0]-t_a[t_j0];
					if(t_r1!=0){
						return t_r1;
					}
					t_i0+=1;
					t_j0+=1;
				}
				return (m_e-m_s)-(t_l0-t_oth.m_s);
			}else{
				String t_oths=t_e.p_AsString();
				int t_l0=t_oths.length();
				int t_i1=0;
				while(t_i0<m_e&&t_i1<t_l0){
					int t_r0=c_ParseBuffer.m_activeBuff[t_i0]-t_oths.charAt(t_i1);
					if(t_r0!=0){
						return t_r0;
					}
					t_i0+=1;
					t_i1+=1;
				}
				return (m_e-m_s)-t_l0;
			}
		}else{
			float t_val=p_AsFloat();
			float t_val2=t_e.p_AsFloat();
			return t_val-t_val2;
		}
	}
	/**
	 * A likely number becomes a c_EX_Float; anything else becomes a c_EX_String holding a copy of
	 * the span's text.
	 */
	public c_Expression p_Retain(){
		p_Shelve();
		if(m_likelyFloat){
			float t_fval=bb_math3.g_FloatInCharArray(c_Phrase.m_line,m_s,m_e);
			return (c_Expression)(new c_EX_Float().m_EX_Float_new2(t_fval));
		}else{
			String t_sval=bb_std_lang.fromCharsRange(c_Phrase.m_line,m_s,m_e);
			return (c_Expression)(new c_EX_String().m_EX_String_new(t_sval));
		}
	}
}
