/*
 * Draws a static model with the inherited texture source and blend pair, and tests pointer hits
 * against it. mouseOver casts a camera ray from the first touch point, moves it into model space
 * with the inverse of the current model transform, and picks against the model. It then records a
 * hit flag and depth on the touch packet. render queues a packet carrying the model, the texture
 * and the unpacked blend modes.
 */
package uk.seltedor.baseball;

class GelDrawStaticModel extends GelDrawModel {
    static GelDrawStaticModel pool;

    StaticModel model = null;

    public final GelDrawStaticModel initGelDrawStaticModel() {
        super.initGelDrawModel();
        return (GelDrawStaticModel)this;
    }

    public @Override int imprintInstance() {
        super.imprintInstance();
        StdLang.as(GelDrawStaticModel.class, instance).model = model;
        return 0;
    }

    public @Override final int mouseOver(TouchPacket tp) {
        // The inverse transform brings the world ray into model space, so the pick can test
        // untransformed geometry.
        c_Mat4 inv = RenderState.currentModelTrans.inverse();

        Ray wr = GelCamera.current.screenPointToRay(VirtualDisplayUtil.touchX(0, false), VirtualDisplayUtil.touchY(0, false));
        // This copy keeps the world-space origin, because wr is rewritten in place below and depth
        // is measured in world space.
        Ray origWr = new Ray().init(wr.position, wr.direction);
        wr.position = inv.times(wr.position);
        // The direction is transformed without translation, reading from a copy because the output
        // is the same vector. It is then renormalized, since the inverse may scale it.
        inv.timesNoTrans(new Vec3().init(wr.direction), wr.direction);
        wr.direction = wr.direction.normalize();

        Vec3 intersect = Raycasting.pick(model, wr);

        if(intersect != null) {
            tp.mouseOverTest = true;
            Vec3 w = RenderState.currentModelTrans.times(intersect);
            // Depth is the squared world distance from the ray origin to the hit point, truncated
            // to an int.
            tp.depth = (int)origWr.position.minus(w).lengthSquared();
        } else {
            tp.mouseOverTest = false;
        }



        return tp.mouseOverTest ? 1 : 0;
    }

    public @Override int render() {
        StaticModelPacket smp = RenderPool7.allocateAndQueueRender();

        smp.model = model;
        AtlasManager.ensureLoaded(source);
        smp.texture = source;
        // The low half is the source blend and the high half the destination, matching
        // setBlendModes.
        smp.srcBlend = blend & 0x0000FFFF;
        smp.destBlend = blend >> 16;

        return 0;
    }

    public @Override int shelve() {
        model = null;
        super.shelve();

        return 0;
    }

    public @Override final int stateRequirements(Bitfield rq) {
        return source != null ? source.stateRequirements(rq) : 0;
    }

    public @Override Instantiatable createInstance() {
        return new GelDrawStaticModel().initGelDrawStaticModel();
    }

    public @Override Instantiatable instancePool() { return pool; }

    public static GelDrawStaticModel allocate() {
        GelDrawStaticModel inst;
        if (pool.isAlone())
            inst = (GelDrawStaticModel)pool.createInstance();
        else {
            pool.next.flags = 0;
            inst = (GelDrawStaticModel)pool.next.remove();
        }
        return (GelDrawStaticModel)inst;
    }

    public static GelDrawStaticModel createPool() {
        GelDrawStaticModel result = new GelDrawStaticModel().initGelDrawStaticModel();

        return result;
    }
}
