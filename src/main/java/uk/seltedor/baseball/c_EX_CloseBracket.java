/*
 * Close-bracket marker for the phrase parser: one shared instance is returned on every parse, it
 * always blocks to its left and never counts as complete. p_Collapse later lowers
 * c_Phrase.m_nestDepth and folds the bracketed span in the node list, setting
 * c_Phrase.m_phraseChanged when it alters the list.
 */
package uk.seltedor.baseball;

class c_EX_CloseBracket extends c_EX_NonInstantiated{
	public final c_EX_CloseBracket m_EX_CloseBracket_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final String p_token(){
		return c_EX_CloseBracket.m_TOKEN;
	}
	public final boolean p_BlockLeft(){
		return true;
	}
	public final boolean p_Complete(){
		return false;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=c_EX_CloseBracket.m_tokenLength;
		return c_EX_CloseBracket.m_inst;
	}
	static c_EX_CloseBracket m_inst;
	public final c_PooledNode2 p_Collapse(c_PooledNode2 node){
		c_Phrase.m_nestDepth-=1;
		// Below zero means more closes than opens; the stray bracket is reported, unlinked, and
		// parsing moves on to the node after it.
		if(c_Phrase.m_nestDepth<0){
			c_Language.m_ParseError("Too many close braces ')'",false);
			c_PooledNode2 tb=node.p_NextNode();
			node.p_Remove2();
			c_Phrase.m_phraseChanged=true;
			return tb;
		}
		c_PooledNode2 prev=node.p_PrevNode();
		int expressionOffset=0;
		// Walk left over complete expressions, counting them; in ( a b ) with a and b complete,
		// expressionOffset ends at 2 and prev stops on the open bracket.
		while(prev!=null){
			if(prev.p_Value().p_Complete()){
				prev=prev.p_PrevNode();
				expressionOffset+=1;
			}else{
				break;
			}
		}
		// Reaching the list start without an incomplete node leaves the close bracket in place.
		if(prev==null){
			return node.p_NextNode();
		}
		c_EX_OpenBracket br=bb_std_lang.as(c_EX_OpenBracket.class,prev.p_Value());
		if(br!=null){
			c_Phrase.m_phraseChanged=true;
			c_EX_Tuple tupleCheck=bb_std_lang.as(c_EX_Tuple.class,br);
			// Taken before any removal so the node ahead of the open bracket can still be reached
			// afterwards.
			c_PooledNode2 nodeToReplace=prev.p_PrevNode();
			if(tupleCheck!=null){
				// The tuple keeps its node and takes in the expressions up to the close bracket
				tupleCheck.m_contents=c_Phrase.m__Inst_Allocate();
				// Each pass moves the node right after the bracket, so the expressions keep their
				// left-to-right order inside the tuple.
				for(int i=0;i<expressionOffset;i=i+1){
					tupleCheck.m_contents.p_AddLast5(prev.p_NextNode().p_Value());
					prev.p_NextNode().p_Remove2();
				}
			}else{
				// A plain open bracket is just unlinked, leaving the enclosed expressions inline
				// in the list.
				prev.p_Remove2();
			}
			c_PooledNode2 nextNode=node.p_NextNode();
			node.p_Remove2();
			if(nodeToReplace!=null){
				int parms=nodeToReplace.p_Value().p_ParamsAfter();
				// The preceding node is returned when it takes parameters after it, or takes a
				// negative count and a tuple follows, so it can collapse again; otherwise parsing
				// resumes after the close.
				if(parms>0 || parms<0 && tupleCheck!=null){
					return nodeToReplace;
				}
			}
			return nextNode;
		}else{
			// An incomplete node that is not an open bracket: nothing is folded.
			return node.p_NextNode();
		}
	}
	public static c_EX_CloseBracket m__Inst_CreatePool(){
		return new c_EX_CloseBracket().m_EX_CloseBracket_new();
	}
	static c_EX_CloseBracket m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_CloseBracket.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_CloseBracket().m_EX_CloseBracket_new();
	}
	static String m_TOKEN;
	static int m_tokenLength;
}
