/*
 * Merges the static models drawn by this node's children into one static model, stored in
 * c_StaticModel.m_map under m_modelName. This happens on the first draw that finds no model under
 * that name. Each draw then queues a single static-model packet for the merged model with m_source
 * as texture. To build the model, the children are drawn into a temporary cloned strata. Their
 * static-model packets are read back from layer 32, and their geometry is copied with transforms
 * applied into shared buffers, with indices rebased. p_Shelve drops the model reference, so the
 * next user looks it up again by name.
 */
package uk.seltedor.baseball;

class c_GelCombineModels extends c_GelDrawStaticModel
{
    String m_modelName = bb_empty.g_emptyString;

    @Override
    public final int p_Draw()
    {
        c_GStrata.m_current.p_PushLayerDepth(this.m_layer, this.m_depth);
        c_Doodad.m_PreDrawUpdate(this);
        // When bit 0 of the flags is set, no packet is queued and no model is built.
        if((this.p_GetFlags() & 1) == 0)
        {
            // Once m_model is set, later draws skip the lookup and the build entirely.
            if(this.m_model == null)
            {
                this.m_model = c_StaticModel.m_mapGet(this.m_modelName);
                if(this.m_model == null)
                {	// build the combined model from the children on first call and register it
                    this.m_model = new c_StaticModel().m_StaticModel_new(this.m_modelName, "NULL");
                    this.m_model.m_datapolicy = 12;
                    // The model is registered before the children are drawn, so any lookup of the
                    // same name during the capture returns this model while it is still empty.
                    c_StaticModel.m_map.p_Set6(this.m_modelName, this.m_model);
                    // capture children
                    c_GStrata previous = c_GStrata.m_current;
                    c_RenderToTexturePacket packet = c_ScratchPool10.m_Allocate();
                    packet.m_strata.p_TempClone(previous);
                    c_GStrata.m_current = packet.m_strata;
                    packet.m_strata.p_RebaseStack();
                    // Layer 32 is the layer read back at 625 to collect the children's packets.
                    c_GStrata.m_current.p_PushLayerDepth(32, 0);
                    // An identity 3D transform is pushed, so the captured model transforms are
                    // relative to this node. It is popped at 621.
                    c_RenderState.m_Push5(c_Gel3D.m_identityTrans3D);
                    c_InstantiatableNode child = this.m_child;
                    while(child != null)
                    {
                        c_Gel.m_transtack = c_Gel.m_identityTrans;
                        child.p_Draw();
                        child = child.m_rsib;
                        if(child == this.m_child)
                            break;
                    }
                    c_RenderState.m_Pop_Trans();
                    c_GStrata.m_current.p_PopLayerDepth();
                    // uv_Scale starts at 0 so the maximum taken at 653 comes only from the
                    // children.
                    this.m_model.m_uv_Scale = 0.0f;
                    // collate packets
                    c_UnsortedLayer clayer = bb_std_lang.as(c_UnsortedLayer.class, packet.m_strata.m_layers[32]);
                    c_RenderPacket drawpacket;
                    c_StaticModelPacket smp;
                    // The first pass only sizes the buffers. utot adds stride*vertCount and tot
                    // adds triCount*2 for each child. For example, two children with stride 32, 4
                    // vertices each and triCount 6 and 12 give utot=256 and tot=36.
                    int tot = 0, utot = 0;
                    drawpacket = clayer.m_renderpackets.m_nxt;
                    while(drawpacket != null)
                    {
                        smp = bb_std_lang.as(c_StaticModelPacket.class, drawpacket);
                        // The iterator advances before the null check, so skipping a non-model
                        // packet still moves on.
                        drawpacket = drawpacket.m_nxt;
                        if(smp == null)
                            continue;
                        smp.m_model.p_EnsureDataAvailable();
                        utot += smp.m_model.m_geom_stride * smp.m_model.m_vertCount;
                        tot += smp.m_model.m_triCount * 2;
                        // The default image is the first non-null child texture. The vertex layout
                        // fields are copied from the first child whose stride is non-zero, and all
                        // children are written with that layout.
                        if(this.m_model.m_defaultImage == null)
                            this.m_model.m_defaultImage = smp.m_texture;
                        if(this.m_model.m_geom_stride == 0)
                        {
                            this.m_model.m_geom_stride = smp.m_model.m_geom_stride;
                            this.m_model.m_norm_offset = smp.m_model.m_norm_offset;
                            this.m_model.m_col_offset = smp.m_model.m_col_offset;
                            this.m_model.m_uv_offset = smp.m_model.m_uv_offset;
                            this.m_model.m_uv2_offset = smp.m_model.m_uv2_offset;
                            this.m_model.m_vert_offset = smp.m_model.m_vert_offset;
                            this.m_model.m_boneweight_offset = smp.m_model.m_boneweight_offset;
                            this.m_model.m_format = smp.m_model.m_format;
                            this.m_model.m_attrmask = smp.m_model.m_attrmask;
                        }
                        this.m_model.m_uv_Scale = bb_math2.g_Max2(this.m_model.m_uv_Scale, smp.m_model.m_uv_Scale);
                    }
                    this.m_model.m_index_db = new c_DataBuffer().m_DataBuffer_new(tot, false);
                    this.m_model.m_geom_db = new c_DataBuffer().m_DataBuffer_new(utot, false);
                    // poffset is the next geometry write position returned by
                    // p_FillBufferTransformed. Indices are written at oldindex+oldindex, two per
                    // index, with voffset added so they point into the merged vertices. For
                    // example, after a first child with 4 vertices and 6 indices, the second child
                    // starts at offset 12 with +4 added.
                    int poffset = 0, voffset = 0, oldindex = 0;
                    drawpacket = clayer.m_renderpackets.m_nxt;
                    while(drawpacket != null)
                    {
                        smp = bb_std_lang.as(c_StaticModelPacket.class, drawpacket);
                        drawpacket = drawpacket.m_nxt;
                        if(smp == null)
                            continue;
                        poffset = smp.m_model.p_FillBufferTransformed(this.m_model.m_geom_db, poffset, c_RenderState.m_modelTrans[smp.m_trans_state], this.m_model.m_uv_Scale, this.m_model.m_uv2_Scale);
                        this.m_model.m_index_db.p_PokeShortsAdd(oldindex + oldindex, smp.m_model.m_tris, voffset, 0, 536870911);
                        oldindex += bb_std_lang.length(smp.m_model.m_tris);
                        voffset += smp.m_model.m_vertCount;
                    }
                    // The merged m_triCount holds the total number of indices; m_gpudirty marks
                    // the new buffers for upload.
                    this.m_model.m_triCount = oldindex;
                    this.m_model.m_vertCount = voffset;
                    this.m_model.m_gpudirty = true;
                    // The temporary strata is unbased and the previous one made current before the
                    // captured packets are flushed.
                    c_GStrata.m_UnbaseStack();
                    c_GStrata.m_current = previous;
                    packet.m_strata.p_Flush();
                }
                // m_source falls back to the model's default image only if no source was set.
                if(this.m_source == null)
                    this.m_source = this.m_model.m_defaultImage;
            }
            c_StaticModelPacket glp = c_RenderPool7.m_AllocateAndQueueRender();
            c_AtlasManager.m_EnsureLoaded(this.m_source);
            glp.m_model = this.m_model;
            glp.m_texture = this.m_source;
            // A missing texture is reported but the packet is still queued.
            if(this.m_source == null)
                bb_std_lang.print("NULL TEXTURE ON COMBINED MODEL : " + this.m_modelName);
            // The low 16 bits of m_blend become the source factor and the higher bits the
            // destination factor.
            glp.m_srcblend = this.m_blend & 0x0000ffff;
            glp.m_destblend = this.m_blend >> 16;
        }
        c_GStrata.m_current.p_PopLayerDepth();
        return 0;
    }

    // self instantiating

    static c_GelCombineModels m__inst_pool;
    public static c_GelCombineModels m__Inst_Allocate()
    {
        c_Instantiatable node;
        if(c_GelCombineModels.m__inst_pool.p_Alone())
            node = c_GelCombineModels.m__inst_pool.p__Inst_Fact();
        else
        {
            c_GelCombineModels.m__inst_pool.m_nxt.m__flags = 0;
            node = c_GelCombineModels.m__inst_pool.m_nxt.p_Remove2();
        }
        return  (c_GelCombineModels) node;
    }

    public c_GelCombineModels()
    {
    }

    public final c_GelCombineModels m_GelCombineModels_new()
    {
        super.m_GelDrawStaticModel_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return (c_Instantiatable)(new c_GelCombineModels().m_GelCombineModels_new());
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_GelCombineModels.m__inst_pool;
    }

    // class

    public static c_GelCombineModels m__Inst_CreatePool()
    {
        return (new c_GelCombineModels().m_GelCombineModels_new());
    }

    @Override
    public final int p_ImprintInstance()
    {
        // Only the name is passed to the instance, which finds or builds its model by that name on
        // its first draw.
        super.p_ImprintInstance();
        ((c_GelCombineModels) this.m_instance).m_modelName = this.m_modelName;
        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        // The model reference is cleared before the base shelve, so a reused node looks the model
        // up again by name.
        this.m_model = null;
        super.p_Shelve();
        return 0;
    }
}
