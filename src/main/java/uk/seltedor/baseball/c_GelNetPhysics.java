/*
 * Simulates a net as a mass-spring grid of c_NetNode points joined by c_NetLink springs, and draws
 * it as a textured triangle mesh. p_FixedUpdate moves the nodes. p_Render copies their positions
 * into the interleaved m_xyzuv array, streams it through m_staging into the vertex buffer and
 * queues a c_NetRenderPacket. p_CreateBuffers builds the index data and texture coordinates;
 * Render calls it whenever either buffer handle isn't valid, as after p_Shelve. Render reads 80
 * nodes as 8 rows of 10, so m_nodes must hold at least that many.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_GelNetPhysics extends c_Gel3D {
    c_GelNetPhysics() {
    }

    c_GImage m_texture = null;
    c_NetNode[] m_nodes = new c_NetNode[0];
    c_NetLink[] m_links = new c_NetLink[0];
    c_BufferHandle m_vbo = new c_BufferHandle().m_BufferHandle_new();
    c_BufferHandle m_ibo = new c_BufferHandle().m_BufferHandle_new();
    c_DataBuffer m_staging = null;
    /**
     * Five floats per vertex: x, y, z, then u, v. Only CreateBuffers writes u and v, and Render
     * overwrites only x, y and z, so the texture coordinates persist between frames.
     */
    float[] m_xyzuv = bb_std_lang.emptyFloatArray;

    static c_GelNetPhysics m__inst_pool;

    public static c_GelNetPhysics m__Inst_Allocate() {
        c_GelNetPhysics t_pool = c_GelNetPhysics.m__inst_pool;
        c_Instantiatable t_inst;
        if (t_pool.p_Alone()) {
            t_inst = t_pool.p__Inst_Fact();
        } else {
            t_pool.m_nxt.m__flags = 0;
            t_inst = t_pool.m_nxt.p_Remove2();
        }
        return (c_GelNetPhysics) t_inst;
    }

    public static c_GelNetPhysics m__Inst_CreatePool() {
        return new c_GelNetPhysics().m_GelNetPhysics_new();
    }

    public final c_GelNetPhysics m_GelNetPhysics_new() {
        super.m_Gel3D_new();
        return this;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_GelNetPhysics().m_GelNetPhysics_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    public final int p_CreateBuffers() {
        int t_numnodes = bb_std_lang.length(this.m_nodes);
        // 1920 bytes covers both uses of the buffer: 840 bytes of indices (70 cells × 6 shorts × 2
        // bytes) and 1760 bytes of vertex floats (440 × 4).
        this.m_staging = new c_DataBuffer().m_DataBuffer_new(1920, true);
        this.m_vbo.p_Allocate(5, "Net Physics");
        this.m_ibo.p_Allocate(5, "Net Physics");
        this.m_xyzuv = new float[440];
        int t_p = 0;
        // two triangles per grid cell, 11 vertices per row
        for (int t_y = 0; t_y < 7; t_y = t_y + 1) {
            for (int t_x = 0; t_x < 10; t_x = t_x + 1) {
                // The two triangles of a cell share the edge from x+1 on row y to x on row y+1;
                // for example, cell (0,0) gives 0,1,11 and 1,11,12.
                this.m_staging.PokeShort(t_p, t_x + t_y * 11);
                this.m_staging.PokeShort(t_p + 2, t_x + 1 + t_y * 11);
                this.m_staging.PokeShort(t_p + 4, t_x + (t_y + 1) * 11);
                this.m_staging.PokeShort(t_p + 6, t_x + 1 + t_y * 11);
                this.m_staging.PokeShort(t_p + 8, t_x + (t_y + 1) * 11);
                this.m_staging.PokeShort(t_p + 10, t_x + 1 + (t_y + 1) * 11);
                t_p += 12;
            }
        }
        this.m_ibo.p_Bind2(34963);
        // t_p is now 840, the byte count of the indices just written.
        bb_opengl_gles20._glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, t_p, this.m_staging, GLES20.GL_STATIC_DRAW);
        t_p = 0;
        for (int t_y2 = 0; t_y2 < 8; t_y2 = t_y2 + 1) {
            for (int t_x2 = 0; t_x2 < 11; t_x2 = t_x2 + 1) {
                float[] t_coords = this.m_xyzuv;
                int t_uindex = t_p + 3;
                int t_xoff = t_x2 * 8;
                // u grows by 0.8 per column, and odd rows are shifted by a further 0.4. For
                // example, column 10 of row 1 gets (80+4)/10 = 8.4. v runs from 0 on row 0 to 1 on
                // row 7.
                int t_stagger = (t_y2 & 1) * 4;
                t_coords[t_uindex] = (t_xoff + t_stagger) / 10.0f;
                this.m_xyzuv[t_p + 4] = t_y2 / 7.0f;
                t_p += 5;
            }
        }
        this.m_vbo.p_Bind2(34962);
        // Sizes the vertex buffer at 20 bytes per node; Render re-specifies it at the staging
        // buffer's full length on every call.
        bb_opengl_gles20._glBufferData(GLES20.GL_ARRAY_BUFFER, t_numnodes * 4 * 5, null, GLES20.GL_DYNAMIC_DRAW);
        return 0;
    }

    @Override public final int p_FixedUpdate() {
        c_Vec3 t_relpos = c_Vec3.m_AllocTmp();
        c_Vec3 t_relvel = c_Vec3.m_AllocTmp();
        int t_numlinks = bb_std_lang.length(this.m_links);
        // Links are applied one after another and update velocities in place, so each link sees
        // the changes made by earlier links in the same step. Positions stay fixed until the node
        // loop.
        for (int i = 0; i < t_numlinks; i++) {
            c_NetLink t_l = this.m_links[i];
            c_NetNode t_n1 = this.m_nodes[t_l.m_e1];
            c_NetNode t_n2 = this.m_nodes[t_l.m_e2];
            t_relpos.p_Minus4(t_n2.m_pos, t_n1.m_pos);
            t_relvel.p_Minus4(t_n2.m_vel, t_n1.m_vel);
            // Both lengths are squared, so the spring term is a difference of squares: rest length
            // 1 stretched to 2 gives 4-1 = 3.
            float t_len = t_relpos.p_LengthSqrd();
            float t_rest = t_l.m_naturalLengthSquared;
            boolean t_stretching = (t_len > t_rest);
            float t_streffective = 0;
            float t_dot = t_relpos.p_Dot2(t_relvel);
            // The strong constant applies when the nodes are moving further from rest (separating
            // while stretched, closing while compressed). The weak one applies when they are
            // already heading back.
            if (t_stretching) {
                if (t_dot > 0.0f) {
                    t_streffective = t_l.m_stretchResistStrong;
                } else {
                    t_streffective = t_l.m_stretchResistWeak;
                }
            } else {
                if (t_dot < 0.0f) {
                    t_streffective = t_l.m_shrinkResistStrong;
                } else {
                    t_streffective = t_l.m_shrinkResistWeak;
                }
            }
            t_relpos.p_Scale2((t_len - t_rest) * t_streffective);
            // When stretched, n1 moves toward n2 and n2 toward n1; when compressed, they move
            // apart. Each change is scaled by the node's inverse mass, so a node with zero inverse
            // mass isn't moved by links.
            t_n1.m_vel.p_AddScaled(t_relpos, t_n1.m_invMass);
            t_n2.m_vel.p_AddScaled(t_relpos, -t_n2.m_invMass);
        }
        int t_numnodes = bb_std_lang.length(this.m_nodes);
        for (int i = 0; i < t_numnodes; i++) {
            c_NetNode t_n3 = this.m_nodes[i];
            // Adds a constant 0.01 per step to z velocity, applies damping, and then moves the
            // position by the new velocity.
            t_n3.m_vel.m_z += 0.01f;
            t_n3.m_vel.p_Scale2(t_n3.m_damping);
            t_n3.m_pos.p_Add12(t_n3.m_vel);
        }
        return 0;
    }

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // Nodes and links are cloned so the copy simulates on its own; the texture is shared. GPU
        // buffers aren't copied; the copy's own Render builds them.
        c_GelNetPhysics t_copy = (c_GelNetPhysics) this.m_instance;
        int t_numnodes = bb_std_lang.length(this.m_nodes);
        t_copy.m_nodes = new c_NetNode[t_numnodes];
        for (int i = 0; i < t_numnodes; i++) {
            t_copy.m_nodes[i] = this.m_nodes[i].p_Clone4();
        }
        int t_numlinks = bb_std_lang.length(this.m_links);
        t_copy.m_links = new c_NetLink[t_numlinks];
        for (int i = 0; i < t_numlinks; i++) {
            t_copy.m_links[i] = this.m_links[i].p_Clone4();
        }
        t_copy.m_texture = this.m_texture;
        return 0;
    }

    @Override public final int p_Render() {
        if (!this.m_vbo.p_Valid() || !this.m_ibo.p_Valid()) {
            this.p_CreateBuffers();
        }
        int t_p = 0;
        int t_n2 = 0;
        // each row repeats its first node at the end to close the net
        for (int t_y = 0; t_y < 8; t_y = t_y + 1) {
            for (int t_x = 0; t_x < 10; t_x = t_x + 1) {
                c_Vec3 t_pos = this.m_nodes[t_n2].m_pos;
                t_n2 += 1;
                this.m_xyzuv[t_p] = t_pos.m_x;
                this.m_xyzuv[t_p + 1] = t_pos.m_y;
                this.m_xyzuv[t_p + 2] = t_pos.m_z;
                t_p += 5;
            }
            // t_n2-10 is the first node of the row just written. The row's 11th vertex repeats
            // that node's position but keeps its own u from CreateBuffers.
            c_Vec3 t_pos2 = this.m_nodes[t_n2 - 10].m_pos;
            this.m_xyzuv[t_p] = t_pos2.m_x;
            this.m_xyzuv[t_p + 1] = t_pos2.m_y;
            this.m_xyzuv[t_p + 2] = t_pos2.m_z;
            t_p += 5;
        }
        this.m_staging.p_PokeFloats(this.m_xyzuv);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.m_vbo.m_id);
        // Storage is re-specified empty, then filled from the whole staging buffer each frame.
        bb_opengl_gles20._glBufferData(GLES20.GL_ARRAY_BUFFER, this.m_staging.Length(), null, GLES20.GL_DYNAMIC_DRAW);
        bb_opengl_gles20._glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, this.m_staging.Length(), this.m_staging, 0);
        c_NetRenderPacket t_packet = c_RenderPool14.m_AllocateAndQueueRender();
        // 420 is the index count CreateBuffers writes (70 cells × 6).
        t_packet.m_tricount = 420;
        t_packet.m_texture = this.m_texture;
        t_packet.m_vbo = this.m_vbo.m_id;
        t_packet.m_ibo = this.m_ibo.m_id;
        c_AtlasManager.m_EnsureLoaded(this.m_texture);
        c_Physics.m_RequestUpdate(this);
        return 0;
    }

    @Override public final int p_Shelve() {
        // Freed handles fail p_Valid, so the next Render rebuilds both buffers.
        this.m_vbo.p_Free();
        this.m_ibo.p_Free();
        super.p_Shelve();
        return 0;
    }

}
