/*
 * Script function node that is looked up by a hashed reference. Parsing captures expressions from
 * the shared buffer, hashes the first one's string into m_ref, makes the node the pending branch
 * and raises the static m_parsingFunction flag. Nodes come from a pooled free list, with a new
 * object made when the pool is empty. Invoking copies the caller's arguments into the node's own
 * expressions and then pumps its true chain; updating only pumps the chain.
 */
package uk.seltedor.baseball;

class c_Func extends c_Branch_X {
  static boolean m_parsingFunction;
  String m_ref="";
  public final c_Func m_Func_new() {
    super.m_Branch_X_new();
    return this;
  }
  static c_Func m__inst_pool;
  public static c_Func m__Inst_CreatePool() {
    return (new c_Func()).m_Func_new();
  }
  @Override
  public final c_Instantiatable p__Inst_Pool() {
    return m__inst_pool;
  }
  @Override
  public final c_Instantiatable p__Inst_Fact() {
    return (new c_Func()).m_Func_new();
  }
  /**
   * If the pool holds only its head, a new node is built; otherwise the node after the head is
   * taken out with its flags cleared.
   */
  public static c_Func m__Inst_Allocate() {
    c_Func t_h=m__inst_pool;
    if(t_h.p_Alone()) {
      t_h=(c_Func)t_h.p__Inst_Fact();
    } else {
      t_h.m_nxt.m__flags=0;
      t_h=(c_Func)t_h.m_nxt.p_Remove2();
    }
    return t_h;
  }
  @Override
  public final int p_Parse(String s) {
    c_Phrase.m_ParseFromBuffer(null);
    c_Func t_o=bb_std_lang.as(c_Func.class,m__Inst_Allocate().p_CaptureExps(-1));
    c_ParseBranch.m_PendingBranch=t_o;
    c_Expression t_ref=t_o.p_GetExp(0);
    t_o.m_ref=bb_gel.g_HashRef(t_ref.p_AsString());
    t_o.p_SetAllFlags(0);
    m_parsingFunction=true;
    return 0;
  }
  @Override
  public final int p_ImprintInstance() {
    super.p_ImprintInstance();
    bb_std_lang.as(c_Func.class,this.m_instance).m_ref=this.m_ref;
    return 0;
  }
  @Override
  public final c_Doodad p_Find(String ref) {
    if(this.m_ref.compareTo(ref)==0) {
      return this;
    }
    return super.p_Find(ref);
  }
  @Override
  public final int p_Update2(c_Gel o) {
    if(this.m_trueChain!=null) {
      m_trueChain.p_Pump2(o);
    }
    return 0;
  }
  public final int p_Invoke(c_Gel context,c_Expression[] args,int start) {
    int t_numArgs=bb_std_lang.length(args);
    int t_numInArgs=bb_std_lang.length(this.m_exps);
    int t_count=start;
    // Slot 0 holds the reference expression, so parameters start at 1, and copying stops when
    // either list runs out. E.g. with 3 slots, 5 args and start 2, args 2 and 3 go into slots 1
    // and 2.
    for(int t_i=1;t_i<t_numInArgs && t_count<t_numArgs;t_i=t_i+1,t_count=t_count+1) {
      m_exps[t_i].p_Set9(args[t_count]);
    }
    if(this.m_trueChain!=null) {
      m_trueChain.p_Pump2(context);
    }
    return 0;
  }
}
