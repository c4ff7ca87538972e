/*
 * Loads and applies localized text. SetUp maps a numeric id to a language code, loads that
 * language's token file and the key-to-text table for the matching column, then reloads glyph data
 * for that language. Text passed through InjectText or ReplaceTokens first has tokens swapped for
 * a vowel or non-vowel form, chosen by the next word, and then has its <s> markers replaced
 * according to the character before them. ToUpper uses per-language exception tables built by
 * LoadUpperLowerChars. All state is static and shared; SetUp must run before LoadExtra or the
 * token methods, since it creates the maps they read.
 */
package uk.seltedor.baseball;

class c_TLocale {
    /**
     * Per-language-id map from a character code to the string that stands for its upper-case form;
     * LoadUpperLowerChars fills ids 0 to 15.
     */
    static c_IntMap5 m_upperLowerExceptions;
    /**
     * A single builder reused by every ToUpper call, so each result must be taken before the next
     * call resets it.
     */
    static c_StringBuilder m_touppersb;
    static String m_upperLowerChars;
    static c_StringMap4 m_mapTokens;
    static String[] m_vowels;
    static c_StringMap8 m_mapLanguages;
    static c_StringMap4 m_mapApostrophes;
    static String m_defaultApostropheReplace;
    /**
     * Numeric language id stored by SetUp; -1 makes ReloadGlyphsData skip loading.
     */
    static int m_selectedLang;
    /**
     * 1 selects the female column in ParseFile.
     */
    static int m_selectedGender;
    static boolean m_devModeForGlyphAdjustment;
    
    static public void m_LoadUpperLowerChars(){
	m_upperLowerExceptions=new c_IntMap5().m_IntMap_new();
	// Ids 13 to 15 have no code of their own in GetNationCode, so they load the en file.
	for(int pLangId=0;pLangId<=15;pLangId++){
		c_IntMap4 pLangMap=new c_IntMap4().m_IntMap_new();
		m_upperLowerExceptions.p_Set21(pLangId,pLangMap);
		String pChars=bb_app.g_LoadString("MyData/Languages/"+m_GetNationCode(pLangId)+"_LowerUpperChars.txt");
		if(pChars.compareTo(bb_empty.g_emptyString)!=0){
			String[] pLines=bb_std_lang.split(pChars,"\r\n");
			int pLen=bb_std_lang.length(pLines);
			// Starts at 1 to skip the file's first line; each non-empty line needs a tab, with the
			// character in the first column and its replacement in the second.
			for(int i=1;i<pLen;i++){
				String pLine=pLines[i];
				if(pLine.compareTo(bb_empty.g_emptyString)!=0){
					String[] pDatas=bb_std_lang.split(pLine,"\t");
					pLangMap.p_Set20(bb_std_lang.toChars(pDatas[0])[0],pDatas[1]);
				}
			}
		}
	}
	return;
}
static public void m_ReloadGlyphsData(){
	if(m_devModeForGlyphAdjustment){
		return;
	}
	int pFontToLoad=m_selectedLang;
	if(pFontToLoad==-1){
		return;
	}
	String pLangName=m_GetNationCode(pFontToLoad);
	c_FontManagerFR.m_GetFR().p_ReadGlyphsDataFromFile("monkey://data/Fonts/Glyphs/"+pLangName+"_glyphs.bin");
	return;
}
static public String m_ToUpper(String t_txt,int t_exceptionsLangCode){
	c_IntMap4 pLangMap=m_upperLowerExceptions.p_Get4(t_exceptionsLangCode);
	int i=0;
	int pLen=t_txt.length();
	m_touppersb.p_Length(0);
	while(i<pLen){
		int pChar=(int)t_txt.charAt(i);
		String s=pLangMap.p_Get4(pChar);
		// An empty mapped string means no exception, so the character goes through Java's own
		// upper-casing, which can return more than one character.
		if(s.length()==0){
			m_touppersb.p_Append2(String.valueOf((char)pChar).toUpperCase());
		}else{
			m_touppersb.p_Append2(s);
		}
		i+=1;
	}
	return m_touppersb.p_ToString2();
}
/**
 * Reads the token file in fixed sections: header, vowel line, one skipped line, default apostrophe
 * text, apostrophe pairs up to #END, one more skipped line, then token pairs. Both maps are
 * recreated first, so entries from a previous language are dropped.
 */
static public void m_SetupTokens(String t_lang){
	m_mapApostrophes=new c_StringMap4().m_StringMap_new();
	m_mapTokens=new c_StringMap4().m_StringMap_new();
	String[] l=bb_std_lang.split(bb_app.g_LoadString("MyData/Languages/Tokens/"+t_lang+".txt"),"\r\n");
	l=(String[])bb_std_lang.sliceArray(l,1);
	m_vowels=bb_std_lang.split(l[0],"\t");
	l=(String[])bb_std_lang.sliceArray(l,2);
	m_defaultApostropheReplace=l[0];
	int i=0;
	int t_2=bb_std_lang.length(l);
	while(i<t_2){
		// Incrementing first keeps l[0], the default text, out of the pair map; the section must
		// contain a #END line, since l[i] is read without checking i.
		i=i+1;
		if(l[i].compareTo("#END")==0){
			break;
		}
		String[] bits=bb_std_lang.split(l[i],"\t");
		if(bb_std_lang.length(bits)>0){
			m_mapApostrophes.p_Set7(bits[0],bits[1]);
		}
	}
	// Drops #END and the line after it; a remaining line with one column is printed as an error
	// and skipped.
	l=(String[])bb_std_lang.sliceArray(l,i+2);
	int t_3=0;
	while(t_3<bb_std_lang.length(l)){
		String s=l[t_3];
		t_3=t_3+1;
		String[] bits2=bb_std_lang.split(s,"\t");
		if(bb_std_lang.length(bits2)>1){
			m_mapTokens.p_Set7(bits2[0],bits2[1]);
		}else{
			bb_std_lang.print("Error in lang token file:"+s);
		}
	}
	return;
}
static public int m_ParseFile(String[] t_file,String t_lang){
	if(m_selectedGender==1){
		t_lang=t_lang+"_female";
	}
	String[] x=bb_std_lang.split(t_file[0],"\t");
	int at=0;
	int t_4=0;
	while(t_4<bb_std_lang.length(x)){
		String t_5=x[t_4];
		t_4=t_4+1;
		if(t_5.trim().compareTo(t_lang.trim())==0){
			break;
		}
		at=at+1;
	}
	if(at>=bb_std_lang.length(bb_std_lang.split(t_file[0],"\t"))){
		at=1;
	}
	bb_std_lang.print("index="+String.valueOf(at));
	int t_lim=bb_std_lang.length(t_file)-1;
	int i=1;
	while(i<=t_lim){
		String s=t_file[i];
		if(s.length()!=0){
			if(!s.startsWith("//")){
				String[] bits=bb_std_lang.split(s,"\t");
				if(bb_std_lang.length(bits)>at){
					// Rows are added to the existing map, which SetUp recreates but LoadExtra does
					// not, so extra files add to the main file's entries.
					m_mapLanguages.p_Set33(bits[0],(new c_StringObject().m_StringObject_new3(bits[at])));
				}else{
					bb_std_lang.print("Error in lang file:"+s);
				}
			}
		}
		i=i+1;
	}
	return 0;
}
static public int m_ReloadVariantLocale(){
	m_GetNationCode(m_selectedLang);
	return 0;
}
static public int m_SetUp(int t_l,int t_female){
	String lang=m_GetNationCode(t_l);
	// Stored before loading, since ParseFile reads the gender and ReloadGlyphsData reads the
	// language id.
	m_selectedLang=t_l;
	m_selectedGender=t_female;
	bb_disclog.g_DiscLog(" ------ TLocale.SetUp("+lang+")");
	m_mapLanguages=new c_StringMap8().m_StringMap_new();
	String f=bb_app.g_LoadString("MyData/Languages/"+lang+".txt");
	String[] l=bb_std_lang.split(f,"\n");
	// If the file yields no lines, English is loaded and lang becomes en, so the token file
	// matches the table.
	if(l.length==0){
		l=bb_std_lang.split(bb_app.g_LoadString("MyData/Languages/en.txt"),"\n");
		lang="en";
	}
	m_SetupTokens(lang);
	m_ParseFile(l,lang);
	m_ReloadVariantLocale();
	m_ReloadGlyphsData();
	return 0;
}
/**
 * Returns 1 when the lower-cased string equals a vowel entry, else 0; with no entries, out stays
 * -1 and the result is 0.
 */
static public int m_IsAVowel(String t_letter){
	String c=t_letter.toLowerCase();
	int out=-1;
	int i=0;
	while(i<=bb_std_lang.length(m_vowels)-1){
		out=c.compareTo(m_vowels[i]);
		if(out==0){
			break;
		}
		i=i+1;
	}
	if(out==0){
		return 1;
	}
	return 0;
}
static public int m_IsAVowel2(int t_charCode){
	return m_IsAVowel(String.valueOf((char)t_charCode));
}
/**
 * Each marker takes the map text for the single character before it, or the default text; keys
 * longer than one character never match.
 */
static public String m_ReplaceTokens_Apostrophe(String t_txt){
	int i=t_txt.indexOf("<s>",0);
	c_MapKeys2 tokens=m_mapApostrophes.p_Keys();
	while(i>=0){
		c_KeyEnumerator2 enu=tokens.p_ObjectEnumerator();
		String isthanglaland=String.valueOf((char)t_txt.charAt(i-1));
		String foundToken="";
		while(enu.p_HasNext()){
			String token=enu.p_NextObject();
			if(isthanglaland.compareTo(token)==0){
				foundToken=m_mapApostrophes.p_Get(token);
				break;
			}
		}
		if(foundToken.compareTo("")==0){
			foundToken=m_defaultApostropheReplace;
		}
		t_txt=bb_std_lang.slice(t_txt,0,i)+foundToken+bb_std_lang.slice(t_txt,i+3);
		i=t_txt.indexOf("<s>",i);
	}
	return t_txt;
}
/**
 * Each chosen text loses its first and last characters, so keys and values carry one delimiter on
 * each side. Example: with key [a] mapped to [an], "Get [a] apple" finds the key at 4; the
 * character at 4+1+3=8 is the vowel a, so [an] is used and trimmed to "an".
 */
static public String m_ReplaceTokens(String t_txt){
	c_KeyEnumerator2 enu=m_mapTokens.p_Keys().p_ObjectEnumerator();
	int i=0;
	while(enu.p_HasNext()){
		String property=enu.p_NextObject();
		// For later keys, i is -1 here, which indexOf treats as 0, so every key is searched from
		// the start.
		i=t_txt.toLowerCase().indexOf(property,i);
		while(i>=0){
			String toReplace=property;
			if(i+1+property.length()<t_txt.length() && m_IsAVowel2((int)t_txt.charAt(i+1+property.length()))!=0){
				toReplace=m_mapTokens.p_Get(property);
			}
			toReplace=bb_std_lang.slice(toReplace,1,toReplace.length()-1);
			// A second character that differs from the key's means the text used another case, so
			// "[A] apple" gives "An apple".
			if(t_txt.charAt(i+1)!=property.charAt(1)){
				toReplace=String.valueOf((char)toReplace.toUpperCase().charAt(0))+bb_std_lang.slice(toReplace,1);
			}
			t_txt=bb_std_lang.slice(t_txt,0,i)+toReplace+bb_std_lang.slice(t_txt,i+property.length());
			i=t_txt.toLowerCase().indexOf(property,i);
		}
	}
	t_txt=m_ReplaceTokens_Apostrophe(t_txt);
	return t_txt;
}
/**
 * The injection happens before token replacement, so a token in front of the placeholder chooses
 * its form by the injected word.
 */
static public String m_InjectText(String t_replacedToken,String t_originalText,String t_injectedText){
	String out=bb_std_lang.replace(t_originalText,t_replacedToken,t_injectedText);
	out=out.trim();
	out=m_ReplaceTokens(out);
	return out;
}
/**
 * Adds the rows of <code>_<f>.txt, falling back to en_<f>.txt; if neither yields lines, prints a
 * warning and parses nothing.
 */
static public int m_LoadExtra(String t_f){
	String i=m_GetNationCode(m_selectedLang);
	String f=bb_app.g_LoadString("MyData/Languages/"+i+"_"+t_f+".txt");
	String[] l=bb_std_lang.split(f,"\n");
	if(l.length==0){
		l=bb_std_lang.split(bb_app.g_LoadString("MyData/Languages/en_"+t_f+".txt"),"\n");
		i="en";
	}
	if(l.length==0){
		bb_std_lang.print("Warning: Could not load extra Languages/"+i+"_"+t_f+".txt or fallback Languages/"+"en_"+t_f+".txt");
		return 0;
	}
	m_ParseFile(l,i);
	m_ReloadVariantLocale();
	return 0;
}
/**
 * Ids 1 to 12 and 99 have their own codes; any other id, including 0 and -1, gives en.
 */
static public String m_GetNationCode(int t_l){
	String i="en";
	if(t_l==1){
		i="tr";
	}else{
		if(t_l==2){
			i="br";
		}else{
			if(t_l==3){
				i="it";
			}else{
				if(t_l==4){
					i="es";
				}else{
					if(t_l==5){
						i="pl";
					}else{
						if(t_l==6){
							i="de";
						}else{
							if(t_l==7){
								i="fr";
							}else{
								if(t_l==8){
									i="pt";
								}else{
									if(t_l==9){
										i="ru";
									}else{
										if(t_l==10){
											i="ja";
										}else{
											if(t_l==11){
												i="ko";
											}else{
												if(t_l==12){
													i="ch";
												}else{
													if(t_l==99){
														i="qa";
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	return i;
}
}
