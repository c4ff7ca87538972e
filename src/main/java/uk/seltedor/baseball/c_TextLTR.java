/*
 * Reverses strings and mirrors brackets for right-to-left display, but only while m_invertText is
 * set; otherwise every method returns its input unchanged.
 */
package uk.seltedor.baseball;

class c_TextLTR{
	static boolean m_invertText;
	
	public static String m_LTR(String t_s){
		return m_LTRSegment(t_s,0,t_s.length()-1);
	}
	/**
	 * Converts the number to text first, so with inversion on 123 becomes "321" and -5 becomes
	 * "5-".
	 */
	public static String m_LTR2(int t_i){
		String t_str=bb_empty.g_emptyString+String.valueOf(t_i);
		return m_LTRSegment(t_str,0,t_str.length()-1);
	}
	// Reverses the given segment, turning spaces into non-breaking spaces.
	public static String m_LTRSegment(String t_s,int t_start,int t_end){
		int t_name=0;
		if(!m_invertText){
			return t_s;
		}
		if(t_s.length()==0){
			return t_s;
		}
		int[] t_sb=bb_std_lang.toChars(t_s);
		// Swaps the two ends and moves inward. On odd lengths the middle character is swapped with
		// itself, so "a b" becomes "b a" with its space made non-breaking.
		while(t_start<=t_end){
			t_name=t_sb[t_start];
			int t_name2=t_sb[t_end];
			if(t_name==32){
				t_name=160;
			}
			if(t_name2==32){
				t_name2=160;
			}
			t_sb[t_start]=t_name2;
			t_sb[t_end]=t_name;
			t_start+=1;
			t_end-=1;
		}
		t_s=bb_std_lang.fromChars(t_sb);
		return t_s;
	}
	public static String m_LTR_Symbols(String t_s){
		// Reverses before mirroring, so "(a)" first becomes ")a(" and then reads "(a)" again.
		return m_ReplaceSymbols(m_LTRSegment(t_s,0,t_s.length()-1));
	}
	// Mirrors round and square brackets.
	public static String m_ReplaceSymbols(String t_s){
		if(!m_invertText){
			return t_s;
		}
		if(t_s.length()==0){
			return t_s;
		}
		int[] t_sb=bb_std_lang.toChars(t_s);
		int t_i=0;
		while(t_i<bb_std_lang.length(t_sb)){
			int t_a=t_sb[t_i];
			if(t_a==40){
				t_sb[t_i]=41;
			}else{
				if(t_a==41){
					t_sb[t_i]=40;
				}else{
					if(t_a==93){
						t_sb[t_i]=91;
					}else{
						if(t_a==91){
							t_sb[t_i]=93;
						}
					}
				}
			}
			t_i+=1;
		}
		return bb_std_lang.fromChars(t_sb);
	}
}
