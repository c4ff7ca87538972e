/*
 * Turns a tweak reference in the line being parsed into an expression. p_Make skips the token,
 * splits the text after it at ',' and ')' into a group name and a tweak name, and looks both up
 * under bb_serialise.g_serial_root. When either lookup fails, m_LogOnce reports the pair once and
 * p_Fallback builds a temporary expression from the tweak's c_TweakValue. All steps share the
 * cursor c_Phrase.m_toke over c_Phrase.m_line.
 */
package uk.seltedor.baseball;

class c_EX_Tweak extends c_EX_NonInstantiated{
	static c_EX_Tweak m__inst_pool;
	static c_EX_Tweak m_inst;
	static String m_TOKEN;
	static int m_tokenLength;
	public final c_EX_Tweak m_EX_Tweak_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Tweak m__Inst_CreatePool(){
		return new c_EX_Tweak().m_EX_Tweak_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_EX_Tweak().m_EX_Tweak_new();
	}
	/**
	 * Group.name keys already reported as missing, so each pair is logged no more than once.
	 */
	static c_StringMap2 m_missing;
	public static int m_LogOnce(int a,int b,int c){
		String s=bb_std_lang.fromCharsRange(c_Phrase.m_line,a,b)+"."+bb_std_lang.fromCharsRange(c_Phrase.m_line,b+1,c);
		if(m_missing.p_Contains(s)){
			return 0;
		}
		m_missing.p_Set3(s,1);
		c_TweakValue ctv=c_TweakValue.m_GetFromCharsRange(c_Phrase.m_line,a,b,c_Phrase.m_line,b+1,c);
		// The label comes from checks made in order: a value matching more than one class gets the
		// last label, and one matching none stays Unknown.
		String ty="Unknown";
		if( bb_std_lang.as(c_TweakValueFloat.class,ctv)!=null ){
			ty="Float";
		}
		if( bb_std_lang.as(c_TweakValueFloatRange.class,ctv)!=null ){
			ty="Range";
		}
		if( bb_std_lang.as(c_TweakValueInt.class,ctv)!=null ){
			ty="Int";
		}
		if( bb_std_lang.as(c_TweakValueString.class,ctv)!=null ){
			ty="String";
		}
		if( bb_std_lang.as(c_TweakValueColour.class,ctv)!=null ){
			ty="Colour";
		}
		c_Language.m_ParseError("ERROR: missing deprecated tweak: "+s+" : "+ty,false);
		return 0;
	}
	/**
	 * Picks a wrapper by the value's class, tried as Float, Int, Colour, String, then float range;
	 * with no match it returns the shared c_EX_NullTweak instance.
	 */
	public final c_Expression p_Fallback(int a,int b,int c){
		c_TweakValue ctv=c_TweakValue.m_GetFromCharsRange(c_Phrase.m_line,a,b,c_Phrase.m_line,b+1,c);
		c_TweakValueFloat ctvf=bb_std_lang.as(c_TweakValueFloat.class,ctv);
		if(ctvf != null){
			return c_EX_TempFloatTweak.m__Inst_Allocate().p_Init7(ctvf);
		}
		c_TweakValueInt ctvi=bb_std_lang.as(c_TweakValueInt.class,ctv);
		if(ctvi != null){
			return c_EX_TempIntTweak.m__Inst_Allocate().p_Init8(ctvi);
		}
		c_TweakValueColour ctvc=bb_std_lang.as(c_TweakValueColour.class,ctv);
		if(ctvc != null){
			// optional ".r", ".g", ".b" or ".a" component suffix
			if(c_Phrase.m_toke+1<bb_std_lang.length(c_Phrase.m_line) && c_Phrase.m_line[c_Phrase.m_toke]==46){
				// Both the dot and the letter after it are consumed before the letter is tested,
				// so an unknown letter still falls through to the whole-colour wrapper with the
				// cursor two past the dot.
				c_Phrase.m_toke+=1;
				int n=c_Phrase.m_line[c_Phrase.m_toke];
				c_Phrase.m_toke+=1;
				if(n==114){
					return c_EX_ColourTweakR.m__Inst_Allocate().p_Init9(ctvc);
				}
				if(n==103){
					return c_EX_ColourTweakG.m__Inst_Allocate().p_Init9(ctvc);
				}
				if(n==98){
					return c_EX_ColourTweakB.m__Inst_Allocate().p_Init9(ctvc);
				}
				if(n==97){
					return c_EX_ColourTweakA.m__Inst_Allocate().p_Init9(ctvc);
				}
			}
			return c_EX_TempColourTweak.m__Inst_Allocate().p_Init9(ctvc);
		}
		c_TweakValueString ctvs=bb_std_lang.as(c_TweakValueString.class,ctv);
		if(ctvs != null){
			return c_EX_TempStringTweak.m__Inst_Allocate().p_Init10(ctvs);
		}
		c_TweakValueFloatRange ctvr=bb_std_lang.as(c_TweakValueFloatRange.class,ctv);
		if(ctvr != null){
			return c_EX_FloatTweakRange.m__Inst_Allocate().p_Init11(ctvr);
		}
		return c_EX_NullTweak.m_inst;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		// group name runs up to ',', tweak name up to ')'
		int b=c_Phrase.m_Find(44,c_Phrase.m_toke);
		int c=c_Phrase.m_Find(41,c_Phrase.m_toke);
		int a=c_Phrase.m_toke;
		// For text "hud,scale)" starting at index 10, b is 13 and c is 19, so the group spans 10
		// to 12, the name spans 14 to 18 and the cursor moves to 20.
		c_Phrase.m_toke=c+1;
		c_Serialisable ty=bb_serialise.g_serial_root.p_GetContent3(c_Phrase.m_line,a,b);
		if(ty==null){
			m_LogOnce(a,b,c);
			return p_Fallback(a,b,c);
		}
		c_Serialisable cty=ty.p_GetContent3(c_Phrase.m_line,b+1,c);
		if(cty==null){
			m_LogOnce(a,b,c);
			return p_Fallback(a,b,c);
		}
		return cty;
	}
	public final boolean p_Complete(){
		return true;
	}
}
