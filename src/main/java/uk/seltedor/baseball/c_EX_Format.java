/*
 * Formats the first child's number as text using the second child's format string, and writes the
 * result into a shared static builder. The format string can start with one control letter (P, U
 * or Z). An optional D follows it, then one character for each minimum integer digit, then an
 * optional '.' followed by one character for each decimal place. p_AsFloat parses the formatted
 * text back to a number. p_Evaluate wraps it as a string expression, and p_Make advances the
 * phrase cursor and takes a pooled instance.
 */
package uk.seltedor.baseball;

class c_EX_Format extends c_Expression_2{
	public final c_EX_Format m_EX_Format_new(){
		super.m_Expression_2_new();
		return this;
	}
	/**
	 * Character codes handed to p_AppendChar for the decimal point and the group separator.
	 */
	static int m_C_DPOINT;
	static int m_C_DELIMITER;
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Format m__Inst_CreatePool(){
		return (new c_EX_Format().m_EX_Format_new());
	}
	static c_EX_Format m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_Format().m_EX_Format_new());
	}
	public final String p_AsString(){
		float t_number=m_children0.p_AsFloat();
		String t_fmt=m_children1.p_AsString();
		int t_delimiter=0;
		int t_leading0s=0;
		int t_decimals=0;
		boolean t_force_sign_for_0=false;
		boolean t_force_sign=false;
		boolean t_negative_sign=false;
		float t_mult=0.0f;
		int t_exp=0;
		float t_calc_mult=0.0f;
		int t_i=0;
		int t_int=0;
		int t_d=0;
		int t_fmt_ix=0;
		// optional leading control: P forces '+', U drops the sign, Z also signs zero
		char t_control=t_fmt.charAt(0);
		if(t_control=='P'){
			t_fmt_ix=1;
			t_force_sign=true;
			t_negative_sign=true;
		}else if(t_control=='U'){
			t_fmt_ix=1;
		}else if(t_control=='Z'){
			t_fmt_ix=1;
			t_force_sign=true;
			t_force_sign_for_0=true;
			t_negative_sign=true;
		}else{
			// With no control letter, only negative numbers get a sign, and only '-'.
			t_fmt_ix=0;
			t_negative_sign=true;
		}
		// a 'D' turns on digit grouping
		if(t_fmt.charAt(t_fmt_ix)=='D'){
			t_delimiter=m_C_DELIMITER;
			t_fmt_ix+=1;
		}
		// m_builder is static and shared, so it is cleared before each format.
		m_builder.p_Length(0);
		if(t_number>0.0f){
			if(t_force_sign){
				m_builder.p_AppendChar(43);
			}
		}else if(t_number<0.0f){
			if(t_negative_sign){
				m_builder.p_AppendChar(45);
			}
			// From here on the digits are taken from the magnitude.
			t_number=-t_number;
		}else if(t_force_sign_for_0){
			m_builder.p_AppendChar(43);
		}
		// Each character before the '.' counts as one minimum integer digit, whatever it is. For
		// "000.0" this gives leading0s 3, t_fmt_ix 4 and so 1 decimal. With no '.', the loop ends
		// at the string's length, so decimals is 0.
		while(t_fmt_ix<t_fmt.length()){
			t_fmt_ix+=1;
			if((int)t_fmt.charAt(t_fmt_ix-1)==46){
				break;
			}
			t_leading0s+=1;
		}
		t_decimals=t_fmt.length()-t_fmt_ix;
		// Rounding adds half of the last decimal place before any digit prints, so a carry reaches
		// earlier digits: 1.97 with one decimal becomes 2.02 and prints 2.0.
		if(t_decimals>0){
			t_calc_mult=0.5f;
			for(t_i=t_decimals;t_i>0;t_i+=-1){
				t_calc_mult/=10.0f;
			}
			t_number+=t_calc_mult;
		}
		// Finds exp, the number of integer digits, as the count of times ten fits at or below the
		// number. For 123.4, mult goes 10, 100, 1000, so exp is 3. A number below 1 gives exp 0,
		// so no integer digit prints unless it is padded.
		t_mult=1.0f;
		t_exp=0;
		while(t_mult<=t_number){
			t_mult*=10.0f;
			t_exp+=1;
		}
		t_calc_mult=t_mult/10.0f;
		// Pads with '0' up to the minimum width. These pad zeros are never grouped.
		while(t_leading0s>t_exp){
			m_builder.p_AppendChar(48);
			t_leading0s-=1;
		}
		for(t_i=t_exp;t_i>0;t_i+=-1){
			// Takes the top digit, subtracts it, and moves down one power. A separator follows
			// each digit whose remaining place count is 1 mod 3, except the last. So 1234567
			// prints as 1,234,567.
			t_int=(int)(t_number/t_calc_mult);
			m_builder.p_AppendChar(m_digitchars[t_int]);
			t_number-=t_int*t_calc_mult;
			t_calc_mult/=10.0f;
			if(t_delimiter!=0){
				if(t_i!=1 && t_i%3==1){
					m_builder.p_AppendChar(t_delimiter);
				}
			}
		}
		// After the integer loop, calc_mult has reached 0.1, so the fractional digits carry on
		// with the same division.
		if(t_decimals>0){
			m_builder.p_AppendChar(m_C_DPOINT);
			for(t_i=t_decimals;t_i>0;t_i+=-1){
				t_d=(int)(t_number/t_calc_mult);
				m_builder.p_AppendChar(m_digitchars[t_d]);
				t_number-=t_d*t_calc_mult;
				t_calc_mult/=10.0f;
			}
		}
		return m_builder.p_ToString2();
	}
	public final float p_AsFloat(){
		return bb_numberparser.g_TryStrToFloat(p_AsString());
	}
	public final boolean p_AsBool(){
		return p_AsFloat()!=0.0f;
	}
	/**
	 * Reuses the node after the pool head with its flags cleared. If the pool reports p_Alone, it
	 * builds a new instance instead.
	 */
	public static c_EX_Format m__Inst_Allocate(){
		c_EX_Format t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_Format)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_Format)t_pool.m_nxt.p_Remove2();
	}
	static int m_digitchars[];
	static c_StringBuilder m_builder;
	/**
	 * Moves the shared token cursor past this token before allocating.
	 */
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	/**
	 * Two operands follow the token: the number, then the format.
	 */
	public final int p_ParamsAfter(){
		return 2;
	}
	static String m_TOKEN;
	static c_EX_Format m_inst;
	static int m_tokenLength;
}
