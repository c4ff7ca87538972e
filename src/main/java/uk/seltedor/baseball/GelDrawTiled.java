/*
 * Draws a tiled image. render skips the draw when the current colour is fully transparent.
 * Otherwise it fills a tiled render packet from the baked transform, size, pivot, colour, texture
 * and blend pair, plus this class's tile offsets, scales and shear. imprintInstance copies those
 * six tiling fields to the instance.
 */
package uk.seltedor.baseball;

class GelDrawTiled extends GelDraw {
    static GelDrawTiled pool;

    int tx = 0;
    int ty = 0;
    float sx = 0.0f;
    float sy = 0.0f;
    float shearX = 0.0f;
    float shearY = 0.0f;

    public final GelDrawTiled initGelDrawTiled() {
        super.initGelDraw();
        return (GelDrawTiled)this;
    }

    public @Override final int imprintInstance() {
        super.imprintInstance();

        GelDrawTiled gdt = StdLang.as(GelDrawTiled.class, instance);

        gdt.tx = tx;
        gdt.ty = ty;
        gdt.sx = sx;
        gdt.sy = sy;
        gdt.shearX = shearX;
        gdt.shearY = shearY;

        return 0;
    }

    public @Override final int render() {
        ContextCol col = Gel.colstack.top();
        // Zero alpha on the top colour-stack entry means nothing would be visible, so no packet is
        // created.
        if (col.alpha == 0)
            return 0;

        TiledImagePacket cp = source.createTiledRenderPacket();

        cp.x = bakedTrans.x;
        cp.y = bakedTrans.y;
        cp.width = width;
        cp.height = height;
        cp.basisIX = bakedTrans.basisIX;
        cp.basisIY = bakedTrans.basisIY;
        cp.basisJX = bakedTrans.basisJX;
        cp.basisJY = bakedTrans.basisJY;
        cp.hx = hx;
        cp.hy = hy;
        cp.col.dissolve(col);
        cp.source = source;
        AtlasManager.ensureLoaded(source);
        cp.srcBlend = blend & 0x0000FFFF;
        // This is an arithmetic shift, so a destination value with bit 15 set comes out negative.
        cp.destBlend = blend >> 16;
        cp.tx = tx;
        cp.ty = ty;
        cp.sx = sx;
        cp.sy = sy;
        cp.shearX = shearX;
        cp.shearY = shearY;
        return 0;
    }

    public final @Override Instantiatable createInstance() {
        return new GelDrawTiled().initGelDrawTiled();
    }

    public final @Override Instantiatable instancePool() {
        return pool;
    }

    public static GelDrawTiled allocate() {
        GelDrawTiled inst;
        // Reuses the node linked after the pool, clearing its flags first, or creates a new
        // instance when nothing is linked.
        if (pool.isAlone())
            inst = (GelDrawTiled)pool.createInstance();
        else {
            pool.next.flags = 0;
            inst = (GelDrawTiled)pool.next.remove();
        }
        return (GelDrawTiled)inst;
    }

    public static GelDrawTiled createPool() {
        GelDrawTiled result = new GelDrawTiled().initGelDrawTiled();
        return result;
    }
}
