/*
 * Registers script keywords for the gel drawing framework. Each call maps a key string to a newly
 * built factory or helper object, either in the shared bb_parsable_framework.g_LangPair table or,
 * for the AnimTrack sub-keywords, in g_Language_AnimTrack. g_Init_Gel_Framework must run before
 * any script that uses these keys is parsed. g_Language_AnimTrack must already hold an object when
 * it runs, because it is dereferenced with no null check. Order matters mainly around the two
 * writes to g_LangPair.m_ignore, which split the keys into three bands. g_PostRender_Gel_Framework
 * is a separate post-render hook that makes one call into c_GelText.
 */
package uk.seltedor.baseball;

class bb_gel_framework {
	/**
	 * This class never assigns this field; it only fills it through p_Set6, which takes a key and
	 * a parser but no short tag, unlike the p_Set8 calls on g_LangPair.
	 */
	static c_Language g_Language_AnimTrack;

	/**
	 * Always returns 0. Registrations are not independent: the same g_LangPair object is mutated
	 * throughout, including its m_ignore flag, so the position of a line decides which m_ignore
	 * value it is set under.
	 */
	public static int g_Init_Gel_Framework(boolean ignoreUnknowns,boolean passiveParserMode) {
		// Models
		bb_parsable_framework.g_LangPair.p_Set8("Model:",new c_StaticModel_Factory().m_StaticModel_Factory_new(),bb_empty.g_emptyString);
		// This and every registration up to UseShader:( run before m_ignore is written here, so
		// they take whatever value m_ignore held on entry, not ignoreUnknowns. ModelSequence: and
		// ModelLoop: differ only in the boolean given to c_UnpackAnimFrame_Factory: false for
		// ModelSequence:, true for ModelLoop:.
		bb_parsable_framework.g_LangPair.p_Set8("ModelSequence:",new c_UnpackAnimFrame_Factory().m_UnpackAnimFrame_Factory_new(false),bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("ModelLoop:",new c_UnpackAnimFrame_Factory().m_UnpackAnimFrame_Factory_new(true),bb_empty.g_emptyString);
		// DrawModel and DrawAnimModel share one factory
		c_DrawAnimModel_Factory f;
		f = new c_DrawAnimModel_Factory().m_DrawAnimModel_Factory_new();
		// Because f is a single object, any state it holds is shared between DrawModel: and
		// DrawAnimModel: parses.
		bb_parsable_framework.g_LangPair.p_Set8("DrawModel:",f,bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("DrawAnimModel:",f,bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("DrawStaticModel:",new c_DrawStaticModel_Factory().m_DrawStaticModel_Factory_new(),bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("DrawCollisionModel:",new c_DrawCollisionModel_Factory().m_DrawCollisionModel_Factory_new(),bb_empty.g_emptyString);
		// Image drawing
		bb_parsable_framework.g_LangPair.p_Set8("DrawCached:",new c_Draw_CachedFactory().m_Draw_CachedFactory_new(0),"DRC:");
		bb_parsable_framework.g_LangPair.p_Set8("DrawCachedLTRB:",new c_Draw_CachedFactory().m_Draw_CachedFactory_new(1),"DRLC:");
		bb_parsable_framework.g_LangPair.p_Set8("Draw:",new c_Draw_Factory().m_Draw_Factory_new(0),"DR:");
		bb_parsable_framework.g_LangPair.p_Set8("Fill:",new c_Paper_Factory().m_Paper_Factory_new(0),"Pa:");
		bb_parsable_framework.g_LangPair.p_Set8("FillLTRB:",new c_Paper_Factory().m_Paper_Factory_new(1),"PaL:");
		bb_parsable_framework.g_LangPair.p_Set8("DrawLTRB:",new c_Draw_Factory().m_Draw_Factory_new(1),"DRL:");
		bb_parsable_framework.g_LangPair.p_Set8("DrawFixedScale:",new c_DrawFixedScale_Factory().m_DrawFixedScale_Factory_new(0),"DFS:");
		bb_parsable_framework.g_LangPair.p_Set8("DrawFixedScaleLTRB:",new c_DrawFixedScale_Factory().m_DrawFixedScale_Factory_new(1),"DFSL:");
		bb_parsable_framework.g_LangPair.p_Set8("Billboard:",new c_DrawBillboard_Factory().m_DrawBillboard_Factory_new(),"BB:");
		bb_parsable_framework.g_LangPair.p_Set8("Tile:",new c_DrawTiled_Factory().m_DrawTiled_Factory_new(),"Tl:");
		// Text

		bb_parsable_framework.g_LangPair.p_Set8("Text:",new c_TextFR_Factory().m_TextFR_Factory_new(0,0),"TX:");
		bb_parsable_framework.g_LangPair.p_Set8("TextLTRB:",new c_TextFR_Factory().m_TextFR_Factory_new(0,1),"TXL:");
		bb_parsable_framework.g_LangPair.p_Set8("TextAtt:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(0,0),"TXA:");

		bb_parsable_framework.g_LangPair.p_Set8("TextBox:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(0,0),"TB:");
		bb_parsable_framework.g_LangPair.p_Set8("TextBoxLTRB:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(0,1),"TBL:");
		bb_parsable_framework.g_LangPair.p_Set8("TextBoxAtt:",new c_TextBoxFRAtt_Factory().m_TextBoxFRAtt_Factory_new(0,0),"TBA:");
		bb_parsable_framework.g_LangPair.p_Set8("TextBoxLoc:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(1,0),"TLB:");
		bb_parsable_framework.g_LangPair.p_Set8("TextBoxLocLTRB:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(1,1),"TLBL:");
		bb_parsable_framework.g_LangPair.p_Set8("TextBoxLocAtt:",new c_TextBoxFRAtt_Factory().m_TextBoxFRAtt_Factory_new(1,0),"TLBA:");

		bb_parsable_framework.g_LangPair.p_Set8("TextLoc:",new c_TextFR_Factory().m_TextFR_Factory_new(1,0),"TL:");
		bb_parsable_framework.g_LangPair.p_Set8("TextLocLTRB:",new c_TextFR_Factory().m_TextFR_Factory_new(1,1),"TLL:");
		bb_parsable_framework.g_LangPair.p_Set8("TextLocAtt:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(1,0),"TLA:");

		// Animation and events

		bb_parsable_framework.g_LangPair.p_Set8("Animation:",new c_Animation_Factory().m_Animation_Factory_new(),"AN:");
		bb_parsable_framework.g_LangPair.p_Set8("AnimInstance:",new c_AnimInstance_Factory().m_AnimInstance_Factory_new(),"ANI:");
		bb_parsable_framework.g_LangPair.p_Set8("ApplyModelAnim:",new c_ModelAnimInstance_Factory().m_ModelAnimInstance_Factory_new(),"AMA:");
		bb_parsable_framework.g_LangPair.p_Set8("During:",new c_During_Factory().m_During_Factory_new(),"DU:");
		bb_parsable_framework.g_LangPair.p_Set8("Event:",new c_Event_Factory().m_Event_Factory_new(),"EV:");
		bb_parsable_framework.g_LangPair.p_Set8("Sequence:",new c_Sequence_Factory().m_Sequence_Factory_new(),"SE:");
		// Short tags keep the key's ending, so SpreadOver( maps to SPO( and Repeat( to RP(.
		bb_parsable_framework.g_LangPair.p_Set8("SpreadOver(", new c_SpreadOverHelper().m_SpreadOverHelper_new(),"SPO(");
		bb_parsable_framework.g_LangPair.p_Set8("Repeat(",new c_RepeatHelper().m_RepeatHelper_new(),"RP(");	
		bb_parsable_framework.g_LangPair.p_Set8("Spine:",new c_Spine_Factory().m_Spine_Factory_new(),"SPI:");
		bb_parsable_framework.g_LangPair.p_Set8("SplitSpine:",new c_SplitSpine_Helper().m_SplitSpine_Helper_new(),"SPLSPI:");
		bb_parsable_framework.g_LangPair.p_Set8("Copies(", new c_CopiesHelper().m_CopiesHelper_new(),"CPS(");
		bb_parsable_framework.g_LangPair.p_Set8("UseShader:(",new c_SetShader_Factory().m_SetShader_Factory_new(),bb_empty.g_emptyString);		
		// The following registrations use the caller's ignore setting until it is reset below
		bb_parsable_framework.g_LangPair.m_ignore=ignoreUnknowns;
		// AnimTrack: uses index 0, outside the range 1 to 10 given to its sub-keywords, and it
		// goes into g_LangPair while those go into g_Language_AnimTrack.
		bb_parsable_framework.g_LangPair.p_Set8("AnimTrack:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(0),bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("TimeWarp:(",new c_TimeWarp_Factory().m_TimeWarp_Factory_new(),bb_empty.g_emptyString);
		// AnimTrack sub-language; each parser is created with its command index
		g_Language_AnimTrack.p_Set6("Model:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(3));
		g_Language_AnimTrack.p_Set6("StartAnimFlip:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(2));
		g_Language_AnimTrack.p_Set6("StartAnim:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(1));
		g_Language_AnimTrack.p_Set6("BlendTo:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(4));
		g_Language_AnimTrack.p_Set6("BlendToFlip:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(5));
		g_Language_AnimTrack.p_Set6("Turn:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(6));
		g_Language_AnimTrack.p_Set6("EndTime:(",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(7));
		g_Language_AnimTrack.p_Set6("Arrive",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(8));
		g_Language_AnimTrack.p_Set6("LoopLastAnim",new c_AnimTrack_Parser().m_AnimTrack_Parser_new(9));
		g_Language_AnimTrack.p_Set6("TotalLength:(", new c_AnimTrack_Parser().m_AnimTrack_Parser_new(10));

		// These three keys pass bb_empty.g_emptyString as the third argument instead of a short
		// tag, as do the model keys, UseShader:(, AnimTrack:(, TimeWarp:(, Cls:,
		// DownloadImageDec:, ParseStop and RenderStop.
		bb_parsable_framework.g_LangPair.p_Set8("Euler(",new c_Order_Helper().m_Order_Helper_new(),bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("Batch:",new c_CombineModels_Factory().m_CombineModels_Factory_new(),bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("Project(",new c_ProjectHelper().m_ProjectHelper_new(),bb_empty.g_emptyString);

		bb_parsable_framework.g_LangPair.p_Set8("Clip:",new c_Clip_Factory().m_Clip_Factory_new(0),"CP:");
		bb_parsable_framework.g_LangPair.p_Set8("ClipLTRB:",new c_Clip_Factory().m_Clip_Factory_new(1),"CPL:");
		bb_parsable_framework.g_LangPair.p_Set8("Cull:",new c_Cull_Factory().m_Cull_Factory_new(0),"CU:");
		bb_parsable_framework.g_LangPair.p_Set8("CullLTRB:",new c_Cull_Factory().m_Cull_Factory_new(1),"CUL:");

		bb_parsable_framework.g_LangPair.p_Set8("Emitter:",new c_Emitter_Factory().m_Emitter_Factory_new(),"EMT:");

		bb_parsable_framework.g_LangPair.p_Set8("Instance:",new c_InstanceHelper().m_InstanceHelper_new(),"IN:");
		bb_parsable_framework.g_LangPair.p_Set8("Dissolve:",new c_Dissolve_Factory().m_Dissolve_Factory_new(),"Dis:");

		bb_parsable_framework.g_LangPair.p_Set8("Rect:",new c_Rect_Factory().m_Rect_Factory_new(0),"RC:");
		bb_parsable_framework.g_LangPair.p_Set8("RectLTRB:",new c_Rect_Factory().m_Rect_Factory_new(1),"RCL:");
		// Both the key and its tag end in ":(", matching the form used by TimeWarp:( and
		// DefStyle:(.
		bb_parsable_framework.g_LangPair.p_Set8("Tween:(",new c_TweenRemap_Factory().m_TweenRemap_Factory_new(),"TW:(");

		// Helpers
		bb_parsable_framework.g_LangPair.p_Set8("Spacing(",new c_SpacingHelper().m_SpacingHelper_new(),"SP(");
		bb_parsable_framework.g_LangPair.p_Set8("TileShear(",new c_TileShearHelper().m_TileShearHelper_new(),"TiSh(");
		bb_parsable_framework.g_LangPair.p_Set8("Size(",new c_SizeHelper().m_SizeHelper_new(),"SZ(");
		bb_parsable_framework.g_LangPair.p_Set8("FontScale(",new c_FontScaleHelper().m_FontScaleHelper_new(),"FSC(");
		bb_parsable_framework.g_LangPair.p_Set8("Scale(",new c_ScaleHelper().m_ScaleHelper_new(),"SCL(");
		bb_parsable_framework.g_LangPair.p_Set8("Position(",new c_PositionHelper().m_PositionHelper_new(),"POS(");
		bb_parsable_framework.g_LangPair.p_Set8("Angle(",new c_AngleHelper().m_AngleHelper_new(),"ANG(");
		bb_parsable_framework.g_LangPair.p_Set8("Padding(",new c_PaddingHelper().m_PaddingHelper_new(),"Pad(");
		bb_parsable_framework.g_LangPair.p_Set8("FontSize(",new c_FontSizeHelperFR().m_FontSizeHelperFR_new(),"FSi(");
		bb_parsable_framework.g_LangPair.p_Set8("Italicise(",new c_ItalicsHelper().m_ItalicsHelper_new(),"It(");
		bb_parsable_framework.g_LangPair.p_Set8("FontShadow(",new c_FontShadowHelper().m_FontShadowHelper_new(),"FSh(");
		bb_parsable_framework.g_LangPair.p_Set8("FontStyle(",new c_FontStyleHelper().m_FontStyleHelper_new(),"FSth(");

		// Style templates: define and reference
		bb_parsable_framework.g_LangPair.p_Set8("DefStyle:(",new c_DefineStyleTemplateHelper().m_DefineStyleTemplateHelper_new(),"DefS:(");
		bb_parsable_framework.g_LangPair.p_Set8("UseStyle(",new c_UseStyleTemplateHelper().m_UseStyleTemplateHelper_new(),"UseS(");

		bb_parsable_framework.g_LangPair.p_Set8("LineSpacing(",new c_LineSpacingHelper().m_LineSpacingHelper_new(),"LSp(");
		bb_parsable_framework.g_LangPair.p_Set8("Handle(",new c_HandleHelper().m_HandleHelper_new(),"Hn(");
		bb_parsable_framework.g_LangPair.p_Set8("Additive",new c_AdditiveHelper().m_AdditiveHelper_new(),"Adtv");
		bb_parsable_framework.g_LangPair.p_Set8("Gloss",new c_GlossHelper().m_GlossHelper_new(),"Gls");
		bb_parsable_framework.g_LangPair.p_Set8("Blend(",new c_BlendHelper().m_BlendHelper_new(),"Bln(");
		bb_parsable_framework.g_LangPair.p_Set8("TextModeFlag(",new c_TextModeFlagHelper().m_TextModeFlagHelper_new(),"Tm(");
		
		bb_parsable_framework.g_LangPair.p_Set8("Embed:",new c_Embed_Factory().m_Embed_Factory_new(),"EMB:");
		bb_parsable_framework.g_LangPair.p_Set8("DrawEmbedded:",new c_DrawEmbedded_Factory().m_DrawEmbedded_Factory_new(),"DEMB:");
		bb_parsable_framework.g_LangPair.p_Set8("View:",new c_Viewport_Factory().m_Viewport_Factory_new(),"VW:");
		// Sheet: and Camera: build the same factory class, with false for Sheet: and true for
		// Camera:.
		bb_parsable_framework.g_LangPair.p_Set8("Sheet:",new c_Sheet_Factory().m_Sheet_Factory_new(false),"SHT:");
		bb_parsable_framework.g_LangPair.p_Set8("Channels(", new c_ColourChannelHelper().m_ColourChannelHelper_new(), "CCH(");

		bb_parsable_framework.g_LangPair.p_Set8("Camera:",new c_Sheet_Factory().m_Sheet_Factory_new(true),"CAM:");
		bb_parsable_framework.g_LangPair.p_Set8("UpAxis(",new c_UpHelper().m_UpHelper_new(),"UA(");
		bb_parsable_framework.g_LangPair.p_Set8("Locator:",new c_Locator_Factory().m_Locator_Factory_new(),"LOC:");
		bb_parsable_framework.g_LangPair.p_Set8("Colour(", new c_ColourHelper().m_ColourHelper_new(), "CLR(");
		// ShadowCol and ShadowColour share one helper
		c_ShadowColourHelper shcw = new c_ShadowColourHelper().m_ShadowColourHelper_new();
		bb_parsable_framework.g_LangPair.p_Set8("ShadowCol(", shcw, "Shc(");
		bb_parsable_framework.g_LangPair.p_Set8("ShadowColour(", shcw, "ShC(");
		// The short tag for DebugStop is "//", not an abbreviation of the key as with the tags
		// around it.
		bb_parsable_framework.g_LangPair.p_Set8("DebugStop",new c_DebugStopper().m_DebugStopper_new(),"//");
		bb_parsable_framework.g_LangPair.p_Set8("Cls:",new c_CLS_Factory().m_CLS_Factory_new(),bb_empty.g_emptyString);
		// This is the last key in the band that follows ignoreUnknowns; a key added after the
		// reset below is registered with m_ignore false, whatever the caller passed.
		bb_parsable_framework.g_LangPair.p_Set8("DownloadImageDec:",new c_DownloadImageDeclaration_Factory().m_DownloadImageDeclaration_Factory_new(),bb_empty.g_emptyString);
		// The remaining registrations are never ignored
		bb_parsable_framework.g_LangPair.m_ignore=false;
		bb_parsable_framework.g_LangPair.p_Set8("ParseStop",new c_UIScriptParseStopper().m_UIScriptParseStopper_new(),bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("RenderStop",new c_RenderStopper().m_RenderStopper_new(),bb_empty.g_emptyString);

		// DrawTrail: and BillboardCached: come after the reset, so they are set with m_ignore
		// false; moving them above it would make them follow ignoreUnknowns.
		bb_parsable_framework.g_LangPair.p_Set8("DrawTrail:",new c_DrawTrail_Factory().m_DrawTrail_Factory_new(),"DRTR:");
		// BillboardCached: passes 0 like the other plain keys, but no LTRB twin is registered for
		// it.
		bb_parsable_framework.g_LangPair.p_Set8("BillboardCached:",new c_DrawBillboardCached_Factory().m_DrawBillboardCached_Factory_new(0),"BBC:");
		
		return 0;
	}

	/**
	 * Calls c_GelText.m_DoBounceScroll and returns 0; it reads no field of this class.
	 */
	public static int g_PostRender_Gel_Framework() {
		c_GelText.m_DoBounceScroll();
		return 0;
	}
}
