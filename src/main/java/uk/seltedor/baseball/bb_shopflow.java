/*
 * Points the shared card pack field at the normal variant packs and returns that pack.
 */
package uk.seltedor.baseball;

class bb_shopflow {
    public static c_CardPack g_VariantCardPack() {
        // This assignment replaces whatever g_tCardPacks held before, so every later reader of
        // that static sees the normal variants.
        bb_generated.g_tCardPacks = bb_generated.g_tVariantPacks_Normal;
        return bb_generated.g_tCardPacks;
    }
}
