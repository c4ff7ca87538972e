/*
 * A UI doodad that writes a float tweak value as text into its target text gel, with an optional
 * prefix, singular and plural suffixes, a fixed number of decimal places and an optional plus
 * sign. Parse reads script parameters into a pooled instance and adds it to the doodad gel,
 * ImprintInstance copies the settings onto an instance, and Update2 rebuilds the text only when
 * the source value changes. Shelve clears the source and the strings.
 */
package uk.seltedor.baseball;

class c_Readout extends c_Doodad{
	static c_Readout m__inst_pool;
	public final c_Readout m_Readout_new(boolean t_alwaysSign,boolean t_localise,boolean t_zeroSign){
		super.m_Doodad_new();
		this.m_alwaysSign=t_alwaysSign;
		this.m_localise=t_localise;
		this.m_zeroSign=t_zeroSign;
		return this;
	}
	boolean m_alwaysSign;
	boolean m_localise;
	boolean m_zeroSign;
	c_TweakValueFloat m_source;
	float m_currentValue;
	String m_prefix;
	String m_suffix;
	String m_pluralsuffix;
	int m_decimalPlaces;
	public c_Readout(){
		m_alwaysSign=false;
		m_localise=false;
		m_zeroSign=false;
		m_source=null;
		m_currentValue=.0f;
		m_prefix=bb_empty.g_emptyString;
		m_suffix=bb_empty.g_emptyString;
		m_pluralsuffix=bb_empty.g_emptyString;
		m_decimalPlaces=0;
	}
	public final c_Readout m_Readout_new2(){
		super.m_Doodad_new();
		return this;
	}
	public static c_Readout m__Inst_CreatePool() {
		return (new c_Readout().m_Readout_new2());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return (new c_Readout().m_Readout_new2());
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Readout t_imprint=bb_std_lang.as(c_Readout.class,m_instance);
		t_imprint.m_source=m_source;
		// Offset so the first update sees a changed value and refreshes the text
		if(m_source!=null){
			t_imprint.m_currentValue=m_source.p_Output()+1.8754733E09f;
		}
		t_imprint.m_prefix=m_prefix;
		t_imprint.m_suffix=m_suffix;
		t_imprint.m_pluralsuffix=m_pluralsuffix;
		t_imprint.m_decimalPlaces=m_decimalPlaces;
		t_imprint.m_alwaysSign=m_alwaysSign;
		t_imprint.m_localise=m_localise;
		t_imprint.m_zeroSign=m_zeroSign;
		return 0;
	}
	public static c_Readout m__Inst_Allocate() {
		// Reuses the next pooled instance and clears its flags, or builds a new one when the pool
		// holds nothing else.
		if(m__inst_pool.p_Alone()){
			return (c_Readout)(c_Readout)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags=0;
		return (c_Readout)(c_Readout)m__inst_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_tag){
		// Parameters are comma-separated: the first two name the float tweak value, then come the
		// optional prefix, suffix, plural suffix and decimal places, in that order.
		String[] t_params=c_LegacyParser.m_ParseParamsFromBuffer(2,2,",");
		c_Readout t_newDoodad=c_Readout.m__Inst_Allocate();
		t_newDoodad.p_SetAllFlags(c_Language.m_Flags);
		// The sign and localise options come from this template doodad, not from the script
		// parameters.
		t_newDoodad.m_alwaysSign=m_alwaysSign;
		t_newDoodad.m_localise=m_localise;
		t_newDoodad.m_zeroSign=m_zeroSign;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_newDoodad);
		t_newDoodad.m_source=c_TweakValueFloat.m_Get(t_params[0],t_params[1]);
		if(!c_Language.m_suppressErrors){
			if(t_newDoodad.m_source==null){
				bb_disclog.g_DiscLog("UISCRIPT ERROR: Tweak value ("+t_params[0]+","+t_params[1]+") doesn't exist or is not a valid Float tweak value");
			}
		}
		if(t_newDoodad.m_source!=null){
			// The offset works as in ImprintInstance and ensures the first Update2 writes the
			// text.
			t_newDoodad.m_currentValue=t_newDoodad.m_source.p_Output()+1.8347578E11f;
		}
		if(bb_std_lang.length(t_params)>2){
			if(m_localise){
				// With localise set, the prefix, suffix and plural suffix are looked up as text
				// keys instead of being used as written.
				t_newDoodad.m_prefix=c_GUIInterface.m_Get().p_GetText(t_params[2]);
			}else{
				t_newDoodad.m_prefix=t_params[2];
			}
		}
		if(bb_std_lang.length(t_params)>3){
			if(m_localise){
				t_newDoodad.m_suffix=c_GUIInterface.m_Get().p_GetText(t_params[3]);
			}else{
				t_newDoodad.m_suffix=t_params[3];
			}
		}
		if(bb_std_lang.length(t_params)>4){
			if(m_localise){
				t_newDoodad.m_pluralsuffix=c_GUIInterface.m_Get().p_GetText(t_params[4]);
			}else{
				t_newDoodad.m_pluralsuffix=t_params[4];
			}
		}else{
			// With no plural suffix given, the singular suffix is used for every value.
			t_newDoodad.m_pluralsuffix=t_newDoodad.m_suffix;
		}
		if(bb_std_lang.length(t_params)>5 && t_params[5].length()>0){
			// The decimal places are evaluated as an expression and truncated to an int; a missing
			// or empty parameter gives 0.
			t_newDoodad.m_decimalPlaces=(int)c_MathUtils.m_EvalFloat2(t_params[5],0);
		}else{
			t_newDoodad.m_decimalPlaces=0;
		}
		return 0;
	}
	/**
	 * Drops the tweak reference and resets the text fields before the base shelve runs.
	 */
	public final int p_Shelve(){
		m_source=null;
		m_prefix=bb_empty.g_emptyString;
		m_suffix=bb_empty.g_emptyString;
		m_pluralsuffix=bb_empty.g_emptyString;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_target){
		// With no source, the text is never touched.
		if(m_source==null){
			return 0;
		}
		float t_currentValue=m_source.p_Output();
		if(t_currentValue!=m_currentValue){
			// Counts digits before the point by raising powers of ten; for example, 123.5 passes
			// 10 and 100, which gives 3.
			int t_wholeNumberDigits=1;
			float t_ten=10.0f;
			while(bb_math2.g_Abs2(t_currentValue)>=t_ten){
				t_ten=t_ten*10.0f;
				t_wholeNumberDigits=t_wholeNumberDigits+1;
			}
			if(t_currentValue<0.0f){
				// One extra place for the minus sign.
				t_wholeNumberDigits=t_wholeNumberDigits+1;
			}
			String t_bufferCurrentValueString=String.valueOf(t_currentValue);
			if(m_decimalPlaces>0){
				// One extra place for the decimal point.
				t_wholeNumberDigits=t_wholeNumberDigits+1;
				if(t_bufferCurrentValueString.length()<t_wholeNumberDigits){
					t_bufferCurrentValueString=t_bufferCurrentValueString+".";
				}
			}
			// The text is padded with zeros or cut to whole digits plus decimals, which truncates
			// instead of rounding: 3.14159 with 2 places gives length 4 and "3.14", and 12.5 with
			// 0 places gives "12".
			int t_arraySize=t_wholeNumberDigits+m_decimalPlaces;
			if(t_arraySize>t_bufferCurrentValueString.length()){
				while(t_arraySize>t_bufferCurrentValueString.length()){
					t_bufferCurrentValueString=t_bufferCurrentValueString+"0";
				}
			}else{
				if(t_arraySize<t_bufferCurrentValueString.length()){
					t_bufferCurrentValueString=bb_std_lang.slice(t_bufferCurrentValueString,0,t_arraySize);
				}
			}
			// Positive values gain a plus, and zero gains one only when zeroSign is set; negative
			// values already carry their minus.
			if(m_alwaysSign){
				if(t_currentValue>0.0f){
					t_bufferCurrentValueString="+"+t_bufferCurrentValueString;
				}else{
					if(t_currentValue==0.0f && m_zeroSign){
						t_bufferCurrentValueString="+"+t_bufferCurrentValueString;
					}
				}
			}
			// Only a value of exactly 1 takes the singular suffix, so 0 and 1.5 take the plural
			// one.
			if(t_currentValue==1.0f){
				((c_GelText)bb_std_lang.as(c_GelText.class,t_target)).p_SetText(m_prefix+t_bufferCurrentValueString+m_suffix);
			}else{
				((c_GelText)bb_std_lang.as(c_GelText.class,t_target)).p_SetText(m_prefix+t_bufferCurrentValueString+m_pluralsuffix);
			}
			// Stored so that the text is rebuilt only when the value changes.
			m_currentValue=t_currentValue;
		}
		return 0;
	}
}
