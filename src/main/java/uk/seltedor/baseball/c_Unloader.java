/*
 * A scene doodad that lists images or texture groups to unload and turns them into a bitfield of
 * the atlases that hold them. On each update it merges that bitfield into the AtlasManager's
 * unload-if-possible set. Instances come from a free pool and go back through p_Shelve, which
 * clears the refs and the mask.
 */
package uk.seltedor.baseball;

class c_Unloader extends c_Doodad{
	static c_Unloader m__inst_pool;
	public static c_Unloader m__Inst_CreatePool(){
		return new c_Unloader().m_Unloader_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_Unloader.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Unloader().m_Unloader_new();
	}
	public final c_Unloader m_Unloader_new(){
		super.m_Doodad_new();
		return this;
	}
	String[] m_imageRefs=bb_empty.g_emptyStringArray;
	c_Bitfield m_mask=new c_Bitfield().m_Bitfield_new(1);
	/**
	 * A group name expands to each texture in the group, a plain name is looked up directly, and
	 * images outside an atlas are skipped; bits are only set here, so recalculating adds to the
	 * existing mask.
	 */
	public final int p_CalcMask(){
		int t_l=bb_std_lang.length(this.m_imageRefs);
		for(int t_i=0;t_i<t_l;t_i=t_i+1){
			c_StringList t_setList=c_ParseTextureGroup.m_textureGroups.p_Get(this.m_imageRefs[t_i]);
			if(t_setList!=null){
				for(c_Node15 t_node2=t_setList.p_FirstNode();t_node2!=null;t_node2=t_node2.p_NextNode()){
					String t_textureRef=t_node2.p_Value();
					c_GImage t_gi=c_AtlasManager.m_TryGetAtlasedImage(t_textureRef);
					if(t_gi!=null && t_gi.m_atlas>=0){
						this.m_mask.p_Tick(t_gi.m_atlas);
					}
				}
			}else{
				c_GImage t_gi2=c_AtlasManager.m_TryGetAtlasedImage(this.m_imageRefs[t_i]);
				if(t_gi2!=null && t_gi2.m_atlas>=0){
					this.m_mask.p_Tick(t_gi2.m_atlas);
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The imprinted copy shares this refs array and builds its own mask from it.
		c_Unloader t_imprinted=(c_Unloader)this.m_instance;
		t_imprinted.m_imageRefs=this.m_imageRefs;
		t_imprinted.p_CalcMask();
		return 0;
	}
	public static c_Unloader m__Inst_Allocate(){
		// When the pool holds nothing but itself a new object is made; otherwise the next pooled
		// node is unlinked with its flags reset.
		if(c_Unloader.m__inst_pool.p_Alone()){
			return (c_Unloader)c_Unloader.m__inst_pool.p__Inst_Fact();
		}
		c_Unloader.m__inst_pool.m_nxt.m__flags=0;
		return (c_Unloader)c_Unloader.m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Shelve(){
		this.m_mask.p_Clear();
		this.m_imageRefs=bb_empty.g_emptyStringArray;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final c_Doodad p_CaptureExps(int t_count){
		this.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_tuple=c_Phrase.m_parsed.p_PopTupleContents();
		if(t_tuple!=null){
			t_count=t_tuple.p_Count();
			this.m_imageRefs=bb_std_lang.stringArray(t_count);
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				this.m_imageRefs[t_i]=t_tuple.p_PopString(bb_empty.g_emptyString);
			}
			t_tuple.p_Shelve();
		}
		// When appending returns an earlier Unloader, this one's refs are merged into it and this
		// instance is shelved; e.g. 2 existing refs plus 3 new give 5, with the new ones at
		// indexes 2 to 4.
		c_Unloader t_last=bb_std_lang.as(c_Unloader.class,c_Doodad.m_gelForDoodads().p_AppendDoodad(this));
		if(t_last!=null){
			int t_oldLength=bb_std_lang.length(t_last.m_imageRefs);
			int t_addLength=bb_std_lang.length(this.m_imageRefs);
			t_last.m_imageRefs=bb_std_lang.resize(t_last.m_imageRefs,t_oldLength+t_addLength);
			for(int t_i2=0;t_i2<bb_std_lang.length(this.m_imageRefs);t_i2=t_i2+1){
				t_last.m_imageRefs[t_oldLength+t_i2]=this.m_imageRefs[t_i2];
			}
			t_last.p_CalcMask();
			t_last.m_chain=null;
			this.p_Shelve();
		}else{
			this.p_CalcMask();
		}
		return this;
	}
	@Override
	public final int p_Parse(String t_text){
		c_Phrase.m_ParseFromBuffer(null);
		c_Unloader.m__Inst_Allocate().p_CaptureExps(-1);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_sender){
		c_AtlasManager.m_unloadIfPossible.p_Combine(this.m_mask);
		return 0;
	}
}
