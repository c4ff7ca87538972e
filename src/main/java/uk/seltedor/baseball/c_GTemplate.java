/*
 * Builds gadgets from a named item and parameter set on a screen, in two kinds: disposable and
 * durable. Each kind comes in three variants: an explicit screen, the top screen of a named shell,
 * or the top screen of the default shell. After setup the root element is detached from its
 * parent. The pool hooks let the instantiation system create fresh instances.
 */
package uk.seltedor.baseball;

class c_GTemplate extends c_GGadget{
	static c_GTemplate m__inst_pool;
	/**
	 * Takes the next value of the shared uid counter and increments it, so each gadget built here
	 * starts with a distinct uid.
	 */
	public final c_GTemplate m_GTemplate_new(){
		super.m_GGadget_new();
		this.m_uid=c_GGadget.m_nextuid;
		c_GGadget.m_nextuid+=1;
		return this;
	}
	/**
	 * Overwrites that fresh uid with the shared disposable uid and clears m_durable. All
	 * disposable templates therefore carry the same uid, while durable ones keep their own.
	 */
	public static c_GTemplate m_CreateDisposable(c_GScreen screen,String item,int paramSetIndex,int specialAtlas){
		c_GTemplate gTemplate=(new c_GTemplate()).m_GTemplate_new();
		gTemplate.m_uid=c_GGadget.m_disposableuid;
		gTemplate.m_durable=false;
		gTemplate.p_SetupGraphicalElements(screen,item,paramSetIndex,specialAtlas);
		if(gTemplate.m_root!=null){
			gTemplate.m_root.p_SetParent(null);
		}
		return gTemplate;
	}
	public static c_GTemplate m_CreateDisposable2(String gShellPath,String item,int paramSetIndex,int specialAtlas){
		return m_CreateDisposable(c_GShell.m_shellMapGet(gShellPath).m_stack.p_Top(),item,paramSetIndex,specialAtlas);
	}
	public static c_GTemplate m_CreateDisposable3(String item,int paramSetIndex,int specialAtlas){
		return m_CreateDisposable(c_GShell.m_shellMapGet(c_GShell.m_defaultGShell).m_stack.p_Top(),item,paramSetIndex,specialAtlas);
	}
	/**
	 * Keeps the uid from the constructor and leaves m_durable as the base class set it.
	 */
	public static c_GTemplate m_CreateDurable(c_GScreen screen,String item,int paramSetIndex,int specialAtlas){
		c_GTemplate gTemplate=(new c_GTemplate()).m_GTemplate_new();
		gTemplate.p_SetupGraphicalElements(screen,item,paramSetIndex,specialAtlas);
		if(gTemplate.m_root!=null){
			gTemplate.m_root.p_SetParent(null);
		}
		return gTemplate;
	}
	public static c_GTemplate m_CreateDurable2(String gShellPath,String item,int paramSetIndex,int specialAtlas){
		return m_CreateDurable(c_GShell.m_shellMapGet(gShellPath).m_stack.p_Top(),item,paramSetIndex,specialAtlas);
	}
	public static c_GTemplate m_CreateDurable3(String item,int paramSetIndex,int specialAtlas){
		return m_CreateDurable(c_GShell.m_shellMapGet(c_GShell.m_defaultGShell).m_stack.p_Top(),item,paramSetIndex,specialAtlas);
	}
	public static c_GTemplate m__Inst_CreatePool(){
		return (new c_GTemplate()).m_GTemplate_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return c_GTemplate.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_GTemplate()).m_GTemplate_new();
	}
}
