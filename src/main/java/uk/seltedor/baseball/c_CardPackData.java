/*
 * Wraps a serial container as a card pack record. Every property lives in a named child entry
 * fetched with p_GetContent2 and cast to a string, int or pointer node, so the getters and setters
 * keep no Java fields of their own and read or write the node's m_value or first child directly.
 * Plain entries hold identifiers, prices kept as strings, flags and quantities. Card1 to Card6 are
 * pointer slots, each paired with its own quantity entry. The pool and factory overrides supply
 * instances under the name CardPackData.
 */
package uk.seltedor.baseball;

class c_CardPackData extends c_Serial_Container{
    /**
     * Runs the container's own setup before returning this, so the call can be chained straight
     * after new, as the factory methods do.
     */
    public final c_CardPackData m_CardPackData_new() {
        super.m_Serial_Container_new();
        return this;
    }
    /**
     * Class-wide, so p__Inst_Pool hands back the same object whichever instance it is called on.
     */
    static c_CardPackData m__inst_pool;
    public static c_CardPackData m__Inst_CreatePool() {
        return (new c_CardPackData().m_CardPackData_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override public final c_Instantiatable p__Inst_Fact() {
        // Unlike p__Inst_Pool, gives a separate, initialized object on each call.
        return new c_CardPackData().m_CardPackData_new();
    }
    @Override public final String p_CustomClassName() {
        return "CardPackData";
    }
    public final String p_Sku() {
        // Each getter looks up its child by an exact key string, so the key must be spelled as in
        // the container's contents, with the same case.
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("Sku")).m_value);
    }
    public final int p_Sku2(String Sku) {
        // Setters write into the child that p_GetContent2 returns and always return 0, which
        // carries no status.
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("Sku")).m_value = Sku;
        return 0;
    }
    public final String p_Type() {
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("Type")).m_value);
    }
    public final int p_Type2(String type) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("Type")).m_value = type;
        return 0;
    }
    public final String p_SkuSale() {
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("SkuSale")).m_value);
    }
    public final int p_SkuSale2(String SkuSale) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("SkuSale")).m_value = SkuSale;
        return 0;
    }
    public final int p_BenefitAmount() {
        // Numeric entries are int nodes, and each accessor casts to one node type, so string and
        // int accessors cannot be swapped for the same key.
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("BenefitAmount")).m_value);
    }
    public final int p_BenefitAmount2(int BenefitAmount) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("BenefitAmount")).m_value = BenefitAmount;
        return 0;
    }
    public final int p_Disabled() {
        // Kept as an int node rather than a flag type, and this class puts no limit on its value.
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Disabled")).m_value);
    }
    public final int p_Disabled2(int disabled) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Disabled")).m_value = disabled;
        return 0;
    }
    public final String p_Name() {
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("Name")).m_value);
    }
    public final int p_Name2(String name) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("Name")).m_value = name;
        return 0;
    }
    public final String p_Id() {
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("Id")).m_value);
    }
    public final int p_Id2(String id) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("Id")).m_value = id;
        return 0;
    }
    public final String p_RewardType() {
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("RewardType")).m_value);
    }
    public final int p_RewardType2(String rewardType) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("RewardType")).m_value = rewardType;
        return 0;
    }
    public final int p_Qty() {
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty")).m_value);
    }
    public final int p_Qty2(int qty) {
        // p_Qty2 writes the Qty key, not Qty2. The Qty2 entry is reached through p_Qty22 and
        // p_Qty23, and Qty1 through p_Qty1 and p_Qty12.
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty")).m_value = qty;
        return 0;
    }
    public final int p_TypeQty() {
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("TypeQty")).m_value);
    }
    public final int p_TypeQty2(int TypeQty) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("TypeQty")).m_value = TypeQty;
        return 0;
    }
    public final c_CardData p_Card1() {
        // The card is the first child of the pointer node, so the slot must already have at least
        // one child or the array index fails.
        return bb_std_lang.as(c_CardData.class, bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card1")).m_children[0]);
    }
    public final int p_Card12(c_CardData Card1) {
        // Stores the result of p_Dereference for the card, not the card object itself, so p_Card1
        // later returns that result. A null card throws before the slot is touched.
        bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card1")).m_children[0] = Card1.p_Dereference();
        return 0;
    }
    public final int p_Qty1() {
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty1")).m_value);
    }
    public final int p_Qty12(int Qty) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty1")).m_value = Qty;
        return 0;
    }
    public final c_CardData p_Card2() {
        return bb_std_lang.as(c_CardData.class, bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card2")).m_children[0]);
    }
    public final int p_Card22(c_CardData Card2) {
        bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card2")).m_children[0] = Card2.p_Dereference();
        return 0;
    }
    public final int p_Qty22() {
        // Reads the Qty2 entry paired with Card2. p_Qty2 sets the separate Qty key.
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty2")).m_value);
    }
    public final int p_Qty23(int qty) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty2")).m_value = qty;
        return 0;
    }
    public final c_CardData p_Card3() {
        return bb_std_lang.as(c_CardData.class, bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card3")).m_children[0]);
    }
    public final int p_Card32(c_CardData card3) {
        bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card3")).m_children[0] = card3.p_Dereference();
        return 0;
    }
    public final int p_Qty3() {
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty3")).m_value);
    }
    public final int p_Qty32(int qty) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty3")).m_value = qty;
        return 0;
    }
    public final c_CardData p_Card4() {
        return bb_std_lang.as(c_CardData.class, bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card4")).m_children[0]);
    }
    public final int p_Card42(c_CardData card4) {
        bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card4")).m_children[0] = card4.p_Dereference();
        return 0;
    }
    public final int p_Qty4() {
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty4")).m_value);
    }
    public final int p_Qty42(int qty) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty4")).m_value = qty;
        return 0;
    }
    public final c_CardData p_Card5() {
        return bb_std_lang.as(c_CardData.class, bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card5")).m_children[0]);
    }
    public final int p_Card52(c_CardData Card5) {
        bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card5")).m_children[0] = Card5.p_Dereference();
        return 0;
    }
    public final int p_Qty5() {
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty5")).m_value);
    }
    public final int p_Qty52(int Qty) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty5")).m_value = Qty;
        return 0;
    }
    public final c_CardData p_Card6() {
        return bb_std_lang.as(c_CardData.class, bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card6")).m_children[0]);
    }
    public final int p_Card62(c_CardData Card6) {
        bb_std_lang.as(c_Serial_Pointer.class, p_GetContent2("Card6")).m_children[0] = Card6.p_Dereference();
        return 0;
    }
    public final int p_Qty6() {
        return (bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty6")).m_value);
    }
    public final int p_Qty62(int Qty) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Qty6")).m_value = Qty;
        return 0;
    }
    public final String p_Cards() {
        // Cards is its own string entry, and nothing here links it to the Card1 to Card6 slots.
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("Cards")).m_value);
    }
    public final int p_Cards2(String Cards) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("Cards")).m_value = Cards;
        return 0;
    }
    public final String p_RealPrice() {
        // Prices and the sale reduction are stored as strings and never parsed here, so their text
        // passes through unchanged.
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("RealPrice")).m_value);
    }
    public final int p_RealPrice2(String RealPrice) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("RealPrice")).m_value = RealPrice;
        return 0;
    }
    public final String p_SalePrice() {
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("SalePrice")).m_value);
    }
    public final int p_SalePrice2(String SalePrice) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("SalePrice")).m_value = SalePrice;
        return 0;
    }
    public final String p_SaleReduction() {
        return (bb_std_lang.as(c_Serial_String.class, p_GetContent2("SaleReduction")).m_value);
    }
    public final int p_SaleReduction2(String SaleReduction) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("SaleReduction")).m_value = SaleReduction;
        return 0;
    }
}
