package uk.seltedor.baseball;

class c_MusicSet {
	String[] m_snds=bb_std_lang.emptyStringArray;
	
	public final c_MusicSet m_MusicSet_new(){
		return this;
	}
	
	public final void p_Clear(){
		m_snds=bb_std_lang.emptyStringArray;
	}
	
	/**
	 * Appends one path, growing the array by one element each call.
	 */
	public final int p_Add5(String path){
		if(bb_std_lang.length(m_snds)>0){
			m_snds=bb_std_lang.resize(m_snds,bb_std_lang.length(m_snds)+1);
			m_snds[bb_std_lang.length(m_snds)-1]=path;
		}else{
			m_snds=new String[]{
				path
			};
		}
		return 0;
	}
	
	public final String p_GetRandom(){
		// An empty set reaches the indexed read with no element to return.
		if(bb_std_lang.length(m_snds)==1){
			return m_snds[0];
		}
		// The random float is truncated to an index, so the range 0 up to the length stays in
		// bounds.
		return m_snds[(int)(bb_random.g_Rnd2(0.0f,(float)bb_std_lang.length(m_snds)))];
	}
}
