/*
 * Registers itself under embedRef in a static name map each time it draws, so other code can fetch
 * it with embeddedGelsGet. beginFrame clears every value in that map, so a lookup finds only gels
 * drawn since the last beginFrame. While parsing, its children get an origin spanning the device
 * screen area.
 */
package uk.seltedor.baseball;

class GelEmbed extends Gel {
    static GelEmbed pool;

    String embedRef = Empty.emptyString;

    static StringMap embeddedGels;

    public static int beginFrame() {
        if(embeddedGels.root != null)
            GelEmbed.clear(embeddedGels.root);

        return 0;
    }

    public static int clear(MapNode mn) {
        // Walks the tree recursively, nulling each value but keeping the nodes and keys.
        mn.value = null;

        if(mn.left != null)
            clear(mn.left);
        if(mn.right != null)
            clear(mn.right);

        return 0;
    }

    public static int screenChanged() {
        return 0;
    }

    public final GelEmbed initGelEmbed() {
        super.initGel();
        return (GelEmbed)this;
    }

    public final @Override int draw() {
        Doodad.preDrawUpdate(this);
        // If flag bit 1 is set after the pre-draw update, registration is skipped for this frame.
        if ((getFlags() & 1) != 0)
            return 0;

        // A later draw with the same embedRef replaces the earlier entry.
        embeddedGels.set(embedRef, this);

        return 0;
    }

    public @Override final int imprintInstance() {
        super.imprintInstance();
        StdLang.as(GelEmbed.class, instance).embedRef = embedRef;
        return 0;
    }

    public @Override final int popParse() {
        SceneFactory.popOrigin();
        return 0;
    }

    public @Override final int pushParse() {
        // The origin spans from the device screen's left and top edges to left plus width and top
        // plus height.
        SceneFactory.pushOriginAbsolute(0, 0, VirtualDisplay.display.deviceSsLeftEdge, VirtualDisplay.display.deviceSsTopEdge, VirtualDisplay.display.deviceSsLeftEdge + VirtualDisplay.display.deviceSsWidth, VirtualDisplay.display.deviceSsTopEdge + VirtualDisplay.display.deviceSsHeight, 0);
        return 0;
    }

    public @Override final Instantiatable createInstance() {
        return new GelEmbed().initGelEmbed();
    }

    public @Override final Instantiatable instancePool() { return pool; }

    public static GelEmbed allocate() {
        GelEmbed inst;
        if (pool.isAlone())
            inst = (GelEmbed)pool.createInstance();
        else {
            pool.next.flags = 0;
            inst = (GelEmbed)pool.next.remove();
        }
        return (GelEmbed)inst;
    }

    public static GelEmbed createPool() {
        GelEmbed result = new GelEmbed().initGelEmbed();
        return result;
    }

    public static Gel embeddedGelsGet(String name) {
        return (Gel)embeddedGels.get(name);
    }
}
