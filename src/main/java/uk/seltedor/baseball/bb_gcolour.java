/*
 * Converts one hex digit character code to its value and blends floats linearly.
 */
package uk.seltedor.baseball;

class bb_gcolour{
	public static int g_CharHexToDecimal(int t_token){
		int t_val=0;
		if(t_token>=48 && t_token<=57){
			t_val=t_token-48;
		}else{
			if(t_token>=65 && t_token<=70){
				t_val=(t_token-65)+10;
			}else{
				// Codes outside '0'-'9' and 'A'-'F' are treated as 'a'-'f', so 'c' (99) gives 12,
				// while other characters give values outside 0-15.
				t_val=(t_token-97)+10;
			}
		}
		return t_val;
	}
	public static float g_GCLerp(float t_startValue,float t_endValue,float t_progress){
		return t_startValue+(t_endValue-t_startValue)*t_progress;
	}
}
