/*
 * Base for models that keep geometry in separate CPU-side arrays and pack it into one interleaved
 * vertex buffer. p_CalcOffsets checks which arrays are non-empty and from that builds a format
 * string, per-attribute offsets and a stride. p_FillBuffer and p_FillBufferTransformed then walk
 * the arrays vertex by vertex and write them through the shared static c_VBOStage in that same
 * attribute order. p_Discard2 schedules both buffer handles for freeing and resets arrays and
 * offsets, so the calculate-then-fill cycle can start over. Subclasses supply drawing and may
 * override p_EnsureDataAvailable.
 */
package uk.seltedor.baseball;

abstract class c_ModelBase {
    static c_PathStack m_modelPath;
    boolean m_gpudirty=true;
    c_BufferHandle m_geom_vbo=new c_BufferHandle().m_BufferHandle_new();
    c_BufferHandle m_index_vbo=new c_BufferHandle().m_BufferHandle_new();
    /**
     * Positions, three floats per vertex; a non-empty array adds "fff" to the format.
     */
    float[] m_verts=bb_empty.g_emptyFloatArray;
    /**
     * Normals, three floats per vertex, read at the same rate as m_verts.
     */
    float[] m_norms=bb_empty.g_emptyFloatArray;
    /**
     * One int per vertex, written as a single component.
     */
    int[] m_cols=bb_empty.g_emptyIntArray;
    /**
     * Two floats per vertex, indexed with the same pointer as m_uv2s.
     */
    float[] m_uvs=bb_empty.g_emptyFloatArray;
    /**
     * Index data; neither fill method reads it.
     */
    int[] m_tris=bb_std_lang.emptyIntArray;
    /**
     * One int per vertex, written after the colour.
     */
    int[] m_boneweights=bb_empty.g_emptyIntArray;
    c_Mat4[] m_bindpose=bb_gui_consts.g_emptyMat4Array;
    /**
     * Offsets within a vertex, set by p_CalcOffsets; -1 marks an absent attribute, and the fill
     * methods skip it.
     */
    int m_vert_offset=-1;
    int m_norm_offset=-1;
    int m_uv_offset=-1;
    int m_uv2_offset=-1;
    int m_col_offset=-1;
    int m_boneweight_offset=-1;
    /**
     * Size of one interleaved vertex as reported by the stage; 0 until p_CalcOffsets runs.
     */
    int m_geom_stride=0;
    /**
     * Number of vertices the fill methods write; each present array must hold at least this many
     * entries, or the reads run past its end.
     */
    int m_vertCount=0;
    int m_datapolicy=0;
    int m_triCount=0;
    String m_ref=bb_empty.g_emptyString;
    String m_path=bb_empty.g_emptyString;
    float[] m_uv2s=bb_empty.g_emptyFloatArray;
    /**
     * Scale the stored UVs are treated as having; p_FillBufferTransformed divides it by the target
     * scale.
     */
    float m_uv2_Scale=1.0f;
    float m_uv_Scale=1.0f;
    /**
     * Built by p_CalcOffsets and passed to the stage by both fill methods; empty until then.
     */
    String m_format=bb_empty.g_emptyString;
    int m_attrmask=0;
    int m_hullPlaneCount=0;
    float[] m_hullPlaneData=bb_empty.g_emptyFloatArray;
    /**
     * Draws the model; each subclass supplies its own version.
     */
    public abstract int p_Render2(c_GImage p_img);
    /**
     * Frees both GPU buffers and resets all geometry to empty, so the model has to be refilled
     * before it can draw again.
     */
    public int p_Discard2(){
        // Marks the GPU copy as stale so it gets uploaded again after new data is loaded.
        m_gpudirty=true;
        // The old handles are only scheduled for freeing, and fresh handles replace them so later
        // uploads never use the ones being released.
        this.m_geom_vbo.p_ScheduleFree();
        this.m_index_vbo.p_ScheduleFree();
        this.m_geom_vbo=new c_BufferHandle().m_BufferHandle_new();
        this.m_index_vbo=new c_BufferHandle().m_BufferHandle_new();
        // Each array goes back to a shared empty array, which p_CalcOffsets reads as an absent
        // attribute.
        m_verts=bb_empty.g_emptyFloatArray;
        m_norms=bb_empty.g_emptyFloatArray;
        m_cols=bb_empty.g_emptyIntArray;
        m_uvs=bb_empty.g_emptyFloatArray;
        m_tris=bb_empty.g_emptyIntArray;
        m_boneweights=bb_empty.g_emptyIntArray;
        m_bindpose=bb_gui_consts.g_emptyMat4Array;
        // With the offsets back at -1, the fill methods write nothing until p_CalcOffsets runs
        // again.
        m_vert_offset=-1;
        m_norm_offset=-1;
        m_uv_offset=-1;
        m_uv2_offset=-1;
        m_col_offset=-1;
        m_boneweight_offset=-1;
        m_geom_stride=0;
        m_vertCount=0;
        m_datapolicy=0;
        m_triCount=0;
        return 0;
    }
    /**
     * Sphere collider data; p_Discard2 leaves these fields as they are.
     */
    int m_sphereColliderCount=0;
    float m_sphereColliderRadius=0.0f;
    float[] m_sphereColliderPositions=bb_empty.g_emptyFloatArray;
    /**
     * Does nothing here and returns 0; subclasses can override it to load data on demand.
     */
    public int p_EnsureDataAvailable(){
        return 0;
    }
    c_DataBuffer m_index_db=null;
    c_DataBuffer m_geom_db=null;
    /**
     * Builds the vertex format string and the attribute offsets, using only the arrays that are
     * non-empty.
     */
    public final int p_CalcOffsets(){
        // The format string must list attributes in the same order as the offset calls below and
        // the write order in the fill methods.
        m_format=bb_empty.g_emptyString;
        // With all six arrays present, the format becomes "fffbbbpssssii".
        if(bb_std_lang.length(m_verts)>0){
            m_format="fff";
        }
        if(bb_std_lang.length(m_norms)>0){
            // A normal takes three components plus "p"; its offset below still asks for 3
            // components.
            m_format=m_format+"bbbp";
        }
        if(bb_std_lang.length(m_uvs)>0){
            m_format=m_format+"ss";
        }
        if(bb_std_lang.length(m_uv2s)>0){
            m_format=m_format+"ss";
        }
        if(bb_std_lang.length(m_cols)>0){
            m_format=m_format+"i";
        }
        if(bb_std_lang.length(m_boneweights)>0){
            m_format=m_format+"i";
        }
        // With a null buffer, the stage is used only to work out offsets and stride from the
        // format.
        c_VBOStage.m_Start(m_format,null,0);
        if(bb_std_lang.length(m_verts)>0){
            m_vert_offset=c_VBOStage.m_GetCompOffset(3);
        }
        if(bb_std_lang.length(m_norms)>0){
            m_norm_offset=c_VBOStage.m_GetCompOffset(3);
        }
        if(bb_std_lang.length(m_uvs)>0){
            m_uv_offset=c_VBOStage.m_GetCompOffset(2);
        }
        if(bb_std_lang.length(m_uv2s)>0){
            m_uv2_offset=c_VBOStage.m_GetCompOffset(2);
        }
        if(bb_std_lang.length(m_cols)>0){
            m_col_offset=c_VBOStage.m_GetCompOffset(1);
        }
        if(bb_std_lang.length(m_boneweights)>0){
            m_boneweight_offset=c_VBOStage.m_GetCompOffset(1);
        }
        // Taken after the offset calls, from the format started above.
        m_geom_stride=c_VBOStage.m_GetStride();
        return 0;
    }
    /**
     * Writes every vertex with positions transformed by p_t, normals transformed without
     * translation, and UVs rescaled.
     */
    public final int p_FillBufferTransformed(c_DataBuffer p_buf,int p_offset,c_Mat4 p_t,float p_uvscale,float p_uv2scale){
        // Two scratch vectors are reused for every vertex: t_v1 holds the source value and t_v2
        // the transformed result.
        c_Vec3 t_v1=c_Vec3.m_AllocTmp();
        c_Vec3 t_v2=c_Vec3.m_AllocTmp();
        c_Mat4 t_t=p_t;
        c_VBOStage.m_Start(m_format,p_buf,p_offset);
        // Stored UVs are divided by the target scale; for example, m_uv_Scale 2 with p_uvscale 4
        // writes UVs at half size.
        float t_uv2scale=m_uv_Scale/p_uvscale;
        float t_uv2scale2=m_uv2_Scale/p_uv2scale;
        int t_v_ptr=0;
        int t_n_ptr=0;
        int t_uv_ptr=0;
        int t_c_ptr=0;
        int t_b_ptr=0;
        // An offset of -1 means that attribute is absent, so p_CalcOffsets must run first or
        // nothing is written.
        for(int t_i=0;t_i<m_vertCount;t_i=t_i+1){
            if(m_vert_offset>=0){
                t_v1.m_x=m_verts[t_v_ptr];
                t_v1.m_y=m_verts[t_v_ptr+1];
                t_v1.m_z=m_verts[t_v_ptr+2];
                // Positions get the full transform, translation included.
                t_t.p_Times4(t_v1,t_v2);
                c_VBOStage.m_Poke(t_v2.m_x);
                c_VBOStage.m_Poke(t_v2.m_y);
                c_VBOStage.m_Poke(t_v2.m_z);
                t_v_ptr+=3;
            }
            if(m_norm_offset>=0){
                t_v1.m_x=m_norms[t_n_ptr];
                t_v1.m_y=m_norms[t_n_ptr+1];
                t_v1.m_z=m_norms[t_n_ptr+2];
                t_t.p_TimesNoTrans(t_v1,t_v2);
                c_VBOStage.m_PokeNorm(t_v2.m_x);
                c_VBOStage.m_PokeNorm(t_v2.m_y);
                c_VBOStage.m_PokeNorm(t_v2.m_z);
                t_n_ptr+=3;
            }
            if(m_uv_offset>=0){
                // Both U and V are multiplied by the same factor.
                c_VBOStage.m_PokeNorm(m_uvs[t_uv_ptr]*t_uv2scale);
                c_VBOStage.m_PokeNorm(m_uvs[t_uv_ptr+1]*t_uv2scale);
            }
            if(m_uv2_offset>=0){
                // The second set uses its own factor, m_uv2_Scale divided by p_uv2scale.
                c_VBOStage.m_PokeNorm(m_uv2s[t_uv_ptr]*t_uv2scale2);
                c_VBOStage.m_PokeNorm(m_uv2s[t_uv_ptr+1]*t_uv2scale2);
            }
            // Both UV sets share this index and step by 2 each vertex, even when neither is
            // present.
            t_uv_ptr+=2;
            if(m_col_offset>=0){
                // Colours and bone weights are copied as they are; the matrix never touches them.
                c_VBOStage.m_Poke2(m_cols[t_c_ptr]);
                t_c_ptr+=1;
            }
            if(m_boneweight_offset>=0){
                c_VBOStage.m_Poke2(m_boneweights[t_b_ptr]);
                t_b_ptr+=1;
            }
        }
        // Returns the result of VBOStage.m_Stop().
        return c_VBOStage.m_Stop();
    }
    /**
     * Same layout as p_FillBufferTransformed, but the data is copied without any transform or UV
     * rescale.
     */
    public final int p_FillBuffer(c_DataBuffer p_buf,int p_offset){
        // Creates a stage instance that is not kept; the calls below are all static.
        new c_VBOStage().m_VBOStage_new();
        c_VBOStage.m_Start(m_format,p_buf,p_offset);
        int t_v_ptr=0;
        int t_n_ptr=0;
        int t_uv_ptr=0;
        int t_c_ptr=0;
        int t_b_ptr=0;
        // Uses the same per-vertex order as the transformed fill, so one format from p_CalcOffsets
        // serves both.
        for(int t_i=0;t_i<m_vertCount;t_i=t_i+1){
            if(m_vert_offset>=0){
                c_VBOStage.m_Poke(m_verts[t_v_ptr]);
                c_VBOStage.m_Poke(m_verts[t_v_ptr+1]);
                c_VBOStage.m_Poke(m_verts[t_v_ptr+2]);
                t_v_ptr+=3;
            }
            if(m_norm_offset>=0){
                c_VBOStage.m_PokeNorm(m_norms[t_n_ptr]);
                c_VBOStage.m_PokeNorm(m_norms[t_n_ptr+1]);
                c_VBOStage.m_PokeNorm(m_norms[t_n_ptr+2]);
                t_n_ptr+=3;
            }
            if(m_uv_offset>=0){
                c_VBOStage.m_PokeNorm(m_uvs[t_uv_ptr]);
                c_VBOStage.m_PokeNorm(m_uvs[t_uv_ptr+1]);
            }
            if(m_uv2_offset>=0){
                c_VBOStage.m_PokeNorm(m_uv2s[t_uv_ptr]);
                c_VBOStage.m_PokeNorm(m_uv2s[t_uv_ptr+1]);
            }
            t_uv_ptr+=2;
            if(m_col_offset>=0){
                c_VBOStage.m_Poke2(m_cols[t_c_ptr]);
                t_c_ptr+=1;
            }
            if(m_boneweight_offset>=0){
                c_VBOStage.m_Poke2(m_boneweights[t_b_ptr]);
                t_b_ptr+=1;
            }
        }
        // Returns whatever the stage's m_Stop reports, as the transformed fill does.
        return c_VBOStage.m_Stop();
    }
    /**
     * Returns this for chaining; nothing is set beyond the field initialisers.
     */
    public final c_ModelBase m_ModelBase_new(){
        return this;
    }
}
