/*
 * Tracks named level-of-detail ranges plus a current category for image usage data. Each directive
 * line is split on commas and routed by m_isCategory. LOD directives set, reset or clear entries
 * in m_currentLods. Category directives map a name to a number, can push or pop that number on a
 * stack, and can record per-category RLE settings or flag bits.
 */
package uk.seltedor.baseball;

class c_ParseLod extends c_BufferParsable{
	static c_StringMap3 m_currentLods;
	/**
	 * Gives the name the next number; once the count exceeds the settings array length, both
	 * per-category arrays grow by ten, e.g. count 10 with length 10 becomes 11 and the arrays grow
	 * to 20.
	 */
	public static int m_AddCategoryName(String name) {
		m_categoryNames.p_Add(name,m_categoryCount);
		if (++m_categoryCount>bb_std_lang.length(m_rleSettings)) {
			m_rleSettings=(c_RLESettings[])bb_std_lang.resize(m_rleSettings,bb_std_lang.length(m_rleSettings)+10,c_RLESettings.class);
			m_catflags=(int[])bb_std_lang.resize(m_catflags,bb_std_lang.length(m_catflags)+10,int.class);
		}
		return 0;
	}
	public static int m_ClearLods() {
		m_currentLods=new c_StringMap3().m_StringMap_new();
		m_currentLods.p_Add2("Smooth",new c_LodRange().m_LodRange_new());
		m_currentLods.p_Add2("Res",new c_LodRange().m_LodRange_new());
		m_currentLods.p_Add2("Category",new c_LodRange().m_LodRange_new());
		return 0;
	}
	static c_StringMap2 m_categoryNames;
	public static c_LodRange m_Get(String category) {
		return (c_LodRange)(m_currentLods.p_Get(category));
	}
	boolean m_isCategory=false;
	boolean m_isPop=false;
	boolean m_isPush=false;
	static int m_catstacktop;
	static int[] m_CategoryStack;
	static int m_categoryCount;
	static int[] m_catflags;
	static c_RLESettings[] m_rleSettings;
	public final int p_Parse(String sourceLine) {
		String[] params=c_LegacyParser.m_ParseParamsFromBuffer(0,0,",");
		if (m_isCategory) {
			this.p_ParseCategory(params);
		} else{
			this.p_ParseLOD(params);
		}
		return 0;
	}
	public final int p_ParseCategory(String[] params) {
		// Category directives are ignored unless image usage data is being generated.
		if (!c_ImageUsageDepot.m_generateImageUsageData) {
			return 0;
		}
		// Pop restores the category saved by the matching push; push saves the current low value
		// before the new category is set.
		if (m_isPop) {
			--m_catstacktop;
			m_currentLods.p_Set6("Category",new c_LodRange().m_LodRange_new2(m_CategoryStack[m_catstacktop]));
		} else {
			if (m_isPush) {
				m_CategoryStack[m_catstacktop]=m_Get("Category").m_low;
				++m_catstacktop;
			}
		
			// An empty first parameter resets Category to a default range.
			if (bb_std_lang.length(params)==0 || params[0].length()==0) {
				m_currentLods.p_Set6("Category",new c_LodRange().m_LodRange_new());
			} else {
				if (bb_std_lang.length(params)>=1) {
					if (!m_categoryNames.p_Contains(params[0])) {
						m_AddCategoryName(params[0]);
					}
					m_currentLods.p_Set6("Category",new c_LodRange().m_LodRange_new2(m_categoryNames.p_Get(params[0])));
					
				}
				//RLE and EXC (exclude) are exclusive; SIMPLE can be combined with either
				if (bb_std_lang.length(params)>=2) {
					String loc1 = params[1];
					// RLE settings are stored at the current category index; optional parameters
					// three to five set m_paletteSize, m_alphaQuant and m_alphaThreshold, each
					// evaluated and truncated to int.
					if (loc1.indexOf("RLE")!=-1) {
						int here=m_Get("Category").m_low;
						m_rleSettings[here]=new c_RLESettings().m_RLESettings_new();
						if (bb_std_lang.length(params)>=3) {
							m_rleSettings[here].m_paletteSize=(int)(c_MathUtils.m_EvalFloat2(params[2],0));
							if (bb_std_lang.length(params)>=4) {
								m_rleSettings[here].m_alphaQuant=(int)(c_MathUtils.m_EvalFloat2(params[3],0));
								if (bb_std_lang.length(params)>=5) {
									m_rleSettings[here].m_alphaThreshold=(int)(c_MathUtils.m_EvalFloat2(params[4],0));
								}
							}
						}
					} else if (loc1.indexOf("EXC")!=-1) {
						// Bit 1 marks EXC; bit 2, set below, marks SIMPLE.
						m_catflags[m_Get("Category").m_low]|=1;
					}
					if (loc1.indexOf("SIMPLE")!=-1) {
						m_catflags[m_Get("Category").m_low]|=2;
					}
					
				}
			}
		}	
		return 0;
	}
	public final int p_ParseLOD(String[] params) {
		// No parameters restore the three default ranges, one resets that name, two or three build
		// its range from one or two values, and four or more change nothing.
		if (bb_std_lang.length(params)==0 || params[0].length()==0) {
			m_ClearLods();
			return 0;
		}
		if (bb_std_lang.length(params)==1) {
			m_currentLods.p_Set6(params[0],new c_LodRange().m_LodRange_new());
			return 0;
		}
		if (bb_std_lang.length(params)==2) {
			m_currentLods.p_Set6(params[0],new c_LodRange().m_LodRange_new2((int)(c_MathUtils.m_EvalFloat2(params[1],0))));
		}
		if (bb_std_lang.length(params)==3) {
			m_currentLods.p_Set6(params[0],new c_LodRange().m_LodRange_new3((int)(c_MathUtils.m_EvalFloat2(params[1],0)),(int)(c_MathUtils.m_EvalFloat2(params[2],0))));
		}
		return 0;
	}
}
