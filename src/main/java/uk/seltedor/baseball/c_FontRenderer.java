/*
 * Manages a glyph texture atlas for text drawing. A native font backend supplies glyph metrics,
 * kerning and rendered bitmaps, which are packed into slots of one shared image and described in a
 * map of CharData keyed by font and character. Setup must run first; faces and up to 16 sized
 * fonts are then registered, slots generated and icons injected as extra glyphs. Glyph lookups
 * create entries lazily and queue metrics and bitmap requests into an input queue; SwapBuffers
 * moves that queue to the output side, and Render then forces the native work and draws into the
 * shared image. Cache turns a string into textured quads of 16 floats (x, y, u, v for four
 * corners) plus one colour per quad, and the WriteFromCache variants translate, clip to a
 * horizontal range, fade clipped edges and submit those quads in chunks, with m_replaceCount and
 * the static m_ValidKey serving as tokens that tell callers when cached quads are stale.
 */
package uk.seltedor.baseball;

class c_FontRenderer
{
	/**
	 * Shared by all instances and bumped by each construction and each Setup; Cache returns it,
	 * and AllHaveMetrics/AllValid reject any token that no longer equals it, so quads cached
	 * before a re-setup count as invalid.
	 */
	static int m_ValidKey;
	
	c_FontRenderer() {
		super();
	}
	/**
	 * Bumps the shared token on every construction, so tokens handed out earlier stop matching.
	 */
	c_FontRenderer m_FontRenderer_new() {
		m_ValidKey += 1;
		return this;
	}
	/**
	 * Null until Setup; most methods use it without a check, so Setup must run before them.
	 */
	FontNative m_native=null;
	int m_imgW=0;
	int m_imgH=0;
	/**
	 * The shared atlas image holding every glyph and icon bitmap; all quads drawn by the
	 * WriteFromCache methods sample it.
	 */
	c_Image m_charImage=null;
	/**
	 * Setup replaces this with 16 pre-built entries; m_fontsCount tells how many of them
	 * GetSizedFont has configured.
	 */
	c_SizedFont[] m_fonts=new c_SizedFont[0];
	/**
	 * Maps the native key of a (font id, character) pair to its CharData; GetCharData creates
	 * entries lazily, and AddIconsAsGlyphs adds icon entries up front.
	 */
	c_IntMap2 m_charData=null;
	c_List2 m_iconData=null;
	c_SlotManager m_slots=null;
	c_FontsMetadata m_fontsMeta=null;
	int m_fontsCount=0;
	public final void p_Shutdown() {
		if((m_native)!=null){
			m_native.Shutdown();
		}
	}
	public final void p_ClearBitmapToColor(c_Image t_img,c_GColour t_col) {
		if(t_img==null){
			return;
		}
		bb_ogles2rend.g_Rend_ClsText(t_img,t_col);
	}
	public final void p_ExposeTextureToAtlas() {
		c_AtlasManager.m_database.p_Set6("$FONT_RAW_BITMAP",c_GImage.m_Create(m_charImage,000.0f,000.0f,000.0f,000.0f,1.0f,1.0f,"$FONT_RAW_BITMAP",false,false));
	}
	/**
	 * Builds, in order, the native backend, the atlas image (bound, then cleared to the clear
	 * colour), the 16 font entries, the char map, the icon list, the slot manager and the
	 * metadata, then publishes the image to the atlas. A dummy backend still gets the full setup,
	 * but most query methods check IsDummy and return zero or false. A missing image handle only
	 * prints an error and setup continues.
	 */
	public final void p_Setup(int t_imgW,int t_imgH) {
		this.m_ValidKey += 1;
		m_native=new FontNative();
		m_native.Setup();
		if(m_native.IsDummy()){
			bb_fontrenderer.g_FRPrint("Warning: FontRenderer not suported in this platform. Using dummy behaviour");
		}else{
			bb_fontrenderer.g_FRPrint("FontRender setup started");
		}
		this.m_imgW=t_imgW;
		this.m_imgH=t_imgH;
		m_charImage=bb_graphics.g_CreateImage(t_imgW,t_imgH,1,c_Image.m_DefaultFlags);
		m_charImage.p_GetSurface().BindDirect(0);
		if(!m_charImage.p_GetSurface().HasValidAPIHandle()){
			bb_fontrenderer.g_FRPrint("ERROR: charImage not ready!");
		}
		p_ClearBitmapToColor(m_charImage,bb_fontrenderer.g_CLEAR_COLOR);
		m_fonts=new c_SizedFont[16];
		for(int t_i=0;t_i<16;t_i=t_i+1){
			m_fonts[t_i]=new c_SizedFont().m_SizedFont_new();
		}
		m_charData=new c_IntMap2().m_IntMap_new();
		m_iconData=new c_List2().m_List_new();
		m_slots=new c_SlotManager().m_SlotManager_new();
		m_slots.p_Setup2();
		m_fontsMeta=new c_FontsMetadata().m_FontsMetadata_new();
		m_fontsMeta.p_Setup2();
		// Metadata records format version 2 and the texture size; LoadFace and GetSizedFont add
		// names and sizes to it later.
		m_fontsMeta.p_SetVersion(2);
		m_fontsMeta.p_SetTextureSize(t_imgW,t_imgH);
		p_ExposeTextureToAtlas();
	}
	/**
	 * Only records the icon against a font id and character; nothing is loaded or placed until
	 * AddIconsAsGlyphs runs. Always returns 0.
	 */
	public final int p_InsertIconData(int t_fontId,int t_charCode,c_IconData t_iconData) {
		t_iconData.m_fontId=t_fontId;
		t_iconData.m_charCode=t_charCode;
		bb_fontrenderer.g_FRPrint("Injected icon: "+String.valueOf(t_charCode)+" - "+t_iconData.m_imgPath);
		m_iconData.p_AddLast2(t_iconData);
		return 0;
	}
	/**
	 * Returns the face id chosen by the native backend and stores it with the name in the
	 * metadata; GetSizedFont takes this id as its first argument.
	 */
	public final int p_LoadFace(String t_fontName) {
		bb_std_lang.print("LoadFace fontName: ["+t_fontName+"]");
		bb_std_lang.print("LoadFace fontName2: ["+t_fontName+"]");
		int t_faceId=m_native.LoadFace(t_fontName);
		m_fontsMeta.p_AddName(t_faceId,t_fontName);
		bb_fontrenderer.g_FRPrint("Loaded face: "+t_fontName+" at Id :"+String.valueOf(t_faceId));
		return t_faceId;
	}
	/**
	 * State for the step-by-step measurement begun by StartTextMeasurement and advanced by
	 * MeasureOneMoreChar; one renderer holds only one such measurement at a time.
	 */
	float m_countMaxWidth=.0f;
	int m_countIndex=0;
	int m_countToChar=0;
	int m_countFontId=0;
	String m_countText="";
	/**
	 * Registers a size of a face with the native backend and binds it to the next entry of
	 * m_fonts, copying the native max/min sizes and character count. kernX/kernY are stored on the
	 * font, while custKernX/custKernY go to the native side. Returns the new font id, 0 for a
	 * dummy backend, or 16 (one past the last index) when all 16 entries are taken; in that case
	 * m_fontsCount stays at 16 and no metadata is added.
	 */
	public final int p_GetSizedFont(int t_fontFaceId,float t_fontSize,float t_kernX,float t_kernY,float t_custKernX,float t_custKernY,c_Image t_custImg,int t_material,boolean t_rightToLeft) {
		if(m_native.IsDummy()){
			return 0;
		}
		gxtkSurface t_custSurf=null;
		if(t_custImg!=null){
			t_custSurf=t_custImg.m_surface;
		}
		int t_size=m_native.AddSizeToFace(t_fontFaceId,t_fontSize,t_custKernX,t_custKernY,t_custSurf,t_material);
		// Ids are handed out 0, 1, 2 and so on, in call order.
		int t_fontId=m_fontsCount;
		if(t_fontId<16){
			c_SizedFont t_sfont=m_fonts[t_fontId];
			t_sfont.p_Setup(t_fontFaceId,t_size);
			t_sfont.m_kerningX=t_kernX;
			t_sfont.m_kerningY=t_kernY;
			// CalculateFontMaxSize comes before the GetFont getters, which read back the result of
			// that native call.
			m_native.CalculateFontMaxSize(t_fontFaceId,t_size);
			t_sfont.m_fontMaxWidth=m_native.GetFontMaxW();
			t_sfont.m_fontMaxHeight=m_native.GetFontMaxH();
			t_sfont.m_fontMinWidth=m_native.GetFontMinW();
			t_sfont.m_fontMinHeight=m_native.GetFontMinH();
			t_sfont.m_fontTotalChar=m_native.GetFontCharCount();
			t_sfont.m_rightToLeft=t_rightToLeft;
			bb_fontrenderer.g_FRPrint("Generated font: "+String.valueOf(t_fontId)+" - Face "+String.valueOf(t_fontFaceId)+" Size "+String.valueOf(t_fontSize));
			m_fontsMeta.p_AddSize(t_fontFaceId,t_fontSize);
			m_fontsCount+=1;
		}else{
			t_fontId=16;
		}
		return t_fontId;
	}
	/**
	 * Gives the slot manager the fonts configured so far (m_fontsCount of them), the image size
	 * and the metadata; fonts added after this call are not passed to it.
	 */
	public final void p_GenerateSlots(String t_fontCacheBaseName,int t_cachesize,int t_resetTicks) {
		m_slots.p_Prepare(m_fonts,m_fontsCount,m_native,m_imgW,m_imgH,m_fontsMeta,t_fontCacheBaseName,t_cachesize,t_resetTicks);
	}
	/**
	 * For each injected icon, loads the image, reserves a slot of exactly its size, copies its
	 * pixels into the atlas and stores a CharData whose metrics and bitmap states are both 0.
	 * GetCharData therefore treats icons as finished and never queues native work for them. The
	 * first icon that fails to load or fit ends the loop and leaves the remaining icons unplaced;
	 * the result is always 0.
	 */
	public final int p_AddIconsAsGlyphs() {
		if(m_native.IsDummy()){
			return 0;
		}
		c_Enumerator t_enum=m_iconData.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_IconData t_iconData=t_enum.p_NextObject();
			c_Image t_icon=bb_graphics.g_LoadImage(t_iconData.m_imgPath,1,8,false);
			if(t_icon==null){
				bb_std_lang.print("ERROR: Could not load ["+t_iconData.m_imgPath+"]");
				return 0;
			}
			int t_iconW=t_icon.m_width;
			int t_iconH=t_icon.m_height;
			c_SlotInfo t_slot=m_slots.p_FindSlot(t_iconW,t_iconH);
			if(!t_slot.p_Valid()){
				bb_std_lang.print("ERROR: Not enough space for icon ["+t_iconData.m_imgPath+"] in Bitmap ("+String.valueOf(t_iconW)+" x "+String.valueOf(t_iconH)+")");
				return 0;
			}
			int t_key=m_native.MakeKey(t_iconData.m_fontId,t_iconData.m_charCode);
			// Reserved with true, while glyph slots in ObtainBitmapSlotIfNeeded are reserved with
			// false.
			m_slots.p_Reserve(t_slot.m_index,t_key,true);
			m_native.DrawBitmapToBitmap(t_icon.m_surface,t_slot.m_u,t_slot.m_v,t_iconW,t_iconH,m_charImage.m_surface);
			c_CharData t_data=new c_CharData().m_CharData_new();
			t_data.m_u=t_slot.m_u;
			t_data.m_v=t_slot.m_v;
			t_data.m_width=t_iconW;
			t_data.m_height=t_iconH;
			t_data.m_bearingX=t_iconData.m_bearingX;
			t_data.m_bearingY=t_iconData.m_bearingY;
			t_data.m_advance=t_iconData.m_advance;
			t_data.m_flags=t_iconData.m_flags;
			t_data.m_metricsState=0;
			t_data.m_bitmapState=0;
			m_charData.p_Set5(t_key,t_data);
		}
		return 0;
	}
	public final int p_ReadGlyphsDataFromFile(String t_dataPath) {
		m_native.ReadGlyphsDataFromFile(t_dataPath);
		return 0;
	}
	/**
	 * The CharData for the key must already exist; GetCharData adds it before calling here. The
	 * native state is stored as metricsState. States 0 and 1 both copy bearing, size and advance
	 * from the native getters, and any other state keeps the old metrics. An unforced call can
	 * leave the state at 1, which GetCharData then turns into a queued request.
	 */
	public final void p_SetCharacterMetricsFromNative(int t_fontId,int t_character,boolean t_force) {
		c_SizedFont t_sfont=m_fonts[t_fontId];
		int t_key=m_native.MakeKey(t_fontId,t_character);
		c_CharData t_data=m_charData.p_Get4(t_key);
		int t_state=m_native.CalculateGlyphMetrics(t_sfont.m_faceId,t_sfont.m_sizeId,t_character,t_force);
		t_data.m_metricsState=t_state;
		if(t_state==0){
			t_data.m_bearingX=m_native.GetGlyphBearingX();
			t_data.m_bearingY=m_native.GetGlyphBearingY();
			t_data.m_width=m_native.GetGlyphW();
			t_data.m_height=m_native.GetGlyphH();
			t_data.m_advance=m_native.GetGlyphAdvance();
		}else{
			if(t_state==1){
				t_data.m_bearingX=m_native.GetGlyphBearingX();
				t_data.m_bearingY=m_native.GetGlyphBearingY();
				t_data.m_width=m_native.GetGlyphW();
				t_data.m_height=m_native.GetGlyphH();
				t_data.m_advance=m_native.GetGlyphAdvance();
			}
		}
	}
	/**
	 * Prints each slot's owning key (a key of -1 means the slot has no owner), then every CharData
	 * entry in map order.
	 */
	public final int p_DebugPrintSlotsAndCharData() {
		bb_std_lang.print("FR: Slots ============");
		for(int t_s=0;t_s<m_slots.m_totalSlotCount;t_s=t_s+1){
			bb_std_lang.print("FR: Slot:"+String.valueOf(t_s)+" key:"+String.valueOf(m_slots.m_keys[t_s]));
		}
		bb_std_lang.print("FR: CharData ============");
		c_Node7 t_node=m_charData.p_FirstNode();
		while(t_node!=null){
			c_CharData t_data=t_node.p_Value();
			bb_std_lang.print("FR: Key["+String.valueOf(t_node.p_Key())+"] Data: "+t_data.p_ToString2());
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
	/**
	 * Acts only while u holds 65535, the marker for no slot. When a slot is offered, its previous
	 * owner (key not -1) loses it: that owner's u/v go back to 65535 and m_replaceCount grows,
	 * which makes NeedsToReCache true for any older token. The new owner takes the slot's u/v and
	 * index and gets bitmapState 1, so the next forced pass draws it. When no slot is free, u/v
	 * stay 65535 and an error is printed.
	 */
	public final void p_ObtainBitmapSlotIfNeeded(int t_fontId,int t_character,c_CharData t_data) {
		if(t_data.m_u==65535){
			c_SlotInfo t_slot=m_slots.p_FindSlot(t_data.m_width,t_data.m_height);
			if(!t_slot.p_Valid()){
				t_data.m_u=65535;
				t_data.m_v=65535;
				bb_std_lang.print("ERROR: Not enough space for character["+String.valueOf(t_character)+"] in Bitmap. All character slots used this update.");
			}else{
				int t_oldKey=m_slots.m_keys[t_slot.m_index];
				if(t_oldKey!=-1){
					c_CharData t_oldData=m_charData.p_Get4(t_oldKey);
					if(t_oldData==null){
						bb_std_lang.print("ObtainBitmapSlotIfNeeded ["+String.valueOf(t_character)+"|"+String.valueOf(t_fontId)+"] : Replace slot["+String.valueOf(t_slot.m_index)+"] oldKey["+String.valueOf(t_oldKey)+"] with newKey["+String.valueOf(m_native.MakeKey(t_fontId,t_character))+"]");
						p_DebugPrintSlotsAndCharData();
					}
					t_oldData.m_u=65535;
					t_oldData.m_v=65535;
					m_replaceCount+=1;
				}
				int t_key=m_native.MakeKey(t_fontId,t_character);
				m_slots.p_Reserve(t_slot.m_index,t_key,false);
				t_data.m_u=t_slot.m_u;
				t_data.m_v=t_slot.m_v;
				t_data.m_bitmapState=1;
				t_data.m_index=t_slot.m_index;
			}
		}
	}
	public final void p_ClearBitmapRegionToColor(c_Image t_img,int t_u,int t_v,int t_w,int t_h,int t_colour,int t_index) {
		if(t_img==null){
			return;
		}
		bb_ogles2rend.g_Rend_WritePixel(t_img.p_GetSurface().APIHandle(),t_colour,t_u,t_v,t_w,t_h);
	}
	/**
	 * With a dummy backend the glyph stays without a slot. Otherwise nothing happens until metrics
	 * are ready (state 0). A slot is claimed if needed, but pixels are drawn only when force is
	 * true and the glyph is still waiting to be drawn. The unforced call from GetCharData
	 * therefore only reserves space, and drawing happens in Render.
	 */
	public final void p_SetCharacterBitmapFromNative(int t_fontId,int t_character,c_CharData t_data,boolean t_force) {
		if(m_native.IsDummy()){
			t_data.m_u=65535;
			t_data.m_v=65535;
			return;
		}
		if(t_data.m_metricsState!=0){
			return;
		}
		p_ObtainBitmapSlotIfNeeded(t_fontId,t_character,t_data);
		if(t_force&&t_data.m_bitmapState==1&&t_data.m_u!=65535){
			c_SizedFont t_sfont=m_fonts[t_fontId];
			c_SlotDimensions t_slotDim=m_slots.p_GetSlotDimensions(t_data.m_index);
			// The whole slot is cleared to 0 first, so a bigger glyph that held the same slot
			// earlier leaves no pixels behind; the native draw state then becomes the new
			// bitmapState.
			p_ClearBitmapRegionToColor(m_charImage,t_data.m_u,t_data.m_v,t_slotDim.m_width,t_slotDim.m_height,0,t_data.m_index);
			int t_state=m_native.DrawCharToBitmap(t_sfont.m_faceId,t_sfont.m_sizeId,t_character,m_charImage.m_surface,t_data.m_u,t_data.m_v,t_data.m_bearingX,t_data.m_bearingY);
			bb_fontrenderer.g_FRPrint("SetBitmap ["+String.valueOf(t_character)+"|"+String.valueOf(t_fontId)+"] slot["+String.valueOf(t_data.m_index)+"/"+String.valueOf(m_slots.m_tickBase)+"] state["+String.valueOf(t_state)+"]");
			t_data.m_bitmapState=t_state;
		}
	}
	/**
	 * Works through the output queue that SwapBuffers filled. Entries whose metrics are still
	 * pending get forced metrics and then a forced bitmap. Entries with metrics but an undrawn
	 * bitmap get only the forced bitmap, and all others are already done and skipped. Each pending
	 * key comes from GetCharData, which adds the map entry before queuing.
	 */
	public final void p_UpdatePendingCharData() {
		m_glyphQueueOut.m_pendingCharData.p_Count();
		c_Node20 t_it=m_glyphQueueOut.m_pendingCharData.p_FirstNode();
		while(t_it!=null){
			c_PendingCharData t_pending=t_it.p_Value();
			c_CharData t_data=m_charData.p_Get4(t_pending.m_key);
			if(t_data.m_metricsState==1){
				p_SetCharacterMetricsFromNative(t_pending.m_fontId,t_pending.m_character,true);
				p_SetCharacterBitmapFromNative(t_pending.m_fontId,t_pending.m_character,t_data,true);
			}else{
				if(t_data.m_bitmapState==1){
					p_SetCharacterBitmapFromNative(t_pending.m_fontId,t_pending.m_character,t_data,true);
				}
			}
			t_it=t_it.p_NextNode();
		}
	}
	/**
	 * Call after SwapBuffers: requests gathered in the input queue reach the output queue handled
	 * here only through that swap.
	 */
	public final void p_Render() {
		p_UpdatePendingCharData();
	}
	/**
	 * Exchanges the two queues and empties the new input side. Requests made since the last swap
	 * become the ones Render handles, and the output list that was already handled is dropped.
	 */
	public final void p_SwapBuffers() {
		c_GlyphQueue t_auxQ=m_glyphQueueIn;
		m_glyphQueueIn=m_glyphQueueOut;
		m_glyphQueueOut=t_auxQ;
		m_glyphQueueIn.p_Clear();
	}
	/**
	 * Double-buffered request queues: lookups write to m_glyphQueueIn and Render reads
	 * m_glyphQueueOut.
	 */
	c_GlyphQueue m_glyphQueueIn=new c_GlyphQueue().m_GlyphQueue_new();
	c_GlyphQueue m_glyphQueueOut=new c_GlyphQueue().m_GlyphQueue_new();
	/**
	 * Counts slot evictions; returned as the cache token and compared in NeedsToReCache.
	 */
	int m_replaceCount=0;
	/**
	 * Creates the placeholder for a glyph seen for the first time: both states are 1 (pending) and
	 * u/v are 65535, so it has no slot yet.
	 */
	public final void p_AddNewCharacterData(int t_fontId,int t_character) {
		c_SizedFont t_sfont=m_fonts[t_fontId];
		c_CharData t_data=new c_CharData().m_CharData_new();
		t_data.m_metricsState=1;
		t_data.m_bitmapState=1;
		t_data.m_u=65535;
		t_data.m_v=65535;
		int t_key=m_native.MakeKey(t_fontId,t_character);
		bb_fontrenderer.g_FRPrint("New ["+String.valueOf(t_character)+"|"+String.valueOf(t_fontId)+"] key: "+String.valueOf(t_key));
		m_charData.p_Set5(t_key,t_data);
	}
	/**
	 * Queues only while metrics are pending (state 1); the result of Add16 decides only whether
	 * the log line is printed.
	 */
	public final void p_QueueCharacterMetricsRequestIfNeeded(int t_fontId,int t_character,c_CharData t_data) {
		if(t_data.m_metricsState==1){
			c_SizedFont t_sfont=m_fonts[t_fontId];
			c_PendingCharData t_pCH=new c_PendingCharData().m_PendingCharData_new();
			t_pCH.m_key=m_native.MakeKey(t_fontId,t_character);
			t_pCH.m_faceId=t_sfont.m_faceId;
			t_pCH.m_sizeId=t_sfont.m_sizeId;
			t_pCH.m_fontId=t_fontId;
			t_pCH.m_character=t_character;
			t_pCH.m_isMetrics=true;
			if(m_glyphQueueIn.p_Add16(t_pCH)){
				bb_fontrenderer.g_FRPrint("QueueMetr ["+String.valueOf(t_character)+"|"+String.valueOf(t_fontId)+"]");
			}
		}
	}
	/**
	 * Returns true only when metrics are ready and the bitmap is no longer waiting to be drawn.
	 * While metrics are missing it returns false without queuing. When metrics are ready but
	 * bitmapState is 1, it queues a bitmap request and also returns false. Any other bitmapState
	 * from the native draw counts as done.
	 */
	public final boolean p_QueueCharacterBitmapRequestIfNeeded(int t_fontId,int t_character,c_CharData t_data) {
		if(t_data.m_metricsState!=0){
			return false;
		}
		if((t_data.m_bitmapState==1)){
			c_SizedFont t_sfont=m_fonts[t_fontId];
			c_PendingCharData t_pCH=new c_PendingCharData().m_PendingCharData_new();
			t_pCH.m_key=m_native.MakeKey(t_fontId,t_character);
			t_pCH.m_faceId=t_sfont.m_faceId;
			t_pCH.m_sizeId=t_sfont.m_sizeId;
			t_pCH.m_fontId=t_fontId;
			t_pCH.m_character=t_character;
			t_pCH.m_isMetrics=false;
			c_GlyphQueue t_wr=m_glyphQueueIn;
			t_wr.p_Add16(t_pCH);
			return false;
		}
		return true;
	}
	/**
	 * The central lookup used by measuring, caching and warming. A first-seen glyph gets a
	 * placeholder and an unforced native metrics attempt. On every call, pending metrics are then
	 * queued, a slot is claimed when possible and a pending bitmap is queued. A glyph not yet
	 * fully ready clears the static m_glyphBitmapsReady flag that StartCaching set, so the call
	 * has effects even when its result is ignored.
	 */
	public final c_CharData p_GetCharData(int t_fontId,int t_character) {
		int t_key=m_native.MakeKey(t_fontId,t_character);
		if(!m_charData.p_Contains2(t_key)){
			p_AddNewCharacterData(t_fontId,t_character);
			p_SetCharacterMetricsFromNative(t_fontId,t_character,false);
		}
		c_CharData t_data=m_charData.p_Get4(t_key);
		p_QueueCharacterMetricsRequestIfNeeded(t_fontId,t_character,t_data);
		p_SetCharacterBitmapFromNative(t_fontId,t_character,t_data,false);
		boolean t_pQueued=p_QueueCharacterBitmapRequestIfNeeded(t_fontId,t_character,t_data);
		if(!t_pQueued){
			c_FontRenderer.m_glyphBitmapsReady=false;
		}
		return t_data;
	}
	/**
	 * Inclusive character range that blocks the extra kerning adjustment; while either bound is
	 * -1, GetAdjustedKerning adds no adjustment at all.
	 */
	int m_kerIgnoreRangeStart=-1;
	int m_kerIgnoreRangeEnd=-1;
	/**
	 * Result is the native pair kerning plus kerX. kerAdj is added only when it is nonzero, both
	 * range bounds are set and neither character lies in the range. For example, with range
	 * 48..57, native kerning -1, kerX 2 and kerAdj 3, the pair 65,66 gives 4 and the pair 65,50
	 * gives 1.
	 */
	public final int p_GetAdjustedKerning(int t_faceId,int t_sizeId,int t_c1,int t_c2,int t_kerX,int t_kerAdj) {
		int t_kerning=m_native.GetKerning(t_faceId,t_sizeId,t_c1,t_c2);
		t_kerning+=t_kerX;
		if(t_kerAdj==0){
			return t_kerning;
		}
		if(this.m_kerIgnoreRangeStart==-1){
			return t_kerning;
		}
		if(this.m_kerIgnoreRangeEnd==-1){
			return t_kerning;
		}
		if(this.m_kerIgnoreRangeStart<=t_c1 && t_c1<=this.m_kerIgnoreRangeEnd){
			return t_kerning;
		}
		if(this.m_kerIgnoreRangeStart<=t_c2 && t_c2<=this.m_kerIgnoreRangeEnd){
			return t_kerning;
		}
		t_kerning+=t_kerAdj;
		return t_kerning;
	}
	/**
	 * Sums advance plus adjusted kerning from offset up to, but not including, index chars, so
	 * chars is an end position: offset 2 with chars 5 measures indexes 2, 3 and 4, and -1 means
	 * the whole text. The kerning pair looks one character ahead, even past chars, as long as that
	 * character exists in the text. Right-to-left fonts pass the pair reversed (next, current).
	 */
	public final float p_GetTextWidth(int t_fontId,String t_text,int t_offset,int t_chars,float t_extraKerX) {
		float t_length=0.0f;
		if(m_native.IsDummy()){
			return t_length;
		}
		c_SizedFont t_sfont=m_fonts[t_fontId];
		boolean t_rightToLeft=t_sfont.m_rightToLeft;
		if(t_chars==-1){
			t_chars=t_text.length();
		}
		float t_kerX=t_sfont.m_kerningX+t_extraKerX;
		float t_kerAdj=t_sfont.m_kerningAdjustment;
		int t_fontLength=t_text.length();
		if(t_rightToLeft){
			t_length=0.0f;
			int t_pos=t_offset;
			while(t_pos<t_chars){
				// SafeSpace maps the character for the glyph lookup, while the kerning call uses
				// the raw characters.
				int t_c=bb_fontrenderer.g_SafeSpace(t_text.charAt(t_pos));
				c_CharData t_data=p_GetCharData(t_fontId,t_c);
				float t_extraKer=0.0f;
				if(t_pos+1<t_fontLength){
					t_extraKer=(float)p_GetAdjustedKerning(t_sfont.m_faceId,t_sfont.m_sizeId,t_text.charAt(t_pos+1),(t_text.charAt(t_pos)),(int)(t_kerX),(int)(t_kerAdj));
				}
				t_length+=t_data.m_advance+t_extraKer;
				t_pos+=1;
			}
		}else{
			t_length=0.0f;
			int t_2=t_offset;
			while(t_2<t_chars){
				int t_c2=bb_fontrenderer.g_SafeSpace(t_text.charAt(t_2));
				c_CharData t_data2=p_GetCharData(t_fontId,t_c2);
				float t_extraKer2=0.0f;
				if(t_2+1<t_fontLength){
					t_extraKer2=(float)p_GetAdjustedKerning(t_sfont.m_faceId,t_sfont.m_sizeId,(t_text.charAt(t_2)),t_text.charAt(t_2+1),(int)(t_kerX),(int)(t_kerAdj));
				}
				t_length+=t_data2.m_advance+t_extraKer2;
				t_2+=1;
			}
		}
		return t_length;
	}
	/**
	 * The index starts at offset-1 because MeasureOneMoreChar increments it before reading.
	 */
	public final int p_StartTextMeasurement(int t_fontId,String t_text,int t_offset,int t_chars) {
		this.m_countMaxWidth=0.0f;
		this.m_countIndex=t_offset-1;
		this.m_countToChar=t_chars;
		this.m_countFontId=t_fontId;
		this.m_countText=t_text;
		return 0;
	}
	public final int p_StartTextMeasurement2(int t_fontId,String t_text) {
		p_StartTextMeasurement(t_fontId,t_text,0,t_text.length());
		return 0;
	}
	public final boolean p_IsFontRightToLeft(int t_fontId) {
		if(m_native.IsDummy()){
			return false;
		}
		return m_fonts[t_fontId].m_rightToLeft;
	}
	/**
	 * Moves one character on and returns the running width truncated to int, or -1 once the index
	 * passes m_countToChar or the end of the text. The end is inclusive: index m_countToChar
	 * itself is still measured if it lies inside the text. For "ab" started with
	 * StartTextMeasurement2, the calls return advance(a)+kerning(a,b), then that plus advance(b),
	 * then -1.
	 */
	public final int p_MeasureOneMoreChar(float t_extraKerX) {
		if(m_native.IsDummy()){
			return 0;
		}
		this.m_countIndex+=1;
		if(this.m_countIndex>this.m_countToChar){
			return -1;
		}
		if(this.m_countIndex>=m_countText.length()){
			return -1;
		}
		c_SizedFont t_sfont=m_fonts[m_countFontId];
		float t_kerX=t_sfont.m_kerningX+t_extraKerX;
		float t_kerAdj=t_sfont.m_kerningAdjustment;
		c_CharData t_data=p_GetCharData(m_countFontId,m_countText.charAt(this.m_countIndex));
		float t_extraKer=0.0f;
		if(this.m_countIndex+1<m_countText.length()){
			t_extraKer=(float)p_GetAdjustedKerning(t_sfont.m_faceId,t_sfont.m_sizeId,m_countText.charAt(this.m_countIndex),m_countText.charAt(this.m_countIndex+1),(int)(t_kerX),(int)(t_kerAdj));
		}
		int t_w=t_data.m_width;
		int t_bearingX=t_data.m_bearingX;
		this.m_countMaxWidth+=t_data.m_advance+t_extraKer;
		return (int)(this.m_countMaxWidth);
	}
	public final int p_GetFontHeight(int t_fontId) {
		if(m_native.IsDummy()){
			return 0;
		}
		c_SizedFont t_font=m_fonts[t_fontId];
		return t_font.m_fontMaxHeight;
	}
	/**
	 * True when slots were evicted after the token was taken; for example, token 3 from
	 * GetCacheToken followed by two evictions makes m_replaceCount 5, so this returns true.
	 */
	public final boolean p_NeedsToReCache(int t_cacheToken) {
		return t_cacheToken<m_replaceCount;
	}
	/**
	 * Only right-to-left fonts go through native ligature resolution; all other text is returned
	 * as is.
	 */
	public final String p_ResolveLigatures(int t_fontId,String t_text) {
		if(m_fonts[t_fontId].m_rightToLeft){
			return m_native.ResolveLigatures(t_text);
		}else{
			return t_text;
		}
	}
	/**
	 * Returns false for a stale token, or when any character needing a bitmap still has pending
	 * metrics. The loop never stops early, so every non-space character in range is looked up and
	 * any missing ones are queued in the same pass. Characters are used raw, without SafeSpace;
	 * chars is an end index, with -1 meaning the whole text.
	 */
	public final boolean p_AllHaveMetrics(int t_validToken,int t_fontId,String t_text,int t_offset,int t_chars) {
		if(t_validToken!=m_ValidKey){
			return false;
		}
		if(t_chars==-1){
			t_chars=t_text.length();
		}
		int t_textLen=t_text.length();
		boolean t_needCache=true;
		for(int t_charPos=t_offset;t_charPos<t_chars;t_charPos=t_charPos+1){
			int t_c=t_text.charAt(t_charPos);
			if(p_NeedsBitmap(t_c)){
				c_CharData t_data=p_GetCharData(t_fontId,t_c);
				if(t_data.m_metricsState==1){
					t_needCache=false;
				}
			}
		}
		return t_needCache;
	}
	/**
	 * Same scan as AllHaveMetrics, but it fails when any glyph lacks an atlas slot. Every glyph
	 * that has a slot gets p_Freshen on its slot index on each check, including after a missing
	 * one was found.
	 */
	public final boolean p_AllValid(int t_validToken,int t_fontId,String t_text,int t_offset,int t_chars) {
		if(t_validToken!=m_ValidKey){
			return false;
		}
		if(t_chars==-1){
			t_chars=t_text.length();
		}
		int t_textLen=t_text.length();
		boolean t_needCache=true;
		for(int t_charPos=t_offset;t_charPos<t_chars;t_charPos=t_charPos+1){
			int t_c=t_text.charAt(t_charPos);
			if(p_NeedsBitmap(t_c)){
				c_CharData t_data=p_GetCharData(t_fontId,t_c);
				if(t_data.m_u==65535){
					t_needCache=false;
				}else{
					m_slots.p_Freshen(t_data.m_index);
				}
			}
		}
		return t_needCache;
	}
	/**
	 * Write positions into m_verts (floats) and m_cols (one per quad), kept across Cache calls so
	 * several strings can be appended; StartCaching resets both.
	 */
	int m_cachevindex=0;
	int m_cachecindex=0;
	/**
	 * Besides resetting the positions, sets m_glyphBitmapsReady, which any GetCharData call for a
	 * glyph not yet ready clears during the following Cache calls.
	 */
	public final int p_StartCaching() {
		this.m_cachevindex=0;
		this.m_cachecindex=0;
		c_FontRenderer.m_glyphBitmapsReady=true;
		return 0;
	}
	/**
	 * Staging arrays shared by Cache and the WriteFromCache methods. Cache appends 16 floats and
	 * one colour per quad, while each WriteFromCache chunk rewrites them from index 0 with four
	 * colours per quad, so Cache output still held here is overwritten by any write call. 32000
	 * floats hold 2000 quads.
	 */
	float[] m_verts=new float[32000];
	int[] m_cols=new int[8000];
	/**
	 * Appends one textured quad per glyph that has an atlas slot, starting at pen position (x, y),
	 * and returns m_ValidKey for later checks with AllHaveMetrics/AllValid. It returns 0 as soon
	 * as a glyph lacks metrics, without saving the write positions, so the next call overwrites
	 * the partial quads. chars 0 means the whole text; otherwise chars is an end index clamped to
	 * the text length. Glyphs without a slot add no quad but still move the pen.
	 */
	public final int p_Cache(int t_fontId,String t_text,float t_x,float t_y,int t_offset,int t_chars,float t_scale,int t_flags,int t_vertColour,float t_extraKerX) {
		if(m_native.IsDummy()){
			return c_FontRenderer.m_ValidKey;
		}
		c_SizedFont t_sfont=m_fonts[t_fontId];
		float t_kerX=t_sfont.m_kerningX+t_extraKerX;
		float t_kerAdj=t_sfont.m_kerningAdjustment;
		boolean t_rightToLeft=t_sfont.m_rightToLeft;
		// flag 0x10 forces right-to-left, flag 8 forces left-to-right
		if((t_flags&0x10)!=0){
			t_rightToLeft=true;
		}
		if((t_flags&8)!=0){
			t_rightToLeft=false;
		}
		if(t_chars==0){
			t_chars=t_text.length();
		}
		float t_pixelOffset=0.0f;
		// tdc is a margin of 2: each quad is the glyph size plus 2 in both directions, and both
		// its screen and texture origin move back by 1. For example, a glyph 10 wide at u 100
		// gives a quad 12 wide sampling u 99 to 111.
		int t_tdc=2;
		float t_pixOS=1.0f;
		int t_length=t_chars;
		if(t_length>t_text.length()){
			t_length=t_text.length();
		}
		int t_i=t_offset;
		int t_vx=this.m_cachevindex;
		int t_c=this.m_cachecindex;
		while(t_i<t_length){
			int t_asciiSafeSpace=bb_fontrenderer.g_SafeSpace(t_text.charAt(t_i));
			c_CharData t_data=p_GetCharData(t_fontId,t_asciiSafeSpace);
			int t_state=t_data.m_metricsState;
			if(t_state!=0){
				return 0;
			}
			if(t_data.m_u!=65535){
				// fallFlag keeps the caller flags that the glyph also carries. Bit 1 negates the
				// stored colour, bit 4 together with bit 1 stores 0, and bit 2 picks the slant
				// rule below. WriteFromCache reads a negative stored value as the switch to its
				// alternative colour path.
				int t_fallFlag=t_data.m_flags&t_flags;
				float t_pdc=(float)(t_tdc);
				float t_r=t_y;
				float t_sL=(float)(t_data.m_width+t_tdc);
				float t_bL=(float)(t_data.m_height+t_tdc);
				// Right-to-left moves the pen left by the advance before placing the glyph, so x
				// marks the glyph's right edge; left-to-right places the glyph first and advances
				// after it.
				if(t_rightToLeft){
					t_x-=(float)(t_data.m_advance);
					t_pixelOffset=t_x+t_data.m_bearingX-t_pdc+t_pixOS;
				}else{
					t_pixelOffset=t_x+t_data.m_bearingX-t_pdc+t_pixOS;
				}
				int t_col=t_vertColour;
				if((t_fallFlag&1)!=0){
					t_col=-t_vertColour;
					if((t_fallFlag&4)!=0){
						t_col=0;
					}
				}
				// Stops with an error once the staging array is full; the quads written so far are
				// kept and the positions saved.
				if(t_vx>=bb_std_lang.length(this.m_verts)){
					bb_std_lang.print("ERROR: TEXT TOO LONG! "+t_text);
					break;
				}
				// Corners are (x0,y0), (x1,y0), (x1,y1), (x0,y1), each stored as x, y, u, v.
				// Screen size and texture size are equal, so texels map one to one.
				this.m_verts[t_vx]=t_pixelOffset;
				this.m_verts[t_vx+1]=t_r-t_data.m_bearingY-t_pixOS;
				this.m_verts[t_vx+2]=(float)(t_data.m_u-(t_tdc-1));
				this.m_verts[t_vx+3]=(float)(t_data.m_v-(t_tdc-1));
				this.m_verts[t_vx+4]=this.m_verts[t_vx]+t_sL;
				this.m_verts[t_vx+5]=this.m_verts[t_vx+1];
				this.m_verts[t_vx+6]=this.m_verts[t_vx+2]+t_sL;
				this.m_verts[t_vx+7]=this.m_verts[t_vx+3];
				this.m_verts[t_vx+8]=this.m_verts[t_vx+4];
				this.m_verts[t_vx+9]=this.m_verts[t_vx+5]+t_bL;
				this.m_verts[t_vx+10]=this.m_verts[t_vx+6];
				this.m_verts[t_vx+11]=this.m_verts[t_vx+7]+t_bL;
				this.m_verts[t_vx+12]=this.m_verts[t_vx];
				this.m_verts[t_vx+13]=this.m_verts[t_vx+9];
				this.m_verts[t_vx+14]=this.m_verts[t_vx+2];
				this.m_verts[t_vx+15]=this.m_verts[t_vx+11];
				// slant the quad horizontally depending on its height above the baseline
				if((t_fallFlag&2)!=0){
					// For example, a top edge 10 above y with scale 0.2 moves all four corners by
					// -1 under flag 2, which shifts the quad without shearing it.
					float t_ssDX=(this.m_verts[t_vx+1]-t_y)*t_scale*0.5f;
					this.m_verts[t_vx]+=t_ssDX;
					this.m_verts[t_vx+4]+=t_ssDX;
					this.m_verts[t_vx+8]+=t_ssDX;
					this.m_verts[t_vx+12]+=t_ssDX;
				}else{
					// Without flag 2, top and bottom edges each move by their own distance from y
					// times scale, which shears the quad.
					float t_ssDX2=(this.m_verts[t_vx+1]-t_y)*t_scale;
					this.m_verts[t_vx]+=t_ssDX2;
					this.m_verts[t_vx+4]+=t_ssDX2;
					t_ssDX2=(this.m_verts[t_vx+9]-t_y)*t_scale;
					this.m_verts[t_vx+8]+=t_ssDX2;
					this.m_verts[t_vx+12]+=t_ssDX2;
				}
				this.m_cols[t_c]=t_col;
				t_vx+=16;
				t_c+=1;
			}
			// Kerning is applied after the glyph in both directions; right-to-left subtracts it
			// and again passes the pair reversed.
			if(t_rightToLeft){
				float t_ker=0.0f;
				if(t_i+1<t_text.length()){
					t_ker=(float)p_GetAdjustedKerning(t_sfont.m_faceId,t_sfont.m_sizeId,t_text.charAt(t_i+1),(t_text.charAt(t_i)),(int)(t_kerX),(int)(t_kerAdj));
				}
				t_x-=t_ker;
			}else{
				float t_ker2=0.0f;
				if(t_i+1<t_text.length()){
					t_ker2=(float)p_GetAdjustedKerning(t_sfont.m_faceId,t_sfont.m_sizeId,(t_text.charAt(t_i)),t_text.charAt(t_i+1),(int)(t_kerX),(int)(t_kerAdj));
				}
				t_x+=t_data.m_advance+t_ker2;
			}
			t_i+=1;
		}
		// Saving the positions lets the next Cache call append after this string.
		this.m_cachevindex=t_vx;
		this.m_cachecindex=t_c;
		return c_FontRenderer.m_ValidKey;
	}
	public final int p_GetCacheToken() {
		return m_replaceCount;
	}
	/**
	 * Static, so every instance shares it; StartCaching sets it and GetCharData clears it.
	 */
	static boolean m_glyphBitmapsReady;
	/**
	 * Copies cached quads into the staging arrays in chunks of up to 500 quads and draws each
	 * chunk from the atlas. Positions move by the offsets; texture coordinates are left as they
	 * are. Colours come from cidx, one per quad, as indexes into palimg. Returns the ROP count
	 * from the last draw, or the device's current count when cidx is empty.
	 */
	public final int p_WriteFromCache(float[] t_vidx,int[] t_cidx,int[] t_palimg,int t_offsetlx,int t_offsetly,float t_xmin,float t_xmax) {
		int t_length=bb_std_lang.length(t_cidx);
		int t_ropcount=bb_graphics.g_device.GetROPCount();
		int t_i=0;
		int t_vi=0;
		while(t_length>0){
			int t_chunksize=bb_math2.g_Min(t_length,500);
			t_length-=t_chunksize;
			int t_vj=0;
			int t_cj=0;
			while(t_chunksize>0){
				t_chunksize-=1;
				// A quad is skipped when its right edge (corner 1 x) lies left of xmin; the first
				// quad whose left edge lies right of xmax ends the current chunk.
				if(t_vidx[t_vi+4]<t_xmin){
					t_i+=1;
					t_vi+=16;
				}else{
					if(t_vidx[t_vi]>t_xmax){
						break;
					}
					this.m_verts[t_vj]=t_vidx[t_vi]+(float)(t_offsetlx);
					this.m_verts[t_vj+1]=t_vidx[t_vi+1]+(float)(t_offsetly);
					this.m_verts[t_vj+2]=t_vidx[t_vi+2];
					this.m_verts[t_vj+3]=t_vidx[t_vi+3];
					this.m_verts[t_vj+4]=t_vidx[t_vi+4]+(float)(t_offsetlx);
					this.m_verts[t_vj+5]=t_vidx[t_vi+5]+(float)(t_offsetly);
					this.m_verts[t_vj+6]=t_vidx[t_vi+6];
					this.m_verts[t_vj+7]=t_vidx[t_vi+7];
					this.m_verts[t_vj+8]=t_vidx[t_vi+8]+(float)(t_offsetlx);
					this.m_verts[t_vj+9]=t_vidx[t_vi+9]+(float)(t_offsetly);
					this.m_verts[t_vj+10]=t_vidx[t_vi+10];
					this.m_verts[t_vj+11]=t_vidx[t_vi+11];
					this.m_verts[t_vj+12]=t_vidx[t_vi+12]+(float)(t_offsetlx);
					this.m_verts[t_vj+13]=t_vidx[t_vi+13]+(float)(t_offsetly);
					this.m_verts[t_vj+14]=t_vidx[t_vi+14];
					this.m_verts[t_vj+15]=t_vidx[t_vi+15];
					int t_vIndex=t_cidx[t_i];
					int t_vColour=-1;
					// A negative index selects palette entry -index and keeps only its top byte,
					// which is then added back in shifted right by 8 and then by 16, instead of
					// using the whole entry.
					if(t_vIndex<0){
						t_vColour=t_palimg[0-t_vIndex]&-16777216;
						t_vColour=t_vColour+(t_vColour>>8);
						t_vColour=t_vColour+(t_vColour>>16);
					}else{
						t_vColour=t_palimg[t_vIndex];
					}
					float t_x0=this.m_verts[t_vj];
					float t_x1=this.m_verts[t_vj+4];
					float t_colourScl=1.0f;
					// clip against the horizontal limits and fade the clipped edge
					if(t_x0<t_xmin){
						this.m_cols[t_cj+1]=t_vColour;
						this.m_cols[t_cj+2]=t_vColour;
						// The left edge and its texture u move right by the same amount, so the
						// glyph is cut rather than squashed. The alpha of the left corners is
						// scaled by 1 - 2*adj/width, floored at 0: a width of 20 clipped by 5
						// gives 0.5, and clipped by 10 or more gives 0.
						float t_adj=t_xmin-t_x0;
						this.m_verts[t_vj]+=t_adj;
						this.m_verts[t_vj+12]+=t_adj;
						this.m_verts[t_vj+2]+=t_adj;
						this.m_verts[t_vj+14]+=t_adj;
						t_colourScl=bb_math2.g_Max2(0.0f,1.0f-t_adj*2.0f/(t_x1-t_x0));
						this.m_cols[t_cj]=p_ModAlpha(t_vColour,t_colourScl);
						this.m_cols[t_cj+3]=this.m_cols[t_cj];
					}else{
						// Mirror case for the right edge: corners 1 and 2 and their u move left,
						// and their alpha fades by the same rule.
						if(t_x1>t_xmax){
							this.m_cols[t_cj]=t_vColour;
							this.m_cols[t_cj+3]=t_vColour;
							float t_adj2=t_x1-t_xmax;
							this.m_verts[t_vj+4]-=t_adj2;
							this.m_verts[t_vj+8]-=t_adj2;
							this.m_verts[t_vj+6]-=t_adj2;
							this.m_verts[t_vj+10]-=t_adj2;
							t_colourScl=bb_math2.g_Max2(0.0f,1.0f-t_adj2*2.0f/(t_x1-t_x0));
							this.m_cols[t_cj+1]=p_ModAlpha(t_vColour,t_colourScl);
							this.m_cols[t_cj+2]=this.m_cols[t_cj+1];
						}else{
							this.m_cols[t_cj]=t_vColour;
							this.m_cols[t_cj+1]=t_vColour;
							this.m_cols[t_cj+2]=t_vColour;
							this.m_cols[t_cj+3]=t_vColour;
						}
					}
					t_vj+=16;
					t_cj+=4;
					t_vi+=16;
					t_i+=1;
				}
			}
			// t_cj is the number of colours written into this chunk, four per quad.
			t_ropcount=bb_fontrenderer.g_DrawSurfaceQuadsTransformed(m_charImage,this.m_verts,this.m_cols,t_cj);
		}
		return t_ropcount;
	}
	/**
	 * Same chunked copy, clipping and fading as WriteFromCache, but the quad count is the vertex
	 * array length divided by 16, and every corner uses the single colour returned by
	 * Rend_SetColour2.
	 */
	public final int p_WriteFromCache2(float[] t_vidx,c_GColour t_col4,int t_offsetlx,int t_offsetly,float t_xmin,float t_xmax) {
		int t_length=bb_std_lang.length(t_vidx)>>4;
		int t_finalCol=bb_ogles2rend.g_Rend_SetColour2(t_col4);
		int t_ropcount=bb_graphics.g_device.GetROPCount();
		int t_vi=0;
		while(t_length>0){
			int t_chunksize=bb_math2.g_Min(t_length,500);
			t_length-=t_chunksize;
			int t_vj=0;
			int t_cj=0;
			while(t_chunksize>0){
				t_chunksize-=1;
				if(t_vidx[t_vi+4]<t_xmin){
					t_vi+=16;
				}else{
					if(t_vidx[t_vi]>t_xmax){
						break;
					}
					this.m_verts[t_vj]=t_vidx[t_vi]+(float)(t_offsetlx);
					this.m_verts[t_vj+1]=t_vidx[t_vi+1]+(float)(t_offsetly);
					this.m_verts[t_vj+2]=t_vidx[t_vi+2];
					this.m_verts[t_vj+3]=t_vidx[t_vi+3];
					this.m_verts[t_vj+4]=t_vidx[t_vi+4]+(float)(t_offsetlx);
					this.m_verts[t_vj+5]=t_vidx[t_vi+5]+(float)(t_offsetly);
					this.m_verts[t_vj+6]=t_vidx[t_vi+6];
					this.m_verts[t_vj+7]=t_vidx[t_vi+7];
					this.m_verts[t_vj+8]=t_vidx[t_vi+8]+(float)(t_offsetlx);
					this.m_verts[t_vj+9]=t_vidx[t_vi+9]+(float)(t_offsetly);
					this.m_verts[t_vj+10]=t_vidx[t_vi+10];
					this.m_verts[t_vj+11]=t_vidx[t_vi+11];
					this.m_verts[t_vj+12]=t_vidx[t_vi+12]+(float)(t_offsetlx);
					this.m_verts[t_vj+13]=t_vidx[t_vi+13]+(float)(t_offsetly);
					this.m_verts[t_vj+14]=t_vidx[t_vi+14];
					this.m_verts[t_vj+15]=t_vidx[t_vi+15];
					float t_x0=this.m_verts[t_vj];
					float t_x1=this.m_verts[t_vj+4];
					float t_colourScl=1.0f;
					if(t_x0<t_xmin){
						this.m_cols[t_cj+1]=t_finalCol;
						this.m_cols[t_cj+2]=t_finalCol;
						float t_adj=t_xmin-t_x0;
						this.m_verts[t_vj]+=t_adj;
						this.m_verts[t_vj+12]+=t_adj;
						this.m_verts[t_vj+2]+=t_adj;
						this.m_verts[t_vj+14]+=t_adj;
						t_colourScl=bb_math2.g_Max2(0.0f,1.0f-t_adj*2.0f/(t_x1-t_x0));
						this.m_cols[t_cj]=p_ModAlpha(t_finalCol,t_colourScl);
						this.m_cols[t_cj+3]=this.m_cols[t_cj];
					}else{
						if(t_x1>t_xmax){
							this.m_cols[t_cj]=t_finalCol;
							this.m_cols[t_cj+3]=t_finalCol;
							float t_adj2=t_x1-t_xmax;
							this.m_verts[t_vj+4]-=t_adj2;
							this.m_verts[t_vj+8]-=t_adj2;
							this.m_verts[t_vj+6]-=t_adj2;
							this.m_verts[t_vj+10]-=t_adj2;
							t_colourScl=bb_math2.g_Max2(0.0f,1.0f-t_adj2*2.0f/(t_x1-t_x0));
							this.m_cols[t_cj+1]=p_ModAlpha(t_finalCol,t_colourScl);
							this.m_cols[t_cj+2]=this.m_cols[t_cj+1];
						}else{
							this.m_cols[t_cj]=t_finalCol;
							this.m_cols[t_cj+1]=t_finalCol;
							this.m_cols[t_cj+2]=t_finalCol;
							this.m_cols[t_cj+3]=t_finalCol;
						}
					}
					t_vj+=16;
					t_cj+=4;
					t_vi+=16;
				}
			}
			t_ropcount=bb_fontrenderer.g_DrawSurfaceQuadsTransformed(m_charImage,this.m_verts,this.m_cols,t_cj);
		}
		return t_ropcount;
	}
	/**
	 * Each visible quad is emitted once per element in a linked chain of style attributes, each
	 * with its own offset and colour, so one glyph can be drawn as several layered copies. A
	 * negative index uses element -index with its low 24 bits set to all ones, keeping that
	 * element's top byte.
	 */
	public final int p_WriteFromCache3(float[] t_vidx,int[] t_cidx,c_StyleElementAtt[] t_elements,float t_xmin,float t_xmax) {
		int t_length=bb_std_lang.length(t_cidx);
		int t_ropcount=bb_graphics.g_device.GetROPCount();
		int t_i=0;
		int t_vi=0;
		while(t_length>0){
			int t_chunksize=bb_math2.g_Min(t_length,500);
			t_length-=t_chunksize;
			int t_vj=0;
			int t_cj=0;
			while(t_chunksize>0){
				t_chunksize-=1;
				if(t_vidx[t_vi+4]<t_xmin){
					t_i+=1;
					t_vi+=16;
				}else{
					if(t_vidx[t_vi]>t_xmax){
						break;
					}
					int t_vIndex=t_cidx[t_i];
					c_StyleElementAtt t_element=null;
					if(t_vIndex<0){
						t_element=t_elements[0-t_vIndex];
					}else{
						t_element=t_elements[t_vIndex];
					}
					// one quad per chained style element
					while(t_element!=null){
						int t_offsetlx=t_element.m_offX;
						int t_offsetly=t_element.m_offY;
						this.m_verts[t_vj]=t_vidx[t_vi]+(float)(t_offsetlx);
						this.m_verts[t_vj+1]=t_vidx[t_vi+1]+(float)(t_offsetly);
						this.m_verts[t_vj+2]=t_vidx[t_vi+2];
						this.m_verts[t_vj+3]=t_vidx[t_vi+3];
						this.m_verts[t_vj+4]=t_vidx[t_vi+4]+(float)(t_offsetlx);
						this.m_verts[t_vj+5]=t_vidx[t_vi+5]+(float)(t_offsetly);
						this.m_verts[t_vj+6]=t_vidx[t_vi+6];
						this.m_verts[t_vj+7]=t_vidx[t_vi+7];
						this.m_verts[t_vj+8]=t_vidx[t_vi+8]+(float)(t_offsetlx);
						this.m_verts[t_vj+9]=t_vidx[t_vi+9]+(float)(t_offsetly);
						this.m_verts[t_vj+10]=t_vidx[t_vi+10];
						this.m_verts[t_vj+11]=t_vidx[t_vi+11];
						this.m_verts[t_vj+12]=t_vidx[t_vi+12]+(float)(t_offsetlx);
						this.m_verts[t_vj+13]=t_vidx[t_vi+13]+(float)(t_offsetly);
						this.m_verts[t_vj+14]=t_vidx[t_vi+14];
						this.m_verts[t_vj+15]=t_vidx[t_vi+15];
						int t_vColour=-1;
						if(t_vIndex<0){
							t_vColour=t_element.m_col|16777215;
						}else{
							t_vColour=t_element.m_col;
						}
						float t_x0=this.m_verts[t_vj];
						float t_x1=this.m_verts[t_vj+4];
						float t_colourScl=1.0f;
						if(t_x0<t_xmin){
							this.m_cols[t_cj+1]=t_vColour;
							this.m_cols[t_cj+2]=t_vColour;
							float t_adj=t_xmin-t_x0;
							this.m_verts[t_vj]+=t_adj;
							this.m_verts[t_vj+12]+=t_adj;
							this.m_verts[t_vj+2]+=t_adj;
							this.m_verts[t_vj+14]+=t_adj;
							t_colourScl=bb_math2.g_Max2(0.0f,1.0f-t_adj*2.0f/(t_x1-t_x0));
							this.m_cols[t_cj]=p_ModAlpha(t_vColour,t_colourScl);
							this.m_cols[t_cj+3]=this.m_cols[t_cj];
						}else{
							if(t_x1>t_xmax){
								this.m_cols[t_cj]=t_vColour;
								this.m_cols[t_cj+3]=t_vColour;
								float t_adj2=t_x1-t_xmax;
								this.m_verts[t_vj+4]-=t_adj2;
								this.m_verts[t_vj+8]-=t_adj2;
								this.m_verts[t_vj+6]-=t_adj2;
								this.m_verts[t_vj+10]-=t_adj2;
								t_colourScl=bb_math2.g_Max2(0.0f,1.0f-t_adj2*2.0f/(t_x1-t_x0));
								this.m_cols[t_cj+1]=p_ModAlpha(t_vColour,t_colourScl);
								this.m_cols[t_cj+2]=this.m_cols[t_cj+1];
							}else{
								this.m_cols[t_cj]=t_vColour;
								this.m_cols[t_cj+1]=t_vColour;
								this.m_cols[t_cj+2]=t_vColour;
								this.m_cols[t_cj+3]=t_vColour;
							}
						}
						t_vj+=16;
						t_cj+=4;
						t_element=t_element.m_nxt;
					}
					t_vi+=16;
					t_i+=1;
				}
			}
			t_ropcount=bb_fontrenderer.g_DrawSurfaceQuadsTransformed(m_charImage,this.m_verts,this.m_cols,t_cj);
		}
		return t_ropcount;
	}
	/**
	 * Does nothing until Setup has created the slot manager.
	 */
	public final void p_Update() {
		if(m_slots!=null){
			m_slots.p_Update();
		}
	}
	/**
	 * Looks up every character of the text (after SafeSpace) only for the effects of GetCharData.
	 * New glyphs get entries and queued metrics or bitmap requests, and existing ones claim slots.
	 * Font ids at or past 16, the array length, are ignored.
	 */
	public final void p_KeepWarmString(int t_fontId,String t_text) {
		if(m_native.IsDummy()){
			return;
		}
		if(t_fontId>=bb_std_lang.length(m_fonts)){
			return;
		}
		int t_i=0;
		while(t_i<t_text.length()){
			int t_c=bb_fontrenderer.g_SafeSpace(t_text.charAt(t_i));
			c_CharData t_d=p_GetCharData(t_fontId,t_c);
			t_i+=1;
		}
	}
	/**
	 * Scales all four 8-bit channels of a packed colour by a fixed-point factor ta = a*256. The
	 * 0x00FF00FF mask handles two channels at once and the shifted copy handles the other two, so
	 * each result stays in its own byte. For example, a = 0.5 gives ta = 128, so a channel of 0xFF
	 * becomes 0x7F.
	 */
	public final int p_ModAlpha(int t_tint,float t_a) {
		int t_ta=(int)(t_a*256.0f);
		return (t_tint&16711935)*t_ta>>8&16711935|(t_tint>>8&16711935)*t_ta&-16711936;
	}
	/**
	 * Only space (32) and no-break space (160) count as blank; AllHaveMetrics and AllValid skip
	 * them.
	 */
	public final boolean p_NeedsBitmap(int t_character) {
		if(t_character==32){
			return false;
		}
		if(t_character==160){
			return false;
		}
		return true;
	}
}
