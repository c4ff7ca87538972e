/*
 * Doodad attached to a draw gel that swaps in an image registered under m_imageId. Each update
 * looks up the definition in c_DownloadImageManager and gets the image either from an atlas key or
 * from the loaded c_Image. When an image is found, it becomes the draw's source, and any colour,
 * position or size overrides are applied. Until the definition exists or its image has loaded, the
 * draw is left as it was.
 */
package uk.seltedor.baseball;

class c_DownloadImage extends c_Doodad{
	public final c_DownloadImage m_DownloadImage_new(){
		super.m_Doodad_new();
		return this;
	}
	String m_imageId=bb_empty.g_emptyString;
	static c_DownloadImage m__inst_pool;
	public static c_DownloadImage m__Inst_CreatePool(){
		return new c_DownloadImage().m_DownloadImage_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		c_DownloadImage t_i=new c_DownloadImage().m_DownloadImage_new();
		return (c_Instantiatable)t_i;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_DownloadImage.class,this.m_instance).m_imageId=m_imageId;
		return 0;
	}
	public static c_DownloadImage m__Inst_Allocate(){
		c_DownloadImage t_r=null;
		if(m__inst_pool.p_Alone()){
			t_r=((c_DownloadImage)m__inst_pool.p__Inst_Fact());
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_r=((c_DownloadImage)m__inst_pool.m_nxt.p_Remove2());
		}
		return t_r;
	}
	public final int p_Parse(String t_str){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		// A new pooled doodad receives the id; this parser object itself is not appended.
		c_DownloadImage t_di=c_DownloadImage.m__Inst_Allocate();
		t_di.p_SetAllFlags(c_Language.m_Flags|2);
		t_di.m_imageId=t_ph.p_PopString(bb_empty.g_emptyString);
		t_di.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_di);
		t_ph.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_g){
		c_GelDraw t_dg=bb_std_lang.as(c_GelDraw.class,t_g);
		if(t_dg==null){
			bb_disclog.g_DiscLog("Image download not attached to Draw command");
			return 0;
		}
		c_DownloadImageDefinition t_defn=c_DownloadImageManager.m_GetDefinition(m_imageId);
		c_GImage t_img=null;
		if(t_defn!=null){
			{
				if(t_defn.m_useAltAtlasKey){
					t_img=c_AtlasManager.m_GetAtlasedImage(t_defn.m_altAtlasKey);
					// A non-negative atlas index is loaded through c_AtlasManager before use.
					if(t_img.m_atlas>=0){
						c_AtlasManager.m_LoadAtlas(t_img.m_atlas);
					}
				}else{
					if(t_defn.m_image!=null){
						t_img=c_GImage.m_Create(t_defn.m_image,0.0f,0.0f,0.0f,0.0f,1.0f,1.0f,bb_empty.g_emptyString,false,false);
					}
				}
			}
			if(t_img!=null){
				t_dg.m_source=t_img;
				if(t_defn.m_overrideColour!=null){
					t_dg.m_colour=new c_GColour().m_GColour_new6(t_defn.m_overrideColour);
				}
				// -10000 is the default the declaration factory stores for an absent override, so
				// each field is replaced only when the declaration gave a value.
				if(t_defn.m_overrideX!=-10000.0f){
					t_dg.m_trans.m_x=t_defn.m_overrideX;
				}
				if(t_defn.m_overrideY!=-10000.0f){
					t_dg.m_trans.m_y=t_defn.m_overrideY;
				}
				if(t_defn.m_overrideW!=-10000.0f){
					t_dg.m_w=t_defn.m_overrideW;
				}
				if(t_defn.m_overrideH!=-10000.0f){
					t_dg.m_h=t_defn.m_overrideH;
				}
			}
		}
		return 0;
	}
}
