/*
 * Base for named nodes in a serialised data tree: each holds a ref, a parent and an optional
 * name-keyed map of children. Parsers share the static parselast, parseparent and parsing fields
 * and consult the static data policy, which decides where a node goes and whether it must be
 * written. Serialise writes a node, then its children inside braces at a deeper tab level, and
 * rolls the output back for any branch where nothing was written. Lookups go through the contents
 * map and print a message on a miss; most setters and hooks here do nothing and return 0 or false.
 */
package uk.seltedor.baseball;

class c_Serialisable extends c_Expression_X{
    String m_ref;
    c_Serialisable m_parent;
    c_StringMap3 m_contents;
    static c_Serialisable m_parselast;
    static c_Serialisable m_parseparent;
    static c_Serialisable m_parsing;
    public final c_Serialisable m_Serialisable_new(){
        super.m_Expression_X_new();
        this.m_ref=bb_empty.g_emptyString;
        this.m_parent=null;
        this.m_contents=null;
        return this;
    }
    public c_Instantiatable p__Inst_Fact(){
        return new c_Serialisable().m_Serialisable_new();
    }
    public int p_Parse(String t_word){
        return 0;
    }
    /**
     * Priority lives in the low four flag bits; higher bits of the argument are cut off, and
     * Priority reads the same bits back.
     */
    public final int p_SetPriority(int t_p){
        this.p_SetFlagsMasked(t_p & 15,15);
        return 0;
    }
    static c_SerialPolicy m_datapolicy;
    /**
     * The map is created on first insert, so a node with no children keeps contents null.
     */
    public final int p_contentsSet(String t_s,Object t_o){
        if(this.m_contents==null){
            this.m_contents=new c_StringMap3().m_StringMap_new();
        }
        this.m_contents.p_Set6(t_s,t_o);
        return 0;
    }
    /**
     * Links this node under its parent and registers it there by ref; the parent must not be null.
     */
    public final c_Serialisable p_Predefine(String t_ref,c_Serialisable t_parent){
        this.m_ref=t_ref;
        this.m_parent=t_parent;
        t_parent.p_contentsSet(t_ref,this);
        return this;
    }
    public final c_Serialisable p_PredefineWithIndex(int t_index,String t_ref,c_Serial_IndexedContainer t_parent){
        this.m_ref=t_ref;
        this.m_parent=t_parent;
        t_parent.p_contentsSet(t_ref,this);
        // Also stores the node at the given index of the indexed parent.
        t_parent.p_Set17(this,t_index);
        return this;
    }
    public c_Serialisable p_PredefineReserve(int t_capacity,String t_ref,c_Serialisable t_parent){
        return null;
    }
    static String m_tabbing;
    static int m_tabdepth;
    public final int p_SerialiseDummy(c_StringBuilder t_sb){
        t_sb.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
        t_sb.p_Append2("In:(");
        t_sb.p_Append2(this.m_ref);
        t_sb.p_Append2(")\n");
        return 0;
    }
    /**
     * Pre-order walk of the contents tree: the node itself, then the left subtree, then the right.
     */
    public final int p_SerialiseContent(c_Node5 t_n,c_StringBuilder t_sb){
        ((c_Serialisable)t_n.m_value).p_Serialise(t_sb);
        if(t_n.m_left!=null){
            p_SerialiseContent(t_n.m_left,t_sb);
        }
        if(t_n.m_right!=null){
            p_SerialiseContent(t_n.m_right,t_sb);
        }
        return 0;
    }
    static int m_serialTally;
    public int p_Serialise(c_StringBuilder t_sb){
        // The tally counts nodes actually written across the whole walk. Saving it along with the
        // builder length lets this call erase everything it wrote if nothing was counted.
        boolean t_needed=c_Serialisable.m_datapolicy.p_Needed(this);
        int t_len=t_sb.p_Length2();
        int t_tally=c_Serialisable.m_serialTally;
        if(t_needed){
            t_needed=this.p_SerialiseSelf(t_sb);
        }
        if(t_needed){
            c_Serialisable.m_serialTally+=1;
        }else{
            p_SerialiseDummy(t_sb);
        }
        if(this.m_contents!=null){
            int t_sublen=t_sb.p_Length2();
            int t_subtally=c_Serialisable.m_serialTally;
            t_sb.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
            t_sb.p_Append2("{\n");
            c_Serialisable.m_tabdepth+=1;
            p_SerialiseContent(this.m_contents.m_root,t_sb);
            c_Serialisable.m_tabdepth-=1;
            // No child was written, so the opening brace is removed again.
            if(c_Serialisable.m_serialTally==t_subtally){
                t_sb.p_Length(t_sublen);
            }else{
                t_sb.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
                t_sb.p_Append2("}\n");
            }
        }
        // Neither this node nor any descendant was written, so the In:(ref) line is removed too.
        // Example: a skipped parent with one written child keeps In:(p), the braces and the child;
        // with no written child, it leaves nothing.
        if(c_Serialisable.m_serialTally==t_tally){
            t_sb.p_Length(t_len);
        }
        return 0;
    }
    public final c_Serialisable p_contentsGet(String t_s){
        if(this.m_contents==null){
            return null;
        }
        return (c_Serialisable)this.m_contents.p_Get(t_s);
    }
    public c_Serialisable p_GetContent(int t_i){
        return null;
    }
    public c_Serialisable p_GetContent2(String t_r1){
        c_Serialisable t_g=this.p_contentsGet(t_r1);
        if(t_g!=null){
            return t_g;
        }
        // A missing name prints the dotted path and returns null.
        bb_std_lang.print("Unable to find serialised contents: "+this.m_ref+"."+t_r1);
        return null;
    }
    public final c_Serialisable p_GetContent3(int[] t_r1,int t_r1_s,int t_r1_e){
        // Looks up by a range of character codes rather than a String; GetContent4 does this twice
        // to reach a grandchild.
        c_Node5 t_n=this.m_contents.p_GetNodeMatchingRange2(t_r1,t_r1_s,t_r1_e);
        if(t_n!=null){
            return (c_Serialisable)t_n.p_Value();
        }
        bb_std_lang.print("Unable to find serialised contents: "+this.m_ref+"."+bb_std_lang.fromCharsRange(t_r1,t_r1_s,t_r1_e));
        return null;
    }
    public final c_Serialisable p_GetContent4(int[] t_r1,int t_r1_s,int t_r1_e,int[] t_r2,int t_r2_s,int t_r2_e){
        c_Node5 t_n=this.m_contents.p_GetNodeMatchingRange2(t_r1,t_r1_s,t_r1_e);
        if(t_n!=null){
            return ((c_Serialisable)t_n.p_Value()).p_GetContent3(t_r2,t_r2_s,t_r2_e);
        }
        bb_std_lang.print("Unable to find serialised contents: "+this.m_ref+"."+bb_std_lang.fromCharsRange(t_r1,t_r1_s,t_r1_e));
        return null;
    }
    public final c_Serialisable p_GetContent5(String t_r1,String t_r2){
        c_Serialisable t_g=this.p_contentsGet(t_r1);
        if(t_g!=null){
            return t_g.p_GetContent2(t_r2);
        }
        bb_std_lang.print("Unable to find serialised contents: "+this.m_ref+"."+t_r1);
        return null;
    }
    public boolean p_IsConst(){
        return false;
    }
    public c_Expression p_Evaluate(){
        return this;
    }
    public final int p_Bake2(c_PooledNode2 t_e){
        return 0;
    }
    public final boolean p_Complete(){
        return true;
    }
    public final int p_InstantiateOnce(){
        return 0;
    }
    public boolean p_SerialiseSelf(c_StringBuilder t_sb){
        return false;
    }
    public static c_Serialisable m__Inst_CreatePool(){
        return new c_Serialisable().m_Serialisable_new();
    }
    static c_Serialisable m__inst_pool;
    public c_Instantiatable p__Inst_Pool(){
        return c_Serialisable.m__inst_pool;
    }
    public int p_Set18(int t_i){
        this.p_Set10(t_i);
        return 0;
    }
    public int p_Set9(c_Expression t_from){
        return 0;
    }
    /**
     * True for any nonzero float value.
     */
    public boolean p_AsBool(){
        return this.p_AsFloat()!=0.0f;
    }
    public final int p_Shelve(){
        return 0;
    }
    public int p_Set3(String t_s,int t_index){
        return 0;
    }
    public int p_Set10(float t_f){
        return 0;
    }
    public int p_Set11(c_GColour t_c){
        return 0;
    }
    public int p_Set12(String t_s){
        return 0;
    }
    public int p_Set13(float t_f,int t_index){
        return 0;
    }
    public int p_Set14(int t_i,int t_index){
        return 0;
    }
    public int p_Set15(c_GColour t_c,int t_index){
        return 0;
    }
    public int p_Set16(String t_s,int t_index,int t_first,int t_last){
        return 0;
    }
    public int p_Set17(c_Expression t_from,int t_index){
        return 0;
    }
    public final c_Expression p_Make(){
        // Moves the phrase cursor past the matched word. A following '(' means parameters follow,
        // so this node is wrapped to take them.
        c_Phrase.m_toke+=c_Phrase.m_words.m_matchedLen;
        if(c_Phrase.m_line[c_Phrase.m_toke]==40){
            c_Phrase.m_RequestTuple();
            return c_EX_ParameterisedWrapper.m__Inst_Allocate().p_Wrap3(this);
        }
        return this;
    }
    public final c_EX_TempExp p_NextTag(){
        c_EX_TempExp t_n=bb_std_lang.as(c_EX_TempExp.class,c_Phrase.m_parsed.p_PopTempParameter(null));
        if(t_n!=null){
            return t_n;
        }
        // A shared null tag stands in when no tag is left, so callers can compare without null
        // checks.
        return c_EX_NullTempExp.m_inst;
    }
    public final int p_Priority(){
        return this.p_GetFlags() & 15;
    }
    public final c_EX_TempExp p_ParseTags(){
        // Tags are tested only in the order D, G, C. Each match sets priority 2, 4 or 8 and reads
        // the next tag, and the first tag that does not match is returned to the caller.
        c_EX_TempExp t_g=this.p_NextTag();
        if(t_g.p_CompareString("D")==0){
            this.p_SetPriority(2);
            t_g=this.p_NextTag();
        }
        if(t_g.p_CompareString("G")==0){
            this.p_SetPriority(4);
            t_g=this.p_NextTag();
        }
        if(t_g.p_CompareString("C")==0){
            this.p_SetPriority(8);
            t_g=this.p_NextTag();
        }
        // In parse-once mode, priority 2 is lowered to 1.
        if(c_SerialCallbacks.m_parseOnce && this.p_Priority()==2){
            this.p_SetPriority(1);
        }
        return t_g;
    }
    public int p_Overwrite(c_Expression t_with){
        this.p_Set9(t_with);
        return 0;
    }
    public c_Expression p_Dereference(){
        // Consumes the next shared parameter as a child name and recurses into that child, so a
        // chain of names walks down the tree. Example: params a, b from index 0 reach child a,
        // then a.b, leaving the index at 2. A missing name puts the index back and returns the
        // node reached so far.
        if(bb_std_lang.length(bb_serialisable.g_tempSerParams)>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            c_Serialisable t_sr=this.p_GetContent2(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1].p_AsString());
            if(t_sr!=null){
                return t_sr.p_Dereference();
            }
            bb_serialisable.g_baseSerParam-=1;
        }
        return this;
    }
    public String p_GetLabel(){
        return this.m_ref;
    }
    public String p_GetFullLabelSlow(){
        // Joins the refs of all ancestors, root first and with no separator, walking up the parent
        // chain on each call.
        if(this.m_parent!=null){
            return this.m_parent.p_GetFullLabelSlow()+this.m_ref;
        }
        return this.m_ref;
    }
}
