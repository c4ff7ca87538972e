/*
 * Walks a string as a sequence of separator-delimited tokens, using m_s and m_e to mark the
 * current token inside the window m_min..m_max. p_Advance steps to the next token, and the other
 * methods inspect or convert the current token. Splitting another c_SplitString narrows the window
 * to that one's current token, so the token can be split again with a different separator.
 */
package uk.seltedor.baseball;

class c_SplitString{
	int m_min=0;
	int m_max=0;
	String m_str=bb_empty.g_emptyString;
	String m_sep=bb_empty.g_emptyString;
	int m_s=0;
	int m_e=0;
	public final c_SplitString m_SplitString_new(String t_s,String t_separator){
		this.m_min=0;
		this.m_max=t_s.length();
		this.m_str=t_s;
		this.m_sep=t_separator;
		this.m_s=0;
		// Starting m_e one separator length before 0 lets the first p_Advance land m_s on 0.
		this.m_e=0-t_separator.length();
		return this;
	}
	public final c_SplitString m_SplitString_new2(String t_separator){
		this.m_sep=t_separator;
		return this;
	}
	public static int m_FindNextOrEnd(String t_s,String t_substr,int t_start,int t_max){
		int t_pos=t_s.indexOf(t_substr,t_start);
		// A match past the window end counts as not found, so the token runs to the window edge.
		if(t_pos<0 || t_pos>t_max){
			return t_max;
		}else{
			return t_pos;
		}
	}
	public final boolean p_Advance(){
		// For "a,b" with ",", the tokens are 0..1 and 2..3; then m_s reaches 4, passes m_max 3,
		// and the method returns false. An empty string yields one empty token, and so does a
		// trailing separator.
		m_s=m_e+m_sep.length();
		if(m_s>m_max){
			return false;
		}
		m_e=m_FindNextOrEnd(m_str,m_sep,m_s,m_max);
		return true;
	}
	public final int p_Trim(){
		while(m_s<m_e){
			// Only leading spaces (32) and tabs (9) are skipped; the token end is left as it is.
			int t_7=m_str.charAt(m_s);
			if(t_7==32 || t_7==9){
				m_s+=1;
			}else{
				break;
			}
		}
		return 0;
	}
	public final int p_Find5(String t_str,int t_start){
		int t_len=t_str.length();
		int t_max=m_e-t_len;
		int t_i=m_s+t_start;
		int t_j=0;
		// The loop continues while the current match start, t_i-t_j, still leaves room for the
		// whole pattern before m_e.
		while(t_i-t_j<=t_max){
			if(m_str.charAt(t_i)!=t_str.charAt(t_j)){
				// restart the match one position after where the partial match began
				t_i-=t_j;
				t_j=0;
			}else{
				t_j+=1;
				if(t_j==t_len){
					// Returns the match offset from m_s: matching "ab" at the token start ends at
					// t_i=m_s+1, which gives 0.
					return (t_i+1)-(m_s+t_len);
				}
			}
			t_i+=1;
		}
		return -1;
	}
	public final boolean p_Contains(String t_s){
		return p_Find5(t_s,0)>=0;
	}
	public final boolean p_Empty(){
		return m_s>=m_e;
	}
	public final boolean p_StartsWith(String t_str){
		int t_len=t_str.length();
		if(t_len>m_e-m_s){
			return false;
		}
		int t_i=m_s;
		int t_j=0;
		while(t_j<t_len){
			if(m_str.charAt(t_i)!=t_str.charAt(t_j)){
				return false;
			}
			t_j+=1;
			t_i+=1;
		}
		return true;
	}
	public final int p_At(int t_i){
		if(m_s+t_i>=m_e){
			return 0;
		}else{
			return m_str.charAt(m_s+t_i);
		}
	}
	public final int p_Split(String t_s){
		this.m_min=0;
		this.m_max=t_s.length();
		this.m_str=t_s;
		this.m_s=0;
		this.m_e=0-m_sep.length();
		return 0;
	}
	public final boolean p_Split2(c_SplitString t_other,String t_separator){
		this.m_str=t_other.m_str;
		this.m_sep=t_separator;
		this.m_min=t_other.m_s;
		this.m_max=t_other.m_e;
		this.m_s=m_min;
		this.m_e=m_s-t_separator.length();
		return m_max>m_min;
	}
	public final boolean p_Split3(c_SplitString t_other){
		this.m_str=t_other.m_str;
		this.m_min=t_other.m_s;
		this.m_max=t_other.m_e;
		this.m_s=m_min;
		this.m_e=m_s-m_sep.length();
		return m_max>m_min;
	}
	public final String p_GetString(){
		return bb_std_lang.slice(this.m_str,this.m_s,this.m_e);
	}
	public final String p_PopString(String t_default){
		if(!p_Advance()){
			return t_default;
		}else{
			return p_GetString();
		}
	}
	public final int p_Wrap(String t_string){
		this.m_str=t_string;
		this.m_s=0;
		this.m_e=t_string.length();
		this.m_min=this.m_s;
		this.m_max=this.m_e;
		return 0;
	}
	public final int p_GetInt(){
		int t_r=0;
		boolean t_neg=false;
		int t_digit=0;
		// A leading '-' (45) is skipped and negates the result; each other character adds its
		// value minus '0' (48) as a decimal digit.
		if(m_str.charAt(m_s)==45){
			t_neg=true;
			m_s+=1;
		}
		while(m_s<m_e){
			t_digit=m_str.charAt(m_s)-48;
			t_r=t_r*10+t_digit;
			m_s+=1;
		}
		if(t_neg){
			return -t_r;
		}else{
			return t_r;
		}
	}
	public final int p_PopInt(int t_default){
		if(!p_Advance()){
			return t_default;
		}else{
			return p_GetInt();
		}
	}
	public final float p_GetFloat(){
		float t_f=.0f;
		if(m_str.charAt(m_s)==45){
			t_f=c_MathUtils.m_ParseFloat3(m_str,m_s+1,m_e);
			return -t_f;
		}
		t_f=c_MathUtils.m_ParseFloat3(m_str,m_s,m_e);
		return t_f;
	}
	public final float p_PopFloat(float t_default){
		if(!p_Advance()){
			return t_default;
		}else{
			return p_GetFloat();
		}
	}
	public final String p_SubString(int t_offset,int t_len){
		return bb_std_lang.slice(this.m_str,m_s+t_offset,m_s+t_len);
	}
	public final String p_Remainder(){
		return bb_std_lang.slice(this.m_str,this.m_s,this.m_max);
	}
	public final int p_Reset(){
		m_s=m_min;
		m_e=m_s-m_sep.length();
		return 0;
	}
	public final boolean p_More(){
		// Returns true when another p_Advance would succeed.
		return m_e+m_sep.length()<=m_max;
	}
	public final c_SplitString m_SplitString_new3(){
		return this;
	}
}
