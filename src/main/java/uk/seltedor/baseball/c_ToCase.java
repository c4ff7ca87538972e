/*
 * A doodad base that rewrites the strings of text GELs, with the case chosen by subclasses through
 * p_AllocateType and p_ConvertToCase. Parsing takes a pooled instance, copies the script flags and
 * an include-children boolean, and attaches it to the current doodad target. On update, the GEL's
 * own text is converted only when it differs from the cached copy. Text children are converted on
 * every update.
 */
package uk.seltedor.baseball;

abstract class c_ToCase extends c_Doodad{
	boolean m_includeChildren=false;
	/**
	 * Holds the GEL text as it stood after the last conversion, so unchanged text is not converted
	 * again.
	 */
	String m_cachedText=bb_empty.g_emptyString;
	public final c_ToCase m_ToCase_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ToCase t_instance=bb_std_lang.as(c_ToCase.class,m_instance);
		t_instance.m_includeChildren=m_includeChildren;
		// A fresh instance drops the template's cached text instead of inheriting it.
		t_instance.m_cachedText=bb_empty.g_emptyString;
		return 0;
	}
	@Override
	public final int p_Parse(String t_name){
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_ToCase t_sx=p_AllocateType();
		t_sx.p_SetAllFlags(c_Language.m_Flags);
		// true is passed as the default to p_PopBool.
		t_sx.m_includeChildren=t_phrase.p_PopBool(true);
		t_sx.m_cachedText=bb_empty.g_emptyString;
		t_sx.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_sx);
		t_phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		c_GelText t_tgel=bb_std_lang.as(c_GelText.class,t_gel);
		// The cache is set after conversion, so it holds the converted text and later updates skip
		// it until m_rawtext changes.
		if((t_tgel)!=null && m_cachedText.compareTo(t_tgel.m_rawtext)!=0){
			p_ConvertToCase(t_tgel);
			m_cachedText=t_tgel.m_rawtext;
		}
		if(m_includeChildren){
			// Children form a ring; stop once we are back at the first one
			c_InstantiatableNode t_first=t_gel.m_child;
			c_InstantiatableNode t_child=t_first;
			while(true){
				if(!((t_child)!=null)){
					break;
				}
				// Non-text children are skipped; children have no cache, so they are converted
				// every time.
				t_tgel=bb_std_lang.as(c_GelText.class,t_child);
				if((t_tgel)!=null){
					p_ConvertToCase(t_tgel);
				}
				t_child=t_child.m_rsib;
				if(t_child==t_first){
					break;
				}
			}
		}
		return 0;
	}
	public abstract c_ToCase p_AllocateType();
	public abstract void p_ConvertToCase(c_GelText t_tgel);
}
