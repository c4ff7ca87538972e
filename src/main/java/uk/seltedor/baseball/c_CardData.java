/*
 * Holds one card's fields inside a serial container; each field is reached by a string key through
 * p_GetContent2 and cast to the integer, float or string serial type stored under that key. Every
 * field has a getter and a setter with a numeric suffix, and the setter writes into the existing
 * value object and returns 0. The lookup runs on every call, so nothing is cached between reads.
 */
package uk.seltedor.baseball;

class c_CardData extends c_Serial_Container {
	public  c_CardData m_CardData_new(){
		super.m_Serial_Container_new();
		return this;
	}
	/**
	 * The serial class in each cast must match what the key holds: Owned, Quality, EnergyCost and
	 * SkillBonus hold integers; Bonus, Bonus2, Bonus3, TripleChance and SigningBonus hold floats;
	 * the rest hold strings.
	 */
	public int p_Owned(){
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("Owned"))).m_value;
	}
	public int p_Owned2(int v){
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("Owned"))).m_value=v;
		return 0;
	}
	/**
	 * The macro fields hold strings. A setter replaces only the string inside the held object, so
	 * any other reference to that object sees the new value.
	 */
	public String p_SmallCardMacro(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("SmallCardMacro"))).m_value;
	}
	public int p_SmallCardMacro2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("SmallCardMacro"))).m_value=v;
		return 0;
	}
	public String p_BigCardMacro(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("BigCardMacro"))).m_value;
	}
	public int p_BigCardMacro2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("BigCardMacro"))).m_value=v;
		return 0;
	}
	public String p_ButtonCardMacro(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("ButtonCardMacro"))).m_value;
	}
	public int p_ButtonCardMacro2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("ButtonCardMacro"))).m_value=v;
		return 0;
	}
	public String p_InfoPanelMacro(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("InfoPanelMacro"))).m_value;
	}
	public int p_InfoPanelMacro2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("InfoPanelMacro"))).m_value=v;
		return 0;
	}
	public String p_OnPlayerMacro(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("OnPlayerMacro"))).m_value;
	}
	public int p_OnPlayerMacro2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("OnPlayerMacro"))).m_value=v;
		return 0;
	}
	public String p_MinigameMacro(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("MinigameMacro"))).m_value;
	}
	public int p_MinigameMacro2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("MinigameMacro"))).m_value=v;
		return 0;
	}
	public float p_Bonus(){
		return bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("Bonus"))).m_value;
	}
	public int p_Bonus2(float v){
		bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("Bonus"))).m_value=v;
		return 0;
	}
	public String p_Name(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("Name"))).m_value;
	}
	public int p_Name2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("Name"))).m_value=v;
		return 0;
	}
	public int p_Quality(){
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("Quality"))).m_value;
	}
	public int p_Quality2(int v){
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("Quality"))).m_value=v;
		return 0;
	}
	public int p_EnergyCost(){
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("EnergyCost"))).m_value;
	}
	public int p_EnergyCost2(int v){
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("EnergyCost"))).m_value=v;
		return 0;
	}
	public String p_Tags(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("Tags"))).m_value;
	}
	public int p_Tags2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("Tags"))).m_value=v;
		return 0;
	}
	public int p_SkillBonus(){
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("SkillBonus"))).m_value;
	}
	public int p_SkillBonus2(int v){
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2(String.valueOf("SkillBonus"))).m_value=v;
		return 0;
	}
	/**
	 * Method names differ from keys here: p_Bonus22 reads and p_Bonus23 writes the Bonus2 key, and
	 * p_Bonus3 and p_Bonus32 pair the same way for Bonus3.
	 */
	public float p_Bonus22(){
		return bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("Bonus2"))).m_value;
	}
	public int p_Bonus23(float v){
		bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("Bonus2"))).m_value=v;
		return 0;
	}
	public float p_Bonus3(){
		return bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("Bonus3"))).m_value;
	}
	public int p_Bonus32(float v){
		bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("Bonus3"))).m_value=v;
		return 0;
	}
	public String p_ShortName(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("ShortName"))).m_value;
	}
	public int p_ShortName2(String v){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2(String.valueOf("ShortName"))).m_value=v;
		return 0;
	}
	public float p_TripleChance(){
		return bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("TripleChance"))).m_value;
	}
	public int p_TripleChance2(float v){
		bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("TripleChance"))).m_value=v;
		return 0;
	}
	public float p_SigningBonus(){
		return bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("SigningBonus"))).m_value;
	}
	public int p_SigningBonus2(float v){
		bb_std_lang.as(c_Serial_Float.class,p_GetContent2(String.valueOf("SigningBonus"))).m_value=v;
		return 0;
	}
	/**
	 * Returns the fixed type name CardData rather than deriving it from the Java class.
	 */
	public String p_CustomClassName(){
		return "CardData";
	}
	/**
	 * Shared pool returned by p__Inst_Pool; p__Inst_Fact and m__Inst_CreatePool each build a fresh
	 * instance through the constructor method, which sets up the base container.
	 */
	static c_CardData  m__inst_pool;
	public static c_CardData  m__Inst_CreatePool(){
		return new c_CardData().m_CardData_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_CardData().m_CardData_new();
	}
}
