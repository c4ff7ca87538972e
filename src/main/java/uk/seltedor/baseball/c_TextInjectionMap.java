/*
 * Holds an ordered list of token/value pairs and rewrites text by replacing each token with its
 * value. Maps come from a delimited string via m_parse, from a c_SplitString via m_parse2, or from
 * a flat token/value array, and p_save and p_save2 write the pairs back out. Pairs keep insertion
 * order, and p_Apply10 replaces them in that order, so a value that contains a later token is
 * rewritten again.
 */
package uk.seltedor.baseball;

class c_TextInjectionMap{
	/**
	 * Shared reader used by m_parse2, which loads the input into it with p_Split3 and then pops
	 * two strings per entry.
	 */
	static c_SplitString m_entries;
	
	public static c_TextInjectionMap m_parse(String t_source){
		String[] t;
		int t_i=0;
		// An empty source gives null rather than an empty map, so callers must handle null.
		if(t_source.length()==0){
			return null;
		}
		c_TextInjectionMap t_map=new c_TextInjectionMap().m_TextInjectionMap_new();
		// Entries are separated by {TIM}, and token from value by @TIM@. Any piece that does not
		// split into exactly two parts is skipped, such as the empty piece after a trailing {TIM}.
		t=bb_std_lang.split(t_source,"{TIM}");
		int t_=bb_std_lang.length(t);
		while(t_i<t_){
			String[] t_2;
			t_2=bb_std_lang.split(t[t_i],"@TIM@");
			if(bb_std_lang.length(t_2)==2){
				t_map.p_add(t_2[0],t_2[1]);
			}
			t_i+=1;
		}
		return t_map;
	}
	public static c_TextInjectionMap m_parse2(c_SplitString t_old){
		c_TextInjectionMap t_map=new c_TextInjectionMap().m_TextInjectionMap_new();
		m_entries.p_Split3(t_old);
		while(m_entries.p_More()){
			// Tokens and values alternate, and the first string popped is the token.
			t_map.p_add(m_entries.p_PopString(bb_empty.g_emptyString),m_entries.p_PopString(bb_empty.g_emptyString));
		}
		return t_map;
	}
	c_ArrayList16 m_textMap=null;
	public final c_TextInjectionMap m_TextInjectionMap_new(){
		this.m_textMap=(new c_ArrayList16()).m_ArrayList_new();
		return this;
	}
	public final c_TextInjectionMap m_TextInjectionMap_new2(String[] t_initializer){
		this.m_textMap=(new c_ArrayList16()).m_ArrayList_new();
		int t_1=0;
		int t_2=bb_std_lang.length(t_initializer);
		while(t_1<t_2){
			// Reads the array as token, value, token, value, so {"A","1","B","2"} gives two pairs.
			p_add(t_initializer[t_1],t_initializer[t_1+1]);
			t_1=t_1+2;
		}
		return this;
	}
	public final String p_Apply10(String t_str){
		int t_i=0;
		while(t_i<=m_textMap.p_Size()-1){
			c_TextInjectionPair t_mapPair=m_textMap.p_Get4(t_i);
			t_str=bb_std_lang.replace(t_str,t_mapPair.m_token,t_mapPair.m_value);
			t_i=t_i+1;
		}
		return t_str;
	}
	/**
	 * Overwrites the value of the first pair whose token matches exactly, or appends a new pair if
	 * none matches. p_add appends without checking, so duplicate tokens can exist, and only the
	 * first of them is updated here.
	 */
	public final void p_Set7(String t_token,String t_value){
		int t_i=0;
		while(t_i<m_textMap.p_Size()){
			c_TextInjectionPair t_inj=m_textMap.p_Get4(t_i);
			if(t_inj.m_token.compareTo(t_token)==0){
				t_inj.m_value=t_value;
				return;
			}
			t_i+=1;
		}
		m_textMap.p_AddLast28((new c_TextInjectionPair().m_TextInjectionPair_new(t_token,t_value)));
	}
	public final void p_add(String t_token,String t_value){
		m_textMap.p_AddLast28((new c_TextInjectionPair().m_TextInjectionPair_new(t_token,t_value)));
	}
	/**
	 * Writes token@TIM@value{TIM} for each pair, the layout m_parse reads back; an empty map gives
	 * "".
	 */
	public final String p_save(){
		String t_result="";
		int t_i=0;
		while(t_i<=m_textMap.p_Size()-1){
			c_TextInjectionPair t_pair=m_textMap.p_Get4(t_i);
			t_result=t_result+t_pair.p_getToken();
			t_result=t_result+"@TIM@";
			t_result=t_result+t_pair.p_getValue();
			t_result=t_result+"{TIM}";
			t_i+=1;
		}
		return t_result;
	}
	/**
	 * Uses {TIM} both between token and value and between pairs, with no trailing separator, and
	 * appends to the caller's builder; always returns 0.
	 */
	public final int p_save2(c_StringBuilder t_result){
		int t_i=0;
		while(t_i<m_textMap.p_Size()){
			if(t_i>0){
				t_result.p_Append2("{TIM}");
			}
			c_TextInjectionPair t_pair=m_textMap.p_Get4(t_i);
			t_result.p_Append2(t_pair.p_getToken());
			t_result.p_Append2("{TIM}");
			t_result.p_Append2(t_pair.p_getValue());
			t_i+=1;
		}
		return 0;
	}
}
