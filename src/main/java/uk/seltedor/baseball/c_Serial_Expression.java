package uk.seltedor.baseball;

//ANY expression which returns a single value.  Subclasses have more
//Base class for subclasses to INHERIT value expressions
//This class will only instantly store one value/link for now.
class c_Serial_Expression extends c_Serialisable{
	
	//CONSTRUCTOR
	public final c_Serial_Expression m_Serial_Expression_new(){
		super.m_Serialisable_new();
		m_children=new c_Expression[1];
		return this;
	}
	
	//If overridden, you MUST override _pool and _fact
	public static c_Serial_Expression m__Inst_CreatePool(){
		return new c_Serial_Expression().m_Serial_Expression_new();
	}

	//ALLOCATION SYSTEM
	static c_Serial_Expression m__inst_pool;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_Serial_Expression().m_Serial_Expression_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}

	@Override public final float p_AsFloat(){
		return m_children[0].p_AsFloat();
	}
	@Override public final int p_Set10(float fnot){
		//include the normal sets for this binding
		m_children[0].p_Set10(fnot);
		return 0;
	}
	@Override public final int p_AsInt(){
		return m_children[0].p_AsInt();
	}
	@Override public final int p_Set18(int inot){
		//include the normal sets for this binding
		m_children[0].p_Set18(inot);
		return 0;
	}
	@Override public final String p_AsString(){
		return m_children[0].p_AsString();
	}
	@Override public final int p_Set12(String snot){
		//include the normal sets for this binding
		m_children[0].p_Set12(snot);
		return 0;
	}
	@Override public final c_GColour p_AsColour(){
		return m_children[0].p_AsColour();
	}
	@Override public final int p_Set11(c_GColour cnot){
		//include the normal sets for this binding
		m_children[0].p_Set11(cnot);
		return 0;
	}
	
	@Override public int p_Set9(c_Expression noham){
		//include the normal sets for this binding
		m_children[0].p_Set9(noham);
		return 0;
	}
		
	/**
	 * Replaces the binding itself rather than the bound value. It does nothing unless the other is
	 * an expression with at least one child.
	 */
	@Override public final int p_Overwrite(c_Expression other){
		c_Serial_Expression oe=bb_std_lang.as(c_Serial_Expression.class, other);
		if(oe!=null && bb_std_lang.length(oe.m_children)>0){
			m_children[0]=oe.m_children[0];
		}
		return 0;
	}
	
	@Override public c_Expression p_Dereference(){
		return this;
	}
	
	@Override public boolean p_SerialiseSelf(c_StringBuilder sb){
		return false;
	}
	
	
	//PARSER FUNCTIONS
	public static c_Serial_Expression m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_Serial_Expression)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags = 0;
		return (c_Serial_Expression)m__inst_pool.m_nxt.p_Remove2();
	}
	
	@Override public int p_Parse(String notusedfornow){
		c_Serial_Expression newone=m__Inst_Allocate();
		c_Serialisable.m_parsing=newone;
		newone.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		
		newone.m_ref=phrase.p_PopString(bb_empty.g_emptyString);
		// A missing parameter falls back to the shared null expression, so the child slot is never
		// left empty by parsing.
		newone.m_children[0]=phrase.p_PopParameter(c_EX_Null.m_inst);
		c_Serialisable.m_parsing.p_ParseTags();
		
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,newone);
		
		//these two always go together
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		phrase.p_Shelve();
		return 0;
	}
}
