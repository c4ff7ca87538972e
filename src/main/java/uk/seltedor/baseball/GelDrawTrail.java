/*
 * Builds and draws a ribbon trail of up to 100 nodes. Each node is a pair of vertices 30 units
 * either side of a point along x. initTrail sizes the vertex, uv and index arrays for 100 nodes
 * and has to run before createNode can write. When track is set, each render samples the three
 * position expressions and appends a node; once the trail is full, the oldest node is dropped by
 * shifting. The geometry is copied into one of two dynamic models, alternating on each render, and
 * queued as a static model packet.
 */
package uk.seltedor.baseball;

class GelDrawTrail extends GelDrawStaticModel {
    static GelDrawTrail pool;

    Expression nodePosX = null;
    Expression nodePosY = null;
    Expression nodePosZ = null;
    int vtCount = 0;
    int trCount = 0;
    float[] vtxs = StdLang.emptyFloatArray;
    float[] uvs = StdLang.emptyFloatArray;
    int[] idxs = StdLang.emptyIntArray;
    boolean track = false;
    int nodeIndex = 0;
    DynamicModel dmodel1 = null;
    DynamicModel dmodel2 = null;
    boolean flipped = false;

    public final GelDrawTrail initGelDrawTrail() {
        super.initGelDrawStaticModel();
        return (GelDrawTrail)this;
    }

    //create a single node, which is normally the latest one on the line
    public final int createNode(int nodeIndex, Vec3 v) {
        // Slots past 99 are ignored. Otherwise the node writes 6 floats at nodeIndex*6 and 4 uv
        // floats, with v running from 0 to 1 along the trail. For example, node 33 gets v = 33/99
        // = 0.333.
        if(nodeIndex >= 100)
            return 0;

        int vi = nodeIndex * 6;
        float ww = 30;
        float fraction = (float)nodeIndex / (100 - 1.0f);
        vtxs[vi + 0] = (float)v.x - ww;
        vtxs[vi + 1] = (float)v.y;
        vtxs[vi + 2] = (float)v.z;
        vtxs[vi + 3] = (float)v.x + ww;
        vtxs[vi + 4] = (float)v.y;
        vtxs[vi + 5] = (float)v.z;

        uvs[nodeIndex * 4 + 0] = 0.0f;
        uvs[nodeIndex * 4 + 1] = fraction;
        uvs[nodeIndex * 4 + 2] = 1.0f;
        uvs[nodeIndex * 4 + 3] = fraction;

        if (nodeIndex > 0) {
            // From the second node on, two triangles join the previous pair to this pair. For
            // example, node 3 writes indices 12 to 17 using vertices 4 to 7.
            int ti = ((nodeIndex - 1) * 2) * 3;
            int vii = (nodeIndex - 1) * 2;
            idxs[ti + 0] = vii + 0;
            idxs[ti + 1] = vii + 1;
            idxs[ti + 2] = vii + 2;
            idxs[ti + 3] = vii + 2;
            idxs[ti + 4] = vii + 1;
            idxs[ti + 5] = vii + 3;
        }

        // The field is advanced on every accepted call, whatever index was passed in.
        this.nodeIndex++;

        return 0;
    }

    public final @Override int imprintInstance() {
        super.imprintInstance();

        GelDrawTrail gdt = StdLang.as(GelDrawTrail.class, instance);

        gdt.dmodel1 = dmodel1;
        gdt.dmodel2 = dmodel2;
        // Expressions are instantiated once and then shared by reference, as are the arrays and
        // dynamic models, so the instance writes into the same buffers as this object.
        nodePosX.instantiateOnce();
        nodePosY.instantiateOnce();
        nodePosZ.instantiateOnce();
        gdt.nodePosX = nodePosX;
        gdt.nodePosY = nodePosY;
        gdt.nodePosZ = nodePosZ;
        gdt.vtxs = vtxs;
        gdt.uvs = uvs;
        gdt.idxs = idxs;
        gdt.vtCount = vtCount;
        gdt.trCount = trCount;
        gdt.nodeIndex = nodeIndex;
        gdt.track = track;

        return 0;
    }

    public final int initTrail() {
        // For 100 nodes this gives 200 vertices (600 floats), 400 uv floats and 198 triangles (594
        // indices).
        setTrailLen(100);

        vtxs = new float[vtCount * 3];
        uvs = new float[vtCount * 2];
        idxs = new int[trCount * 3];

        return 0;
    }

    public @Override final int render() {
        if (track) {
            // When the trail is full, every node moves down one slot and the count drops to 99, so
            // the new node lands in the last slot.
            if (nodeIndex >= 100) {
                shiftVertices();
                nodeIndex--;
            }
            createNode(nodeIndex, new Vec3().init(nodePosX.asFloat(), nodePosY.asFloat(), nodePosZ.asFloat()));
            // vtCount and trCount then follow the live node count, so only filled nodes are
            // uploaded.
            setTrailLen(nodeIndex);
        }
        // Fewer than two nodes form no triangle.
        if (nodeIndex < 2)
            return 0;

        StaticModelPacket smp = RenderPool7.allocateAndQueueRender();


        if (dmodel1 == null) {
            dmodel1 = new DynamicModel().init();
            // 3200 bytes at a stride of 16 holds 200 vertices, the full 100-node trail. The index
            // buffer's 1188 bytes hold 594 shorts, which is 198 triangles.
            dmodel1.geomDb = new DataBuffer().init(32 * 100, false);
            dmodel1.indexDb = new DataBuffer().init((6 * 99) * 2, false);
        }

        if (dmodel2 == null) {
            dmodel2 = new DynamicModel().init();
            dmodel2.geomDb = new DataBuffer().init(32 * 100, false);
            dmodel2.indexDb = new DataBuffer().init((6 * 99) * 2, false);
        }


        // alternate between the two models on each render
        smp.model = (flipped = !flipped) ? dmodel1 : dmodel2;

        // Each vertex takes 16 bytes: three floats at offsets 0, 4 and 8, and two uv shorts at 12
        // and 14.
        smp.model.geomStride = 16;
        smp.model.vertCount = vtCount;

        for (int i = 0; i < vtCount; i++) {
            int index = smp.model.geomStride * i;
            smp.model.geomDb.pokeFloat(index + 0, vtxs[i * 3 + 0]);
            smp.model.geomDb.pokeFloat(index + 4, vtxs[i * 3 + 1]);
            smp.model.geomDb.pokeFloat(index + 8, vtxs[i * 3 + 2]);
            // A uv in the range 0 to 1 becomes a 16-bit fixed value; for example, 0.5 becomes
            // 16383.
            smp.model.geomDb.pokeShort(index + 12, (int)(uvs[i * 2 + 0] * 32767.0f));
            smp.model.geomDb.pokeShort(index + 14, (int)(uvs[i * 2 + 1] * 32767.0f));
        }

        smp.model.vertOffset = 0;
        smp.model.uvOffset = 12;


        for (int i = 0; i < trCount * 3; i++)
            smp.model.indexDb.pokeShort(i * 2, idxs[i]);


        // triCount receives the number of indices, trCount*3.
        smp.model.triCount = trCount * 3;
        smp.model.attrMask = 0;
        smp.model.attrMask += 1; //vertices
        smp.model.attrMask += 2; //uvmap

        AtlasManager.ensureLoaded(source);

        smp.model.uvScale = 1f;


        smp.texture = source;
        smp.srcBlend = blend & 0x0000FFFF;
        smp.destBlend = blend >> 16;

        return 0;
    }

    public final @Override int resolveLinks() {
        super.resolveLinks();

        nodePosX = Expression.instanceOf(nodePosX);
        nodePosY = Expression.instanceOf(nodePosY);
        nodePosZ = Expression.instanceOf(nodePosZ);

        return 0;
    }

    public final int setTrailLen(int len) {
        // Example: 10 nodes give 20 vertices and 18 triangles. A length of 1 gives 0 triangles,
        // and a length of 0 gives -2.
        vtCount = len * 2;
        trCount = (len - 1) * 2;

        return 0;
    }

    public @Override final int shelve() {
        super.shelve();
        // Both dynamic models are discarded and the arrays emptied, so initTrail must run again
        // before nodes can be written.
        if (dmodel1 != null)
            dmodel1.discard();
        if (dmodel2 != null)
            dmodel2.discard();
        dmodel1 = null;
        dmodel2 = null;
        vtxs = Empty.emptyFloatArray;
        uvs = Empty.emptyFloatArray;
        idxs = Empty.emptyIntArray;

        return 0;
    }

    public final int shiftVertices() {
        // Moves slots 1 to 99 down by one, overwriting slot 0. The uv and index arrays are left
        // alone because they depend only on slot position.
        for (int i = 1; i < 100; i++) {
            int to = (i - 1) * 6;
            int from = i * 6;

            vtxs[to + 0] = vtxs[from + 0];
            vtxs[to + 1] = vtxs[from + 1];
            vtxs[to + 2] = vtxs[from + 2];
            vtxs[to + 3] = vtxs[from + 3];
            vtxs[to + 4] = vtxs[from + 4];
            vtxs[to + 5] = vtxs[from + 5];
        }

        return 0;
    }

    public final int simulateTrail() {
        // Fills all 100 slots with a test curve. Each step moves y by -200 and z by a delta that
        // starts at -200 and grows by 3, so node 1 sits at (0,-200,-200) and node 2 at
        // (0,-400,-397). The nodeIndex field advances by 100.
        Vec3 v = new Vec3().init(0.0f, 0.0f, 0.0f);
        Vec3 delta = new Vec3().init(0.0f, -200.0f, -200.0f);

        for (int i = 0; i < 100; i++) {
            createNode(i, v);

            v.add(delta);

            delta.z += 3;
        }

        return 0;
    }

    public final @Override Instantiatable createInstance() {
        return new GelDrawTrail().initGelDrawTrail();
    }

    public final @Override Instantiatable instancePool() {
        return pool;
    }

    public static GelDrawTrail allocate() {
        GelDrawTrail inst;
        if (pool.isAlone())
            inst = (GelDrawTrail)pool.createInstance();
        else {
            pool.next.flags = 0;
            inst = (GelDrawTrail)pool.next.remove();
        }
        return (GelDrawTrail)inst;
    }

    public static GelDrawTrail createPool() {
        GelDrawTrail result = new GelDrawTrail().initGelDrawTrail();
        return result;
    }
}
