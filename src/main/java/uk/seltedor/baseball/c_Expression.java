/*
 * Base for pooled expression nodes. Most accessors return a neutral value (0, false, the empty
 * string or white), and the indexed forms forward index 0 to the scalar form. Every setter is a
 * no-op returning 0, and p_Collapse and p_ForceComplete only advance to the next node. Subclasses
 * override what they need, and p_Make must be overridden.
 */
package uk.seltedor.baseball;

class c_Expression extends c_Instantiatable{
	/**
	 * Shared result of p_Children for childless expressions; nothing here assigns it.
	 */
	static c_Expression[] m_emptyChildren;
	public final c_Expression m_Expression_new(){
		super.m_Instantiatable_new();
		return this;
	}
	public String p_token(){
		return bb_empty.g_emptyString;
	}
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return (new c_Expression()).m_Expression_new();
	}
	public int p_Size(){
		return 0;
	}
	public float p_AsFloat2(int t_indx){
		if(t_indx==0){
			return p_AsFloat();
		}else{
			return 0.0f;
		}
	}
	public int p_AsInt(){
		// Casts, so it truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return (int)p_AsFloat();
	}
	public int p_AsInt2(int t_indx){
		if(t_indx==0){
			return p_AsInt();
		}else{
			return 0;
		}
	}
	public String p_AsString(){
		return bb_empty.g_emptyString;
	}
	public String p_AsString2(int t_indx){
		if(t_indx==0){
			return p_AsString();
		}else{
			return bb_empty.g_emptyString;
		}
	}
	/**
	 * Null stays null; otherwise the linked instance is preferred over the expression itself.
	 */
	public static c_Expression m__Inst_Of(c_Expression t_i){
		if(t_i==null){
			return null;
		}else{
			if(t_i.m_instance!=null){
				return (c_Expression)t_i.m_instance;
			}else{
				return t_i;
			}
		}
	}
	public c_Expression p_Make(){
		bb_disclog.g_DiscLog("You forgot to add a 'make' method to an expression!");
		bb_std_lang.error("You forgot to add a 'make' method to an expression!");
		return null;
	}
	public c_PooledNode2 p_Collapse(c_PooledNode2 t_forthis){
		return t_forthis.p_NextNode();
	}
	public c_PooledNode2 p_ForceComplete(c_PooledNode2 t_forthis){
		return t_forthis.p_NextNode();
	}
	public static c_Expression m__Inst_CreatePool(){
		return (new c_Expression()).m_Expression_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool(){
		return c_Expression.m__inst_pool;
	}
	public c_GColour p_AsColour(){
		return c_GColour.m_White;
	}
	public c_GColour p_AsColour2(int t_indx){
		if(t_indx==0){
			return p_AsColour();
		}else{
			// Unlike index 0, any other index gets a fresh colour built from the empty string
			// rather than white.
			return (new c_GColour()).m_GColour_new(bb_empty.g_emptyString);
		}
	}
	/**
	 * The buffer needs length+1 slots from the offset: "ab" at offset 3 fills slots 3 and 4 with
	 * character codes and writes 0 to slot 5.
	 */
	public final int p_PasteInto(int[] t_buffer,int t_offset){
		String t_valueStr=p_AsString();
		int t_1=t_valueStr.length();
		int t_i=0;
		while(t_i<t_1){
			t_buffer[t_offset+t_i]=t_valueStr.charAt(t_i);
			t_i=t_i+1;
		}
		t_buffer[t_offset+t_1]=0;
		return 0;
	}
	public c_GImage p_AsImage(){
		return c_AtlasManager.m_GetAtlasedImage(p_AsString());
	}
	public int p_ParamsBefore(){
		return 0;
	}
	public int p_ParamsAfter(){
		return 0;
	}
	public c_Expression p_Evaluate(){
		// Allocates a new pooled temporary on each call, holding the p_AsFloat value taken at that
		// moment.
		c_EX_TempFloat t_result=c_EX_TempFloat.m__Inst_Allocate();
		t_result.m_value=p_AsFloat();
		return t_result;
	}
	public boolean p_BlockLeft(){
		return false;
	}
	public boolean p_BlockRight(){
		return false;
	}
	public boolean p_Complete(){
		return true;
	}
	public boolean p_IsConst(){
		return false;
	}
	public int p_Set9(c_Expression t_value){
		return 0;
	}
	public int p_Set10(float t_value){
		return 0;
	}
	public int p_Set11(c_GColour t_value){
		return 0;
	}
	public int p_Set12(String t_value){
		return 0;
	}
	public int p_Set13(float t_value,int t_idx){
		return 0;
	}
	public int p_Set14(int t_bytes,int t_idx){
		return 0;
	}
	public int p_Set15(c_GColour t_value,int t_idx){
		return 0;
	}
	public int p_Set16(String t_value,int t_paragraphBleed,int t_shadowDepth,int t_maxLength){
		return 0;
	}
	public int p_Set17(c_Expression t_value,int t_idx){
		return 0;
	}
	public int p_Set3(String t_value,int t_idx){
		return 0;
	}
	public int p_Resize(int t_size){
		return 0;
	}
	public boolean p_Defined(){
		return true;
	}
	public boolean p_AsBool(){
		return false;
	}
	public float p_AsFloat(){
		return 0.0f;
	}
	public int p_Set18(int t_value){
		// Goes through p_Set10, so a subclass that overrides only the float setter also accepts
		// ints.
		p_Set10((float)t_value);
		return 0;
	}
	public c_Expression p_Retain(){
		return this;
	}
	public int p_Bake2(c_PooledNode2 t_forthis){
		return 0;
	}
	public float p_Compare7(c_Expression t_other){
		// The sign orders the two: 3 against 5 gives -2, meaning this one is smaller.
		return p_AsFloat()-t_other.p_AsFloat();
	}
	public c_Expression[] p_Children(){
		return c_Expression.m_emptyChildren;
	}
	public c_Expression p_Dereference(){
		return this;
	}
	static c_Expression m__inst_pool;
}
