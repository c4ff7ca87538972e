/*
 * Analytics component that forwards events to the SDK object from BBFlurry.GetFlurry(). The event
 * overloads all flatten their arguments into one string array of alternating names and values.
 * Numeric values are first turned into strings, and maps are first copied into a string map,
 * before the shared array-building methods send them. Player stats and purchases are only logged
 * as unavailable.
 */
package uk.seltedor.baseball;

class c_FlurryComponent extends c_SocialComponent implements c_AnalyticsAbstr{
	String m_apiKey;
	public c_FlurryComponent() {
		m_apiKey = "";
	}
	public c_FlurryComponent m_FlurryComponent_new() {
		super.m_SocialComponent_new();
		m_apiKey = "";
		return this;
	}
	public String p_GetName() {
		return "Flurry";
	}
	/**
	 * The key is set here first, and the session is started only when the key is non-empty.
	 */
	public void p_OnStart() {
		p_SetApiKey("YOUR_FLURRY_API_KEY");
		bb_std_lang.print(this.p_GetName() + " OnStart");
		if (m_apiKey.compareTo("") == 0) {
			bb_std_lang.print("ERROR! " + this.p_GetName() + " apiKey not set. Call SetApiKey before OnStart");
			return;
		}
		bb_std_lang.print(this.p_GetName() + " MonkeyComp about to StartSession");
		BBFlurry.GetFlurry().onStartSession(m_apiKey);
	}
	public void p_RegisterEvent(String t_name) {
		BBFlurry.GetFlurry().logEvent(t_name);
	}
	/**
	 * The array holds a single name/value pair: index 0 is the name and index 1 is the value.
	 */
	public void p_RegisterEvent2(String t_name,String t_paramName,String t_paramValue) {
		String[] t_2 = bb_std_lang.resize(bb_std_lang.emptyStringArray, 2);
		t_2[0] = t_paramName;
		t_2[1] = t_paramValue;
		BBFlurry.GetFlurry().logEvent(t_name,t_2);
	}
	/**
	 * The float is converted with String.valueOf, so 2 becomes "2.0", and the result is sent as a
	 * four-entry event.
	 */
	public void p_RegisterEvent3(String t_name,String t_paramName,String t_paramValue,String t_variableName,float t_variableValue) {
		p_RegisterEvent7(t_name,t_paramName,t_paramValue,t_variableName,String.valueOf(t_variableValue));
	}
	/**
	 * Each map value is turned into a string under the same key, and the result goes through
	 * p_RegisterEvent9.
	 */
	public void p_RegisterEvent4(String t_name,String t_paramName,String t_paramValue,c_Map10 t_variables) {
		c_StringMap4 t_stringMap = (new c_StringMap4().m_StringMap_new());
		c_KeyEnumerator4 t_=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_k = t_.p_NextObject();
			t_stringMap.p_Set7(t_k,String.valueOf(t_variables.p_Get(t_k)));
		}
		p_RegisterEvent9(t_name,t_paramName,t_paramValue,t_stringMap);
	}
	/**
	 * The int is converted with String.valueOf, so 7 becomes "7".
	 */
	public void p_RegisterEvent5(String t_name,String t_paramName,String t_paramValue,String t_variableName,int t_variableValue) {
		p_RegisterEvent7(t_name,t_paramName,t_paramValue,t_variableName,String.valueOf(t_variableValue));
	}
	public void p_RegisterEvent6(String t_name,String t_paramName,String t_paramValue,c_Map3 t_variables) {
		c_StringMap4 t_stringMap = (new c_StringMap4().m_StringMap_new());
		c_KeyEnumerator3 t_2=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			String t_k = t_2.p_NextObject();
			t_stringMap.p_Set7(t_k,String.valueOf(t_variables.p_Get(t_k)));
		}
		p_RegisterEvent9(t_name,t_paramName,t_paramValue,t_stringMap);
	}
	/**
	 * Array layout is parameter name, parameter value, variable name, variable value.
	 */
	public int p_RegisterEvent7(String t_name,String t_paramName,String t_paramValue,String t_variableName,String t_variableValue) {
		String[] t_2 = bb_std_lang.resize(bb_std_lang.emptyStringArray, 4);
		t_2[0] = t_paramName;
		t_2[1] = t_paramValue;
		t_2[2] = t_variableName;
		t_2[3] = t_variableValue;
		BBFlurry.GetFlurry().logEvent(t_name,t_2);
		return 0;
	}
	public void p_RegisterEvent8(String t_name,String[] t_params) {
		BBFlurry.GetFlurry().logEvent(t_name,t_params);
	}
	public void p_RegisterEvent9(String t_name,String t_paramName,String t_paramValue,c_Map6 t_variables) {
		// The size is two slots per variable plus the leading pair. For example, two variables
		// give 6 entries: paramName, paramValue, k1, v1, k2, v2.
		String[] t_2 = bb_std_lang.resize(bb_std_lang.emptyStringArray, t_variables.p_Count() * 2 + 2);
		t_2[0] = t_paramName;
		t_2[1] = t_paramValue;
		// Key/value pairs follow the leading parameter name and value
		int t_index = 2;
		c_KeyEnumerator2 t_=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_k = t_.p_NextObject();
			t_2[t_index] = t_k;
			t_index += 1;
			t_2[t_index] = t_variables.p_Get(t_k);
			t_index += 1;
		}
		c_KeyEnumerator2 t_3=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			t_3.p_NextObject();
		}
		BBFlurry.GetFlurry().logEvent(t_name,t_2);
	}
	/**
	 * These methods send nothing; they only print that the feature is unavailable.
	 */
	public void p_RegisterPlayerStats(int t_level,int t_starbux,int t_age,int t_mostImportantRelationship) {
		bb_std_lang.print(this.p_GetName() + " RegisterPlayerStats not available");
	}
	public void p_RegisterPurchase(String t_name,String t_price,String t_currency) {
		bb_std_lang.print(this.p_GetName() + " RegisterPurchase not available");
	}
	public void p_SetApiKey(String t_key) {
		m_apiKey = t_key;
	}
}
