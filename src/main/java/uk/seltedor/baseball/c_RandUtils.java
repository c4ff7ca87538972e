/*
 * Static random helpers built on the random module: integer picks within inclusive ranges, a float
 * scaled across a range, and in-place shuffles of int and String arrays done by repeated random
 * swaps.
 */
package uk.seltedor.baseball;

class c_RandUtils{
	public c_RandUtils(){
	}
	public static int m_Rand(int t_upper){
		// Truncates a float drawn from 1 up to upper+1, so for example upper 6 gives 1 to 6.
		return (int)bb_random.g_Rnd2(1.0f,(float)(t_upper+1));
	}
	public static int m_Rand2(int t_lower,int t_upper){
		// Min clamps the truncated draw to upper, so a draw that reaches upper+1 still yields
		// upper; for example, 3 and 5 give 3, 4 or 5.
		return bb_math2.g_Min(t_upper,(int)bb_random.g_Rnd2((float)(t_lower),(float)(t_upper+1)));
	}
	public static float m_RandFloat(float t_lower,float t_upper){
		// Rand(10000000) gives a fraction from 0.0000001 to 1 in steps of 0.0000001, which is then
		// scaled across the range.
		return t_lower+(float)(m_Rand(10000000))/10000000.0f*(t_upper-t_lower);
	}
	public static int m_Shuffle(int[] t_vals,int t_numSwaps){
		int t_tmp=0;
		float t_ind1=.0f;
		float t_ind2=.0f;
		int t_size=bb_std_lang.length(t_vals);
		// Each swap picks two indices in 0..size-1 independently, and they may be equal; numSwaps
		// 0 leaves the array untouched.
		for(int t_i=0;t_i<t_numSwaps;t_i=t_i+1){
			t_ind1=bb_random.g_Rnd3((float)(t_size));
			t_ind2=bb_random.g_Rnd3((float)(t_size));
			t_tmp=t_vals[(int)t_ind1];
			t_vals[(int)t_ind1]=t_vals[(int)t_ind2];
			t_vals[(int)t_ind2]=t_tmp;
		}
		return 0;
	}
	public static int m_Shuffle2(String[] t_vals,int t_numSwaps){
		String t_tmp="";
		float t_ind1=.0f;
		float t_ind2=.0f;
		int t_size=bb_std_lang.length(t_vals);
		for(int t_i=0;t_i<t_numSwaps;t_i=t_i+1){
			t_ind1=bb_random.g_Rnd3((float)(t_size));
			t_ind2=bb_random.g_Rnd3((float)(t_size));
			t_tmp=t_vals[(int)t_ind1];
			t_vals[(int)t_ind1]=t_vals[(int)t_ind2];
			t_vals[(int)t_ind2]=t_tmp;
		}
		return 0;
	}
}
