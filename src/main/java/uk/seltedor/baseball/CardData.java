/*
 * Wraps a serial container holding named properties of one card: strings for macros, names and
 * tags, ints such as Owned, EnergyCost, Quality and SkillBonus, and floats such as the bonuses and
 * TripleChance. Each getter looks up its entry by key with getContent, casts it with StdLang.as to
 * SerialString, SerialInt or SerialFloat and reads the value field. Each setter writes that same
 * field in place. The pooling members and customClassName override the Instantiatable hooks so the
 * type can be created and named generically.
 */
package uk.seltedor.baseball;

class CardData extends SerialContainer {
	public final CardData init() { super.init(); return this; }

	// Custom-property access code.
	public final int getOwned() { return ((SerialInt) StdLang.as(SerialInt.class, getContent("Owned"))).value; }
	/**
	 * Updates the value field of the SerialInt found under "Owned" in place rather than putting a
	 * new entry in the container; 0 is returned whatever the outcome.
	 */
	public final int setOwned(int value) { ((SerialInt) StdLang.as(SerialInt.class, getContent("Owned")) ).value = value; return 0; }

	// Pooling code.
	public static CardData createPool() { return new CardData().init(); }
	/**
	 * Nothing in this class assigns instPool, so this returns whatever static value other code has
	 * stored there, null by default.
	 */
	@Override public final Instantiatable pool() { return CardData.instPool; }
	static CardData instPool;
	/**
	 * Builds a new instance and runs init so the base SerialContainer setup happens before the
	 * object is handed out; unlike pool() it never reuses an object.
	 */
	@Override public final Instantiatable newInstance() { return new CardData().init(); }
	// Custom-property access code.
	public final String getSmallCardMacro() { return ((SerialString) StdLang.as(SerialString.class, getContent("SmallCardMacro"))).value; }
	/**
	 * String setters store the reference given, including null, into the SerialString's value; no
	 * copy or validation happens here.
	 */
	public final int setSmallCardMacro(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("SmallCardMacro")) ).value = value; return 0; }
	public final String getBigCardMacro() { return ((SerialString) StdLang.as(SerialString.class, getContent("BigCardMacro"))).value; }
	public final int setBigCardMacro(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("BigCardMacro")) ).value = value; return 0; }
	public final String getButtonCardMacro() { return ((SerialString) StdLang.as(SerialString.class, getContent("ButtonCardMacro"))).value; }
	public final int setButtonCardMacro(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("ButtonCardMacro")) ).value = value; return 0; }
	public final String getInfoPanelMacro() { return ((SerialString) StdLang.as(SerialString.class, getContent("InfoPanelMacro"))).value; }
	public final int setInfoPanelMacro(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("InfoPanelMacro")) ).value = value; return 0; }
	public final String getOnPlayerMacro() { return ((SerialString) StdLang.as(SerialString.class, getContent("OnPlayerMacro"))).value; }
	public final int setOnPlayerMacro(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("OnPlayerMacro")) ).value = value; return 0; }
	public final String getMinigameMacro() { return ((SerialString) StdLang.as(SerialString.class, getContent("MinigameMacro"))).value; }
	public final int setMinigameMacro(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("MinigameMacro")) ).value = value; return 0; }
	/**
	 * Float properties such as Bonus use SerialFloat; each accessor passes its own fixed class to
	 * StdLang.as, so the key and the accessor type must agree with how the container was filled.
	 */
	public final float getBonus() { return ((SerialFloat) StdLang.as(SerialFloat.class, getContent("Bonus"))).value; }
	public final int setBonus(float value) { ((SerialFloat) StdLang.as(SerialFloat.class, getContent("Bonus")) ).value = value; return 0; }
	public final String getName() { return ((SerialString) StdLang.as(SerialString.class, getContent("Name"))).value; }
	public final int setName(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("Name")) ).value = value; return 0; }
	public final int getEnergyCost() { return ((SerialInt) StdLang.as(SerialInt.class, getContent("EnergyCost"))).value; }
	public final int setEnergyCost(int value) { ((SerialInt) StdLang.as(SerialInt.class, getContent("EnergyCost")) ).value = value; return 0; }
	public final int getQuality() { return ((SerialInt) StdLang.as(SerialInt.class, getContent("Quality"))).value; }
	public final int setQuality(int value) { ((SerialInt) StdLang.as(SerialInt.class, getContent("Quality")) ).value = value; return 0; }
	public final int getSkillBonus() { return ((SerialInt) StdLang.as(SerialInt.class, getContent("SkillBonus"))).value; }
	public final int setSkillBonus(int value) { ((SerialInt) StdLang.as(SerialInt.class, getContent("SkillBonus")) ).value = value; return 0; }
	public final float getBonus2() { return ((SerialFloat) StdLang.as(SerialFloat.class, getContent("Bonus2"))).value; }
	public final int setBonus2(float value) { ((SerialFloat) StdLang.as(SerialFloat.class, getContent("Bonus2")) ).value = value; return 0; }
	public final float getBonus3() { return ((SerialFloat) StdLang.as(SerialFloat.class, getContent("Bonus3"))).value; }
	public final int setBonus3(float value) { ((SerialFloat) StdLang.as(SerialFloat.class, getContent("Bonus3")) ).value = value; return 0; }
	public final String getTags() { return ((SerialString) StdLang.as(SerialString.class, getContent("Tags"))).value; }
	public final int setTags(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("Tags")) ).value = value; return 0; }
	public final String getShortName() { return ((SerialString) StdLang.as(SerialString.class, getContent("ShortName"))).value; }
	public final int setShortName(String value) { ((SerialString) StdLang.as(SerialString.class, getContent("ShortName")) ).value = value; return 0; }
	public final float getTripleChance() { return ((SerialFloat) StdLang.as(SerialFloat.class, getContent("TripleChance"))).value; }
	public final int setTripleChance(float value) { ((SerialFloat) StdLang.as(SerialFloat.class, getContent("TripleChance")) ).value = value; return 0; }
	public final float getSigningBonus() { return ((SerialFloat) StdLang.as(SerialFloat.class, getContent("SigningBonus"))).value; }
	public final int setSigningBonus(float value) { ((SerialFloat) StdLang.as(SerialFloat.class, getContent("SigningBonus")) ).value = value; return 0; }

	/**
	 * Reports "CardData" as the custom class name, the same string as the Java class name.
	 */
	@Override public final String customClassName() { return "CardData"; }

}
