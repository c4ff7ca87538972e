/*
 * Builds a viewport from a parsed tuple of a render-target name followed by ten floats, in order:
 * virtual size, viewport rectangle and display rectangle. It then appends the viewport to the
 * screen. A zero virtual width, viewport width or display width makes that group fall back to
 * defaults. The defaults come from the named atlas image, the virtual display or the device size.
 */
package uk.seltedor.baseball;

class c_Viewport_Factory extends c_SceneFactory {
    public final c_Viewport_Factory m_Viewport_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }
    public final int p_Parse(String t_pase) {
        c_Phrase.m_ParseFromBuffer(null);
        this.p_Configure4();
        return 0;
    }
    public final int p_Configure4() {
        c_Phrase t_tup=c_Phrase.m_parsed.p_PopTupleContents();
        c_GelViewport t_v=c_GelViewport.m__Inst_Allocate();
        t_v.m_rtt=t_tup.p_PopString(bb_empty.g_emptyString);
        t_v.m_vwidth=t_tup.p_PopFloat(0.0f);
        t_v.m_vheight=t_tup.p_PopFloat(0.0f);
        t_v.m_vpx=t_tup.p_PopFloat(0.0f);
        t_v.m_vpy=t_tup.p_PopFloat(0.0f);
        t_v.m_vpw=t_tup.p_PopFloat(0.0f);
        t_v.m_vph=t_tup.p_PopFloat(0.0f);
        t_v.m_dvleft=t_tup.p_PopFloat(0.0f);
        t_v.m_dvtop=t_tup.p_PopFloat(0.0f);
        t_v.m_dvwidth=t_tup.p_PopFloat(0.0f);
        t_v.m_dvheight=t_tup.p_PopFloat(0.0f);
        float[] t_bits=bb_std_lang.emptyFloatArray;
        c_GImage t_ag=null;
        // An empty name leaves t_ag null, which selects the display-based defaults below and
        // avoids the charAt on an empty string.
        if(t_v.m_rtt.length()>0){
            t_ag=c_AtlasManager.m_GetAtlasedImage(t_v.m_rtt);
            t_bits=t_ag.m_renderData;
        }
        c_VirtualDisplay t_vg=c_VirtualDisplay.m_Display;
        // Only the width is tested, but a zero width replaces the height too, even if a height was
        // given.
        if(t_v.m_vwidth==0.0f){
            if(t_ag!=null){
                t_v.m_vwidth=t_ag.m_originalImageWidth;
                t_v.m_vheight=t_ag.m_originalImageHeight;
            }else{
                t_v.m_vwidth=t_vg.m_vwidth;
                t_v.m_vheight=t_vg.m_vheight;
            }
        }
        if(t_v.m_vpw==0.0f){
            if(t_ag!=null){
                // A name starting with '$' uses the whole original image.
                if(t_v.m_rtt.charAt(0)==36){
                    t_v.m_vpx=0.0f;
                    t_v.m_vpy=0.0f;
                    t_v.m_vpw=t_ag.m_originalImageWidth;
                    t_v.m_vph=t_ag.m_originalImageHeight;
                }else{
                    if(t_ag.m_image.m_width>0){
                        // Other names read the rectangle from render data entries 2 and 7 for the
                        // corner and 6 and 3 for the far corner, scaled to the image's pixel size.
                        // With a width of 512, bits[2]=0.25 and bits[6]=0.75 give vpx=128 and
                        // vpw=256.
                        t_v.m_vpx=t_bits[2]*(float)t_ag.m_image.m_width;
                        t_v.m_vpy=t_bits[7]*(float)t_ag.m_image.m_height;
                        t_v.m_vpw=t_bits[6]*(float)t_ag.m_image.m_width-t_v.m_vpx;
                        t_v.m_vph=t_bits[3]*(float)t_ag.m_image.m_height-t_v.m_vpy;
                    }
                }
            }else{
                t_v.m_vpx=0.0f;
                t_v.m_vpy=0.0f;
                t_v.m_vpw=(float)bb_app.g_DeviceWidth();
                t_v.m_vph=(float)bb_app.g_DeviceHeight();
            }
        }
        // Resolved after the virtual size, so the default display rectangle covers the final
        // virtual width and height, including any values filled in above.
        if(t_v.m_dvwidth==0.0f){
            t_v.m_dvleft=0.0f;
            t_v.m_dvtop=0.0f;
            t_v.m_dvwidth=t_v.m_vwidth;
            t_v.m_dvheight=t_v.m_vheight;
        }
        c_SceneFactory.m_AppendToScreen(t_v);
        t_tup.p_Shelve();
        return 0;
    }
}
