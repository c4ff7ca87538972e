/*
 * Builds screens by parsing UI scripts into a tree of gels and keeps them for lookup and drawing.
 * CreateScreen picks the screen object (a passed one, a new instance of a registered template, or
 * a pooled one), sets its name and source and calls Load2. Load2 resets the shared parser and
 * scene factory state, parses, and leaves the gel tree under m_root and the named gels in
 * m_refmap. Get finds a loaded screen in m_screenList or creates it, then hands out a clone.
 * ImprintInstance fills an instance with the template's state, and ResolveLinks, run on that
 * instance afterwards, swaps in the copied gels. The static loading and rendering pointers are
 * non-null only inside Load2 and Render respectively.
 */
package uk.seltedor.baseball;

class c_GScreen extends c_Instantiatable{
	/**
	 * Screen being parsed; set at the start of Load2, used at its end to store the collected
	 * imports, then reset to null.
	 */
	static c_GScreen m_loading;
	/**
	 * Screen whose root is drawing; set only for the duration of the root draw in Render.
	 */
	static c_GScreen m_rendering;
	/**
	 * Set by the register methods; when non-empty, CreateScreen loads this path instead of the one
	 * it was asked for.
	 */
	String m_filename = bb_empty.g_emptyString;
	String m_name = bb_empty.g_emptyString;
	boolean m_custom = false;
	/**
	 * Maps ref strings to lists of gels; the lookup methods read it, Load2 and Shelve clear it and
	 * ResolveLinks rebuilds it for instances.
	 */
	c_RefMap m_refmap = new c_RefMap().m_RefMap_new();
	c_List9 m_relevantTweakCategories = new c_List9().m_List_new();
	c_GStrata m_strata = null;
	/**
	 * Cleared at each load and published to the atlas manager while this screen renders.
	 */
	c_Bitfield m_atlasRequirements = new c_Bitfield().m_Bitfield_new(1);
	c_Gel m_root = null;
	/**
	 * Gels belonging to this screen; null after Shelve, which makes every lookup on this screen
	 * find nothing.
	 */
	c_PooledList2 m_content = new c_PooledList2().m_PooledList_new();
	/**
	 * Script path that Load2 parses: the requested or template path plus the script extension.
	 */
	String m_source = bb_empty.g_emptyString;
	/**
	 * Import list gathered while this screen was parsed; instances share the same list.
	 */
	c_List6 m_dependencies = null;
	static c_GTransform m_transtackRoot;
	static float m_drawingScale;
	static c_Point m_screenSize;
	boolean m_screenCreated = false;
	/**
	 * Template screens by registered name, filled by the two register methods and read by
	 * CreateScreen.
	 */
	static c_StringMap3 m_templateMap;
	/**
	 * Lifted into the shell update rate during Render and reset to 0 by Shelve.
	 */
	int m_updateRate = 0;
	/**
	 * Screen consulted when a ref lookup here finds nothing; in GetGraphicalElements its matches
	 * come first.
	 */
	c_GScreen m_resourceParent = null;
	public final c_GScreen m_GScreen_new(){
		super.m_Instantiatable_new();
		return this;
	}
	/**
	 * Registers a template under one name; createScreen then loads it from this filename instead
	 * of the requested path.
	 */
	public static int m_RegisterClass(c_GScreen screen,String t_name,String t_filename){
		screen.m_filename = t_filename;
		m_templateMap.p_Set6(t_name,screen);
		return 0;
	}
	/**
	 * Registers one template under several names; the empty filename makes createScreen use the
	 * path it was given.
	 */
	public static int m_RegisterClass2(c_GScreen screen,String[] names){
		screen.m_filename = bb_empty.g_emptyString;
		for(int i=0;i<bb_std_lang.length(names);i=i+1){
			m_templateMap.p_Set6(names[i],screen);
		}
		return 0;
	}
	/**
	 * Resets all shared parser and scene factory state, parses the script in source with the
	 * global UI definition file pushed first, and returns the parse result.
	 */
	public final boolean p_Load2(){
		bb_app.g_Millisecs();
		this.m_refmap.p_Clear();
		// A new list, and on the next line a new strata, replace the old ones instead of clearing
		// them, because instances made by ImprintInstance share these objects by reference and
		// would otherwise lose their contents.
		this.m_relevantTweakCategories = new c_List9().m_List_new();
		this.m_strata = (new c_GStrata().m_GStrata_new());
		this.m_strata.m_name = this.m_name;
		// Published before parsing so parse code can reach this screen; it is read again at the
		// end to hand over the imports.
		c_GScreen.m_loading = this;
		// The master loading index goes up by one for every screen load.
		c_BufferedMacro.m_masterLoadingIndex+=1;
		c_SceneFactory.m_originstack = 0;
		// A zero device width means the virtual display has not been measured yet, so it is
		// updated before the panel is sized from it.
		if(c_VirtualDisplay.m_Display.m_device_ss_Width==0.0f){
			bb_virtualdisplay.g_UpdateVirtualDisplay(true,true);
		}
		// The panel spans the measured device rectangle; for example left 0, top 0, width 1024 and
		// height 768 give the corners 0,0 and 1024,768.
		c_SceneFactory.m_ResetPanel(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge,c_VirtualDisplay.m_Display.m_device_ss_TopEdge,c_VirtualDisplay.m_Display.m_device_ss_LeftEdge+c_VirtualDisplay.m_Display.m_device_ss_Width,c_VirtualDisplay.m_Display.m_device_ss_TopEdge+c_VirtualDisplay.m_Display.m_device_ss_Height);
		this.m_atlasRequirements.p_Clear();
		// A fresh root gel sits at the bottom of the root stack with the stack top at 0, which the
		// brace checks after parsing compare against.
		this.m_root = (c_Gel.m__Inst_Allocate());
		c_SceneFactory.m_rootStack[0]=this.m_root;
		c_SceneFactory.m_rootStackTop = 0;
		this.m_content = (c_PooledList2.m__Inst_Allocate());
		c_ParseLod.m_ClearLods();
		// The UI script language stays pushed for the whole parse and is popped after the
		// per-parse scene state is cleared.
		c_Language.m_Push(bb_parsable_framework.g_Language_UIScript);
		c_ParseTextureGroup.m_current = null;
		// Constants, imports and variable scopes left from the previous load are reset so nothing
		// carries over into this script.
		c_ParseBuffer.m_constunp = 1;
		c_ParseBuffer.m_consts.p_Clear();
		c_ParseImport.m_imported.p_Clear();
		c_ParseImport.m_importedSourceFiles.p_Clear();
		c_EX_VarDecl.m_currentVars.p_Clear();
		// A null entry is pushed after clearing, so the variable scope list always has one bottom
		// entry when parsing begins.
		c_EX_VarDecl.m_currentVars.p_AddLast11(null);
		// The parse cache is used when forced, when reparse-on-resume is off, or outside dev mode;
		// only dev mode with reparse-on-resume enabled reparses every time.
		bb_parsable_framework.g_Language_UIScript.m_useCache = bb_guiscript.g_forceFileCache || !c_GShell.m_reparseOnResume || !c_GShell.m_devMode;
		// Stack depths before parsing, compared afterwards to detect unbalanced scripts
		int t_restackCheck0=c_SceneFactory.m_originstack;
		int t_restackCheck1=c_SceneFactory.m_rootStackTop;
		// The viewport stack restarts with only the default viewport during loading.
		c_GelViewport.m_loading.p_Clear();
		c_GelViewport.m_loading.p_Push57(c_RenderState.m_default_viewport);
		// The global UI definition file is pushed as a source before the screen script is parsed
		// and popped right after it.
		c_ParseBuffer.m_PushSourceFile(bb_scene_framework.g_globalUISDefinitionFile,0,bb_scene_framework.g_globalUISDefinitionFile.m_source.length(),null,1);
		c_ParseBuffer.m_Go();
		// This parse result is what Load2 returns, even when the stack checks below report errors.
		boolean t_r=c_Language.m_ParseFileUsingBuffer(this.m_source);
		c_ParseBuffer.m_PopSourceFile();
		// A mismatch is reported as a parse error but loading still continues, so both stack
		// checks and the cleanup below always run.
		if(t_restackCheck0!=c_SceneFactory.m_originstack){
			c_Language.m_ParseError("File "+this.m_source+" has mismatched Push/Pop Origins",false);
		}
		if(t_restackCheck1!=c_SceneFactory.m_rootStackTop){
			c_Language.m_ParseError("File "+this.m_source+" has mismatched {}",false);
		}
		// Tagged gels, doodad target and pending branch refer to this parse only; clearing them
		// keeps them from leaking into the next screen load.
		for(int t_i=0;t_i<bb_std_lang.length(c_SceneFactory.m_taggedGels);t_i=t_i+1){
			c_SceneFactory.m_taggedGels[t_i]=null;
		}
		c_SceneFactory.m_gelForDoodads=null;
		c_ParseBranch.m_PendingBranch=null;
		c_Language.m_Pop();
		// These checks compare against zero rather than the saved depths and only log a warning,
		// without changing the result.
		if(c_SceneFactory.m_originstack!=0){
			bb_disclog.g_DiscLog("WARNING: Missing PopOrigin in screen "+this.m_name);
		}
		if(c_SceneFactory.m_rootStackTop!=0){
			bb_disclog.g_DiscLog("WARNING: Missing } in screen "+this.m_name);
		}
		// The import list collected during parsing is handed to this screen and a fresh list
		// installed, so the next load starts with no imports and this screen keeps its own.
		c_GScreen.m_loading.m_dependencies = c_ParseImport.m_imported;
		c_ParseImport.m_imported = (new c_List6().m_List_new());
		// Clearing the loading pointer and the root stack slot ends the load; code that reads
		// GScreen.loading sees null outside a load.
		c_GScreen.m_loading = null;
		c_SceneFactory.m_rootStack[0]=null;
		return t_r;
	}
	/**
	 * CreateScreen treats a null result as no registered template for the name.
	 */
	public static c_GScreen m_TemplateMapGet(String t_name){
		return (c_GScreen)c_GScreen.m_templateMap.p_Get(t_name);
	}
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return ((new c_GScreen()).m_GScreen_new());
	}
	public static c_GScreen m__Inst_CreatePool(){
		return (new c_GScreen()).m_GScreen_new();
	}
	public static c_GScreen m__Inst_Allocate(){
		c_GScreen t_pool=c_GScreen.m__inst_pool;
		// Create a fresh instance when the pool is empty, otherwise reuse the next pooled one
		if(t_pool.p_Alone()){
			return (c_GScreen)t_pool.p__Inst_Fact();
		}
		// The pooled screen's flags are cleared before it leaves the pool so it starts as if new.
		t_pool.m_nxt.m__flags=0;
		return (c_GScreen)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public int p_Shelve(){
		if(this.m_root!=null){
			this.m_root.p_EnterShelfQueue();
			this.m_root=null;
		}
		if(this.m_content!=null){
			c_PooledNode t_o=this.m_content.p_FirstNode();
			while(t_o!=null){
				c_Gel t_c=t_o.p_Value();
				t_c.p_NotContent();
				t_c.p_EnterShelfQueue();
				t_o=t_o.p_NextNode();
			}
			this.m_content.p_Shelve();
		}
		this.m_content=null;
		this.m_refmap.p_Clear();
		this.m_updateRate=0;
		super.p_Shelve();
		return 0;
	}
	/**
	 * Loaded screens, one per name; CreateScreen replaces or appends, and Get searches it before
	 * creating.
	 */
	static c_List7 m_screenList;
	/**
	 * A passed screen is loaded as given; otherwise a registered template is instantiated, or a
	 * pooled screen is used when none matches. Returns null when loading fails, after shelving the
	 * screen.
	 */
	public static c_GScreen m_CreateScreen(String t_name,String path,c_GScreen screen){
		if(screen!=null){
		}else{
			screen=c_GScreen.m_TemplateMapGet(t_name);
			if(screen!=null){
				// A template registered by RegisterClass overrides the path; one registered by
				// RegisterClass2 has an empty filename and keeps the requested path.
				if(screen.m_filename.length()>0){
					path=screen.m_filename;
				}
				// A new instance is loaded so the registered template itself is never overwritten.
				screen=bb_std_lang.as(c_GScreen.class,screen.p__Inst_Fact());
			}
		}
		// The script extension is appended to whichever path was chosen.
		String t_src=path+c_GScreen.m_scriptExtension;
		if(screen==null){
			screen=c_GScreen.m__Inst_Allocate();
		}
		// Load2 reads the name and source, so both must be set before it runs.
		screen.m_name=t_name;
		screen.m_source=t_src;
		boolean t_loaded=screen.p_Load2();
		if(!t_loaded){
			bb_std_lang.print("Something wrong occurred during screen loading :"+t_name);
			// A failed screen is shelved and never added to the screen list.
			screen.p_Shelve();
			return null;
		}
		screen.m_screenCreated=true;
		// Replace an existing screen with the same name, otherwise append it
		c_Node16 t_i=c_GScreen.m_screenList.p_FirstNode();
		while(t_i!=null){
			// Names must match exactly; the old screen is replaced in place and is not shelved
			// here.
			if(t_i.p_Value().m_name.compareTo(t_name)==0){
				t_i.p_SetValue8(screen);
				return screen;
			}
			t_i=t_i.p_NextNode();
		}
		c_GScreen.m_screenList.p_AddLast8(screen);
		return screen;
	}
	@Override
	public c_Instantiatable p__Inst_Pool(){
		return c_GScreen.m__inst_pool;
	}
	@Override
	public final int p_ImprintInstance(){
		// Copies loaded state into the new instance; strata, dependencies and tweak categories are
		// shared by reference, while atlas requirements are cloned.
		c_GScreen t_instScreen=bb_std_lang.as(c_GScreen.class,this.m_instance);
		// The instance gets its own content list; the loop below fills it with the template's
		// gels, which ResolveLinks later swaps for their copies.
		t_instScreen.m_content=c_PooledList2.m__Inst_Allocate();
		t_instScreen.m_refmap.p_Clear();
		t_instScreen.m_source=this.m_source;
		t_instScreen.m_name=this.m_name;
		t_instScreen.m_relevantTweakCategories=this.m_relevantTweakCategories;
		t_instScreen.m_atlasRequirements.p_Clone6(this.m_atlasRequirements);
		t_instScreen.m_strata=this.m_strata;
		t_instScreen.m_dependencies=this.m_dependencies;
		t_instScreen.m_updateRate=this.m_updateRate;
		c_PooledNode t_n=this.m_content.p_FirstNode();
		while(t_n!=null){
			c_Gel t_c=t_n.p_Value();
			t_c.p_InstantiateOnce();
			t_instScreen.m_content.p_AddLast9(t_c);
			t_n=t_n.p_NextNode();
		}
		if(this.m_root!=null){
			this.m_root.p_InstantiateOnce();
		}
		// Until ResolveLinks runs, the instance's root still points at the template's root gel.
		t_instScreen.m_root=this.m_root;
		return 0;
	}
	@Override
	public final int p_ResolveLinks(){
		// Repoints root and content at their instantiated copies and rebuilds refmap from the
		// copies' ref strings, so lookups never reach the template's gels.
		this.m_root=c_Gel.m__Inst_Of(this.m_root);
		this.m_refmap.p_Clear();
		c_PooledNode t_n=this.m_content.p_FirstNode();
		while(t_n!=null){
			c_Gel t_g=c_Gel.m__Inst_Of(t_n.p_Value());
			t_n.p_SetValue10(t_g);
			// Gels with an empty ref are left out of the map but stay in the content list.
			if(t_g.m_ref.length()>0){
				this.m_refmap.p_AddGel2(t_g);
			}
			// Marks each copy as content, the counterpart of NotContent in Shelve.
			t_n.p_Value().p_SetContent();
			t_n=t_n.p_NextNode();
		}
		return 0;
	}
	/**
	 * Appends without clearing the list and walks the whole resource parent chain; with a
	 * grandparent, a parent and this screen, the list ends up in that order.
	 */
	public final int p_GetGraphicalElements(c_List8 list,String ref){
		// Parent matches are added first, so the list holds the resource parent's gels before this
		// screen's.
		if(this.m_resourceParent!=null){
			this.m_resourceParent.p_GetGraphicalElements(list,ref);
		}
		// A shelved screen adds nothing, but its parent chain has already been consulted above.
		if(this.m_content!=null){
			c_List8 t_tmp=this.m_refmap.p_Get(ref);
			if(t_tmp!=null){
				c_Node24 t_n=t_tmp.p_FirstNode();
				while(t_n!=null){
					list.p_AddLast9(t_n.p_Value());
					t_n=t_n.p_NextNode();
				}
			}
		}
		return 0;
	}
	public final int p_AddReferencedGel(c_EX_TempExp exp,c_Gel gel){
		this.m_refmap.p_AddGel(exp,gel);
		return 0;
	}
	public final int p_AddReferencedGel2(c_Gel gel){
		this.m_refmap.p_AddGel2(gel);
		return 0;
	}
	/**
	 * This screen's first gel under ref wins; the parent is asked only when this screen has none.
	 */
	public final c_GelAnimation p_GetAnimation(String ref){
		if(this.m_content!=null){
			c_List8 t_tmp=this.m_refmap.p_Get(ref);
			if(t_tmp!=null && !t_tmp.p_IsEmpty()){
				return bb_std_lang.as(c_GelAnimation.class,t_tmp.p_First());
			}
		}
		if(this.m_resourceParent!=null){
			return this.m_resourceParent.p_GetAnimation(ref);
		}
		return null;
	}
	/**
	 * Unlike the other lookups, this one never falls back to the resource parent.
	 */
	public final c_Gel p_GetMostRecentGraphicalElement(String ref){
		if(this.m_content!=null){
			c_List8 t_tmp=this.m_refmap.p_Get(ref);
			if(t_tmp!=null && !t_tmp.p_IsEmpty()){
				return t_tmp.p_Last();
			}
		}
		return null;
	}
	/**
	 * Returns the first gel under ref, trying each resource parent in turn when this screen has
	 * none.
	 */
	public final c_Gel p_GetGraphicalElement(String ref){
		if(this.m_content!=null){
			c_List8 t_tmp=this.m_refmap.p_Get(ref);
			if(t_tmp!=null && !t_tmp.p_IsEmpty()){
				return t_tmp.p_First();
			}
		}
		if(this.m_resourceParent!=null){
			return this.m_resourceParent.p_GetGraphicalElement(ref);
		}
		return null;
	}
	public final int p_Render(){
		// The shell update rate only rises here, to the highest rate among rendered screens.
		if(c_GShell.m_updateRate<this.m_updateRate){
			c_GShell.m_updateRate=this.m_updateRate;
		}
		// The transform and colour stacks restart from their roots, so each screen draws from the
		// same base state.
		c_Gel.m_transtack=c_GScreen.m_transtackRoot;
		c_GColourStack.m_stacktop=0;
		// Touch positions are copied into the static arrays read by gel sheets during this draw.
		c_Point t_touchPos=c_GUIInterface.m_Get().p_GetTouchPosition();
		c_Point t_touchStartPos=c_GUIInterface.m_Get().p_GetTouchStartPosition();
		c_GelSheet.m_touch[0]=t_touchPos.m_x;
		c_GelSheet.m_touch[1]=t_touchPos.m_y;
		c_GelSheet.m_touchStart[0]=t_touchStartPos.m_x;
		c_GelSheet.m_touchStart[1]=t_touchStartPos.m_y;
		c_GScreen.m_rendering=this;
		c_AtlasManager.m_renderingAtlasRequirements=this.m_atlasRequirements;
		// m_root is null after Shelve, so a shelved screen must not be rendered.
		this.m_root.p_Draw();
		c_GScreen.m_rendering=null;
		// Rendering state is restored to the dummy requirements after drawing, so atlas requests
		// outside a render never land on this screen.
		c_AtlasManager.m_renderingAtlasRequirements=c_AtlasManager.m_dummyatlasRequirements;
		return 0;
	}
	/**
	 * Returns a clone of the named screen, loading and registering it on first use; if loading
	 * fails null is returned.
	 */
	public static c_GScreen m_Get(String t_name){
		c_GScreen t_s=null;
		c_Node16 t_i=c_GScreen.m_screenList.p_FirstNode();
		while(t_i!=null){
			c_GScreen t_candidate=t_i.p_Value();
			if(t_name.compareTo(t_candidate.m_name)==0){
				t_s=t_candidate;
				break;
			}
			t_i=t_i.p_NextNode();
		}
		if(t_s==null){
			// The name doubles as the path, so an unregistered screen is loaded from a script
			// named after it.
			c_GScreen t_i2=c_GScreen.m_CreateScreen(t_name,t_name,null);
			if(t_i2!=null){
				t_s=t_i2;
			}else{
				return null;
			}
		}
		// Callers get a clone, so changing it never touches the screen kept in the list.
		return bb_std_lang.as(c_GScreen.class,t_s.p_Clone4());
	}
	static String m_scriptExtension;
	public int p_OnActive(){
		return 0;
	}
	public int p_OnRevealed(){
		return 0;
	}
	/**
	 * Pool head; Allocate treats it being alone as an empty pool and otherwise takes its next
	 * entry.
	 */
	static c_GScreen m__inst_pool;
	static c_Vector2D m_ClickedInRectFraction;
}
