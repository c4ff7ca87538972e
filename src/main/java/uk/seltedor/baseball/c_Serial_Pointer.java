/*
 * A serial expression that points at another serialisable through m_children[0]. It is paired with
 * a dereferencer that shares the same children array. Parse builds the pointer from a ref and a
 * target parameter. It then stores and publicises both the pointer and its dereferencer, whose ref
 * ends in >>, under the same parent. SerialiseSelf writes the target as a path of labels from its
 * root.
 */
package uk.seltedor.baseball;

class c_Serial_Pointer extends c_Serial_Expression{
	c_Serial_Expression m_dereferencer=null;
	@Override public final int p_Set9(c_Expression t_dest){
		// Retargets the pointer to the destination's dereferenced form, not to the destination
		// itself.
		m_children[0]=t_dest.p_Dereference();
		return 0;
	}
	static c_Serial_Pointer m__inst_pool;
	public static c_Serial_Pointer m__Inst_CreatePool(){
		return(new c_Serial_Pointer()).m_Serial_Pointer_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Serial_Pointer m_Serial_Pointer_new(){
		super.m_Serial_Expression_new();
		// the dereferencer shares this pointer's children array
		m_dereferencer=c_Serial_Dereferencer.m__Inst_Allocate();
		// Because the array is shared, any write to m_children[0] retargets the dereferencer as
		// well.
		m_dereferencer.m_children=m_children;
		return this;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return(new c_Serial_Pointer()).m_Serial_Pointer_new();
	}
	public static c_Serial_Pointer m__Inst_Allocate(){
		c_Serial_Pointer t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return(c_Serial_Pointer)(t_pool.p__Inst_Fact());
		}
		t_pool.m_nxt.m__flags=0;
		return(c_Serial_Pointer)(t_pool.m_nxt.p_Remove2());
	}
	@Override public final int p_Parse(String t_line){
		c_Serial_Pointer t_ap=c_Serial_Pointer.m__Inst_Allocate();
		c_Serialisable.m_parsing=t_ap;
		c_Serialisable.m_parsing.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_ap.m_ref=t_p.p_PopString(bb_empty.g_emptyString);
		// A missing target parameter defaults to the null expression.
		t_ap.m_children[0]=t_p.p_PopParameter(c_EX_Null.m_inst);
		t_ap.p_ParseTags();
		// The data policy may return a different pointer than t_ap. Its dereferencer gets the
		// stored pointer's ref plus >>, so ref target gives target>>, before both are publicised
		// and stored under the same parse parent.
		c_Serial_Pointer t_pa=bb_std_lang.as(c_Serial_Pointer.class,c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,t_ap));
		c_Serialisable.m_parselast=t_pa;
		t_pa.m_dereferencer.m_ref=t_pa.m_ref+">>";
		c_SerialPublicist.m_Publicise(t_pa);
		c_SerialPublicist.m_Publicise(t_pa.m_dereferencer);
		c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,t_pa.m_dereferencer);
		t_p.p_Shelve();
		return 0;
	}
	@Override public final c_Expression p_Dereference(){
		// The target is followed only while the temporary parameter array is longer than the base
		// index, and then recursively through the target's own Dereference. A non-serialisable
		// target yields the null expression. Otherwise the pointer returns itself.
		if(bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam){
			c_Serialisable t_s=bb_std_lang.as(c_Serialisable.class,m_children[0]);
			if((t_s)!=null){
				return t_s.p_Dereference();
			}
			return c_EX_Null.m_inst;
		}
		return this;
	}
	public final c_Expression p_PointingAt(){
		return m_children[0];
	}
	/**
	 * Recurses to the root before appending, so labels come out root first. The root itself adds
	 * no label: for root, a, b the result is label(a) followed by label(b).
	 */
	public final int p_GetFullLabel(c_Serialisable t_s,c_StringBuilder t_sb){
		if((t_s.m_parent)!=null){
			p_GetFullLabel(t_s.m_parent,t_sb);
			t_sb.p_Append2(t_s.p_GetLabel());
		}
		return 0;
	}
	@Override public final boolean p_SerialiseSelf(c_StringBuilder t_s){
		c_Serialisable t_x=bb_std_lang.as(c_Serialisable.class,m_children[0]);
		// Nothing is written when the target is not serialisable, such as the default null
		// expression.
		if(t_x==null){
			return false;
		}
		t_s.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
		t_s.p_Append2("Ref:(");
		t_s.p_Append2(m_ref);
		t_s.p_Append2(",_");
		p_GetFullLabel(t_x,t_s);
		t_s.p_Append2("_)\n");
		return true;
	}
}
