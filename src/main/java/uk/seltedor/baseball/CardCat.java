/*
 * Exposes an indexed container whose slots read back as CardData, plus one integer property
 * "Expired" fetched by name through its SerialInt.
 */
package uk.seltedor.baseball;

class CardCat extends SerialIndexedContainer {
	public final CardCat init() { super.init(); return this; }

	// class methods.
	public final CardData getCardData(int slot) { return (CardData) StdLang.as(CardData.class, entries[slot]); }

	// Pooling code.
	public static CardCat createPool() { return new CardCat().init(); }
	@Override public final Instantiatable pool() { return CardCat.instPool; }
	static CardCat instPool;
	@Override public final Instantiatable newInstance() { return new CardCat().init(); }
	// Custom-property access code.
	public final int getExpired() { return ((SerialInt) StdLang.as(SerialInt.class, getContent("Expired"))).value; }
	/**
	 * Writes into the existing SerialInt under "Expired" in place instead of adding an entry; 0 is
	 * a fixed return.
	 */
	public final int setExpired(int value) { ((SerialInt) StdLang.as(SerialInt.class, getContent("Expired")) ).value = value; return 0; }

	@Override public final String customClassName() { return "CardCat"; }

}
