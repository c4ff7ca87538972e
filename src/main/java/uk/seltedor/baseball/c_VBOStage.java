/*
 * All staging state is static, so only one format and buffer are staged at a time. m_Start sets
 * them and rewinds the cursors. Each poke writes one component at m_index and advances it by that
 * component's size, and m_Stop drops the buffer and returns the end index. The same m_comp cursor
 * also drives m_GetCompOffset and m_GetStride, which measure a layout without writing.
 */
package uk.seltedor.baseball;

/** Stages vertex components into a data buffer according to a per-component format string
 * ('f', 'i', 's', 'S', 'b', 'B', and 'p' for padding). Values must be poked in component order,
 * and enough of them to fill every component.
 */
class c_VBOStage {
    /**
     * m_comps is the format length and m_comp the cursor into it, wrapping to 0 after the last
     * component. m_index is the byte position of the next write, and m_compoffset is the running
     * byte offset used when measuring.
     */
    static int m_comps,m_comp,m_index;
    static String m_format;
    static c_DataBuffer m_buff;
    static int m_compoffset;
    /**
     * Returns the current component's offset, then advances over skip components, adding 4 for f
     * or i, 2 for s or S, and 1 for b, B or p, plus any padding that follows. With format fffBBBB,
     * a call with 3 returns 0 and leaves the offset at 12. A call with 4 then returns 12 and
     * leaves 16, with the cursor back at 0.
     */
    public static int m_GetCompOffset(int skip){
        int p = m_compoffset;
        while( skip > 0 )
        {
            skip = skip - 1;
            char c = m_format.charAt(m_comp);
            if( c=='b' || c=='B' ) { m_compoffset=m_compoffset + 1; }else{                    if( c=='s' || c=='S' ) { m_compoffset=m_compoffset + 2; }
            else{                    if( c=='i' || c=='f' ) { m_compoffset=m_compoffset + 4; }else{                    if( c=='p' ) { m_compoffset=m_compoffset + 1; }
            }
            }}
            m_comp = (m_comp+1)%m_comps;
        }
        // skip any padding
        while( m_format.charAt(m_comp) == 'p' ){
            m_comp = (m_comp+1)%m_comps;
            m_compoffset=m_compoffset + 1;
        }
        return p;
    }
   
    /** Scales the values by a power of two so that none exceeds 1 in magnitude; returns the factor that restores them */
   public static float m_GetScaleAndNormalise(float[] normals){
        float factor;
       
        int len = bb_std_lang.length(normals);
       
        // find the largest magnitude
        float l=0,r=0;
        int i = 0;
        while( i < len )
        {
            r = bb_math2.g_Abs2(normals[i]);
            if( r > l ) { l = r; }
            i = i + 1;
        }
       
        i=0;
        factor=1;
        float inv_factor=1;
        // For a largest magnitude of 5 the loop runs three times (5, 2.5, 1.25, 0.625), so values
        // are multiplied by 0.125 and 8 is returned. If nothing exceeds 1, or the array is empty,
        // the factor is 1 and values are unchanged.
        while( l > 1 )
        {
            // keep halving until fit
            l *= 0.5f;
            // under-scale
            inv_factor *= 0.5f;
            // keep track of the real value
            factor *= 2.0f;
        }
        // normalise
        while( i < len )
        {
            normals[i] *= inv_factor;
            i = i + 1;
        }
        return factor;
    }
   
    public static int m_GetStride(){
        // The cursor returns to 0 only after a whole format's worth of components has been
        // skipped, so a nonzero cursor means the offset is not yet a full vertex.
        if( m_comp != 0 ) { bb_std_lang.print("ERROR: Stride requested from VBOStage before all component offsets have been read."); }
        return m_compoffset;
    }
    /** Casts the value to the current component's type and stores it in the buffer. */
   
    public static int m_Poke( float v ){
        m_SkipPadding();
       
        char c=m_format.charAt(m_comp);
        // The cast to int truncates toward zero, so 2.9 poked into an i component stores 2.
        if( c=='f' ) { m_buff.PokeFloat(m_index,v); m_index=m_index + 4; }else{ if( c=='i' ) { m_buff.PokeInt(m_index,(int)(v)); m_index=m_index + 4; }else{ if( c=='s' || c=='S' ) { m_buff.PokeShort(m_index,(int)(v)); m_index=m_index + 2; }else{ if( c=='b' || c=='B' ) { m_buff.PokeByte(m_index,(int)(v)); m_index=m_index + 1; }}}}
       
        m_comp = (m_comp+1)%m_comps;
        return 0;
    }
    /** Stores the given integer in the current component's type without scaling. */
   
    public static int m_Poke2( int e ){
        m_SkipPadding();
       
        char c=m_format.charAt(m_comp);
        if( c=='f' ) { m_buff.PokeFloat(m_index,e); m_index=m_index + 4; }else{ if( c=='i' ) { m_buff.PokeInt(m_index,e); m_index=m_index + 4; }else{ if( c=='s' || c=='S' ) { m_buff.PokeShort(m_index,e); m_index=m_index + 2; }else{ if( c=='b' || c=='B' ) { m_buff.PokeByte(m_index,e); m_index=m_index + 1; }}}}
       
        m_comp = (m_comp+1)%m_comps;
        return 0;
    }
    /** Normalised pokes are useful for colour and texture coordinates which by convention are
     * pulled from components with normal ranges:
     *   - signed short is normally -32767 32767
     *   - unsigned short is normally 0 65535
     *   - signed byte is normally -127 127
     *   - unsigned byte is normally 0 255
     */
   
    public static int m_PokeNorm( float v ){
        m_SkipPadding();
       
        char c=m_format.charAt(m_comp);
        // For example, 0.5 into a B component stores (int)127.5, which is 127, and -1 into an s
        // component stores -32767; f and i behave as in m_Poke.
        if( c=='f' ) { m_buff.PokeFloat(m_index,v); m_index=m_index + 4; }else{ if( c=='i' ) { m_buff.PokeInt(m_index,(int)(v)); m_index=m_index + 4; }else{ if( c=='s' ) { m_buff.PokeShort(m_index,(int)(v*32767)); m_index=m_index + 2; }else{ if( c=='S' ) { m_buff.PokeShort(m_index,(int)(v*65535)); m_index=m_index + 2; }else{ if( c=='b' ) { m_buff.PokeByte(m_index,(int)(v*127)); m_index=m_index + 1; }else{ if( c=='B' ) { m_buff.PokeByte(m_index,(int)(v*255)); m_index=m_index + 1; }}}}}}
       
        m_comp = (m_comp+1)%m_comps;
        return 0;
    }
   
    public static int m_SkipPadding(){
        if ( m_buff != null ){
            // This check runs before padding or the next value is written, so an index already
            // past the end stops in the debugger at the following poke.
            if ( m_index > m_buff.Length() ) { bb_std_lang.debugStop(); }// written past the end of the buffer
        }
       
        // skip any padding
        while( m_format.charAt(m_comp) == 'p' ){
            // Padding bytes are written as zero when a buffer is attached; without one, only the
            // index advances.
            if ( m_buff!=null ) { m_buff.PokeByte(m_index,0); }
            m_comp = (m_comp+1)%m_comps;
            m_index=m_index + 1;
        }
        return 0;
    }
    /** Begins staging with the given format into the buffer from the given index.
     * The index advances with every poke.
     */
    
    public static int m_Start( String format ,c_DataBuffer b,int i ){
        m_buff=b;
        c_VBOStage.m_format = format;
        m_comps = format.length();
        m_comp=0;
        m_compoffset=0;
       
        m_index=i;
        return 0;
    }
   
    /** Ends staging, releases the buffer and returns the index after the last write. */
    
    public static int m_Stop( ){
        m_buff=null;
        return m_index;
    }

    public final c_VBOStage m_VBOStage_new(){
        return this;
    }
}
