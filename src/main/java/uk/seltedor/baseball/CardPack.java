/*
 * Indexed container whose slots are read back as CardPackData via StdLang.as; like CardCat it
 * overrides the pooling hooks and names itself "CardPack".
 */
package uk.seltedor.baseball;

class CardPack extends SerialIndexedContainer {
	public final CardPack init() { super.init(); return this; }

	// class methods.
	public final CardPackData getCardPackData(int slot) { return (CardPackData) StdLang.as(CardPackData.class, entries[slot]); }

	// Pooling code.
	public static CardPack createPool() { return new CardPack().init(); }
	@Override public final Instantiatable pool() { return CardPack.instPool; }
	static CardPack instPool;
	@Override public final Instantiatable newInstance() { return new CardPack().init(); }

	@Override public final String customClassName() { return "CardPack"; }

}
