/*
 * Holds a packed pair of blend modes for a drawable, copies it to instances and resets it on
 * shelve. New instances come from initGelDrawModel, so each one starts with blend set to 1.
 */
package uk.seltedor.baseball;

class GelDrawModel extends GelDraw {
    static GelDrawModel pool;

    public final GelDrawModel initGelDrawModel() {
        super.initGelDraw();
        blend = 1;
        return (GelDrawModel)this;
    }

    public @Override int imprintInstance() {
        super.imprintInstance();
        (((GelDrawModel)instance)).blend = blend;
        return 0;
    }

    // low 16 bits hold the source blend, high 16 bits the destination blend
    public @Override final int setBlendModes(int src, int dst) {
        // Example: src 1 and dst 3 pack to 1 + (3 << 16) = 196609. A src wider than 16 bits would
        // spill into the destination half.
        blend = src + (dst << 16);
        return 0;
    }

    public @Override final int setDestBlend(int dst) {
        // Masking keeps the low 16 source bits, so a destination change leaves an earlier
        // setSrcBlend intact.
        blend = (blend & 0xFFFF) + (dst << 16);

        return 0;
    }

    public @Override final int setSrcBlend(int src) {
        blend = (blend & ~0xFFFF) + src;

        return 0;
    }

    public @Override int shelve() {
        super.shelve();
        blend = 1;

        return 0;
    }

    public @Override Instantiatable createInstance() {
        return new GelDrawModel().initGelDrawModel();
    }

    public @Override Instantiatable instancePool() { return pool; }

    public static GelDrawModel createPool() {
        GelDrawModel result = new GelDrawModel().initGelDrawModel();
        return result;
    }
}
