/*
 * Turns a parsed conditional phrase into a branch node and evaluates a single-expression condition
 * on each update. p_Parse reads the condition from the shared c_Phrase parse buffer. A binary
 * expression whose token matches one of eight operators becomes the matching two-operand branch,
 * and anything else becomes a plain c_Iff holding the whole expression. Instances come from a
 * static pool through m__Inst_Allocate. The finished branch is appended to the doodad gel and left
 * in c_ParseBranch.m_PendingBranch for later code to pick up.
 */
package uk.seltedor.baseball;

class c_Iff extends c_Branch_1
{
	/**
	 * Pool head. It must be set, for instance from m__Inst_CreatePool, before m__Inst_Allocate
	 * runs, or the p_Alone call throws NullPointerException.
	 */
	static c_Iff m__inst_pool;
	public final c_Iff m_Iff_new() {
		super.m_Branch_1_new();
		return this;
	}
	public static c_Iff m__Inst_CreatePool() {
		return new c_Iff().m_Iff_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return ( new c_Iff().m_Iff_new() );
	}
	/**
	 * If p_Alone holds for the pool head, a new instance comes from the factory. Otherwise the
	 * node after the head is reused: its m__flags is zeroed before p_Remove2 unlinks it.
	 */
	public static c_Iff m__Inst_Allocate() {
		c_Iff t_i=m__inst_pool;
		if(t_i.p_Alone()){
			return (c_Iff)(t_i.p__Inst_Fact());
		}
		t_i.m_nxt.m__flags=0;
		return (c_Iff)(t_i.m_nxt.p_Remove2());
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_phrase=c_Phrase.m_parsed.p_PopTupleContents();
		c_Expression t_exp=t_phrase.p_PopParameter(c_EX_Null.m_inst);
		c_Expression_2 t_op0=bb_std_lang.as(c_Expression_2.class,t_exp);
		// Only one of these typed locals is filled; t_branch and t_ibranch are the two views of it
		// that the code below uses.
		c_Branch t_branch=null;
		c_Branch_2 t_ibranch=null;
		c_IffAnd t_ibranch_0=null;
		c_IffOr t_ibranch_1=null;
		c_IffEqual t_ibranch_2=null;
		c_IffNotEqual t_ibranch_3=null;
		c_IffGT t_ibranch_4=null;
		c_IffLT t_ibranch_5=null;
		c_IffGTE t_ibranch_6=null;
		c_IffLTE t_ibranch_3_0=null;
		// A binary operator expression gets a specialised two-operand branch
		if(t_op0!=null){
			String t_opName=t_exp.p_token();
			if(t_opName.compareTo(c_EX_And.m_TOKEN)==0){
				t_ibranch_0=c_IffAnd.m__Inst_Allocate();
				t_branch=(c_Branch)(t_ibranch_0);
				t_ibranch=(c_Branch_2)(t_ibranch_0);
			}else{
				if(t_opName.compareTo(c_EX_Or.m_TOKEN)==0){
					t_ibranch_1=c_IffOr.m__Inst_Allocate();
					t_branch=(c_Branch)(t_ibranch_1);
					t_ibranch=(c_Branch_2)(t_ibranch_1);
				}else{
					if(t_opName.compareTo(c_EX_Equal.m_TOKEN)==0){
						t_ibranch_2=c_IffEqual.m__Inst_Allocate();
						t_branch=(c_Branch)(t_ibranch_2);
						t_ibranch=(c_Branch_2)(t_ibranch_2);
					}else{
						if(t_opName.compareTo(c_EX_NotEqual.m_TOKEN)==0){
							t_ibranch_3=c_IffNotEqual.m__Inst_Allocate();
							t_branch=(c_Branch)(t_ibranch_3);
							t_ibranch=(c_Branch_2)(t_ibranch_3);
						}else{
							if(t_opName.compareTo(c_EX_Greater.m_TOKEN)==0){
								t_ibranch_4=c_IffGT.m__Inst_Allocate();
								t_branch=(c_Branch)(t_ibranch_4);
								t_ibranch=(c_Branch_2)(t_ibranch_4);
							}else{
								if(t_opName.compareTo(c_EX_Less.m_TOKEN)==0){
									t_ibranch_5=c_IffLT.m__Inst_Allocate();
									t_branch=(c_Branch)(t_ibranch_5);
									t_ibranch=(c_Branch_2)(t_ibranch_5);
								}else{
									if(t_opName.compareTo(c_EX_GreaterEqual.m_TOKEN)==0){
										t_ibranch_6=c_IffGTE.m__Inst_Allocate();
										t_branch=(c_Branch)(t_ibranch_6);
										t_ibranch=(c_Branch_2)(t_ibranch_6);
									}else{
										if(t_opName.compareTo(c_EX_LessEqual.m_TOKEN)==0){
											t_ibranch_3_0=c_IffLTE.m__Inst_Allocate();
											t_branch=(c_Branch)(t_ibranch_3_0);
											t_ibranch=(c_Branch_2)(t_ibranch_3_0);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// A binary expression whose token matches none of the eight operators also lands in the
		// else branch, so the operator expression itself becomes the plain condition.
		if(t_branch!=null){
			// Take over the operands and recycle the operator expression
			t_ibranch.m_exps0=t_op0.m_children0;
			t_ibranch.m_exps1=t_op0.m_children1;
			// The children are detached first, so the shelved operator node no longer refers to
			// the operands the branch now holds in m_exps0 and m_exps1.
			t_op0.m_children0=null;
			t_op0.m_children1=null;
			t_op0.p_Shelve();
		}else{
			c_Iff t_b2=m__Inst_Allocate();
			t_b2.m_exps0=t_exp;
			t_branch=(c_Branch)(t_b2);
		}
		t_branch.p_SetAllFlags(c_Language.m_Flags);
		t_branch.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad((c_Doodad)(t_branch));
		t_phrase.p_Shelve();
		// The result is handed on through this static rather than through the return value, which
		// is always 0.
		c_ParseBranch.m_PendingBranch=t_branch;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		// The single condition is reduced to a boolean with p_AsBool and passed to p_Process
		// together with the gel.
		this.p_Process(t_g,this.m_exps0.p_AsBool());
		return 0;
	}
}
