/*
 * Parses numeric literals from the shared phrase line into pooled, constant float expressions.
 * p_Make first hands a '.' that is not followed by a digit to c_EX_TempExp.m_MakeNoQuotes. When
 * the static m_keepFloatAsString is set, it keeps the number as text: a c_EX_String for an '@'
 * prefix, or a c_EX_TempExp span otherwise. When it is not set, it parses the value into a
 * recycled c_EX_TempFloat. p_Retain turns the temporary into a c_EX_Float with the same value.
 */
package uk.seltedor.baseball;

class c_EX_TempFloat extends c_Expression{
	float m_value=.0f;
	public final c_EX_TempFloat m_EX_TempFloat_new(){
		super.m_Expression_new();
		m_value=.0f;
		return this;
	}
	public final c_EX_TempFloat m_EX_TempFloat_new2(float t_v){
		super.m_Expression_new();
		m_value=t_v;
		return this;
	}
	public static c_EX_TempFloat m__Inst_CreatePool(){
		return new c_EX_TempFloat().m_EX_TempFloat_new();
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_TempFloat().m_EX_TempFloat_new();
	}
	static c_EX_TempFloat m__inst_pool;
	public final static c_EX_TempFloat m__Inst_Allocate(){
		c_EX_TempFloat t_pool=c_EX_TempFloat.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_TempFloat)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_TempFloat)t_pool.m_nxt.p_Remove2();
	}
	static c_EX_TempFloat m_inst;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	static boolean m_keepFloatAsString;
	public final float p_AsFloat(){
		return m_value;
	}
	public final boolean p_AsBool(){
		return this.m_value!=.0f;
	}
	public final c_Expression p_Make(){
		//A '.' not followed by a digit is parsed as TempExp
		if(c_Phrase.m_line[c_Phrase.m_toke]==46){
			// A '.' in the last position of the line has no following character to check, so it is
			// taken as a word.
			if(c_Phrase.m_toke==c_Phrase.m_length-1){
				return c_EX_TempExp.m_MakeNoQuotes();
			}else{
				int t_ti=c_Phrase.m_line[c_Phrase.m_toke+1];
				if(t_ti<48||t_ti>57){
					return c_EX_TempExp.m_MakeNoQuotes();
				}
			}
		}
		if(m_keepFloatAsString){
			int t_tmp=c_Phrase.m_toke;
			int t_fchar=c_Phrase.m_line[c_Phrase.m_toke];
			if(t_fchar==64){
				//'@' prefix: parse the number and keep it as a string
				float t_p=c_MathUtils.m_ParseFloat2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
				// Moves m_toke to m_closingBracket or one past the start, whichever is larger, so
				// the parser always moves forward.
				c_Phrase.m_toke=bb_math2.g_Max(c_MathUtils.m_closingBracket,c_Phrase.m_toke+1);
				return (c_Expression)(new c_EX_String().m_EX_String_new(String.valueOf(t_p)));
			}else{
				// Moves m_toke over digits and dots. The first character is skipped without a
				// check, so a leading '@'-less sign or '.' stays in the span; for example, "3.5+"
				// gives the span "3.5", ending at '+'.
				while(c_Phrase.m_toke<bb_std_lang.length(c_Phrase.m_line)){
					c_Phrase.m_toke+=1;
					int t_i=c_Phrase.m_line[c_Phrase.m_toke];
					if((t_i>=48&&t_i<=57)==false&&t_i!=46){
						break;
					}
					
				}
				c_EX_TempExp t_exp=c_EX_TempExp.m__Inst_Allocate();
				t_exp.m_s=t_tmp;
				t_exp.m_e=c_Phrase.m_toke;
				t_exp.m_fvalValid=false;
				t_exp.m_likelyFloat=false;
				return (c_Expression)(t_exp);
			}
		}else{
			c_EX_TempFloat t_i=m__Inst_Allocate();
			t_i.m_value=c_MathUtils.m_ParseFloat2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
			// Same forward step as the string case: the larger of m_closingBracket and one past
			// the start.
			c_Phrase.m_toke=bb_math2.g_Max(c_MathUtils.m_closingBracket,c_Phrase.m_toke+1);
			return (c_Expression)(t_i);
		}
	}
	public final String p_AsString(){
		return String.valueOf(m_value);
	}
	public final float p_Compare7(c_Expression t_e){
		// Returns the plain difference, which is negative when this value is smaller.
		return m_value-t_e.p_AsFloat();
	}
	public final c_Expression p_Retain(){
		p_Shelve();
		return (c_Expression)(new c_EX_Float().m_EX_Float_new2(m_value));
	}
	public final boolean p_Complete(){
		return true;
	}
	public final boolean p_IsConst(){
		return true;
	}
}
