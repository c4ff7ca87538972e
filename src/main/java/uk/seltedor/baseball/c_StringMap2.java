/*
 * Specializes c_Map3 with String keys ordered by String.compareTo and adds a longest-prefix lookup
 * that matches keys against text at an offset without building substrings. The lookup walks m_root
 * and the c_Node6 links held by c_Map3.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree map from String to int; color -1 is red and 1 is black, ordered by p_Compare.
 */
class c_StringMap2 extends c_Map3{
	public final c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
	/**
	 * Compares a key with the text region [from,to) in the order of String.compareTo.
	 */
	public static int m_CompareRegion(String t_key,String t_s,int t_from,int t_to){
		int t_n=t_key.length();
		int t_m=t_to-t_from;
		for(int t_i=0;t_i<t_n && t_i<t_m;t_i=t_i+1){
			int t_d=t_key.charAt(t_i)-t_s.charAt(t_from+t_i);
			if(t_d!=0){
				return t_d;
			}
		}
		// When all shared chars are equal, the shorter side sorts first; key "ab" against region
		// "abc" gives 2-3 = -1.
		return t_n-t_m;
	}
	/**
	 * The node with the longest key that the text starts with at t_at; null when none does. The
	 * largest key not above the text is found; if it is no prefix, no longer key can be, so the
	 * search repeats on the part both share.
	 */
	public final c_Node6 p_GetNodeMatchingAt(String t_s,int t_at){
		int t_to=t_s.length();
		while(true){
			c_Node6 t_best=null;
			c_Node6 t_node=m_root;
			while(t_node!=null){
				int t_cmp=m_CompareRegion(t_node.m_key,t_s,t_at,t_to);
				// A key not above the region is the best so far, and a larger one is looked for to
				// the right; an exact match is the longest possible result.
				if(t_cmp<=0){
					t_best=t_node;
					if(t_cmp==0){
						break;
					}
					t_node=t_node.m_right;
				}else{
					t_node=t_node.m_left;
				}
			}
			if(t_best==null){
				return null;
			}
			int t_common=0;
			while(t_common<t_best.m_key.length() && t_at+t_common<t_to && t_best.m_key.charAt(t_common)==t_s.charAt(t_at+t_common)){
				t_common+=1;
			}
			if(t_common==t_best.m_key.length()){
				return t_best;
			}
			// Each pass shrinks t_to, so the loop ends. With keys "a" and "abd" on text "abx",
			// "abd" shares only "ab", so the region becomes "ab" and the next pass returns "a".
			t_to=t_at+t_common;
		}
	}
}
