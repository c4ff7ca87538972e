/*
 * Parses the block after a pending branch. The first block becomes its true chain and leaves the
 * branch pending, and a second block becomes its false chain.
 */
package uk.seltedor.baseball;

class c_ParseBranch extends c_BufferParsable{
	static c_Branch m_PendingBranch;
	public final c_ParseBranch m_ParseBranch_new(){
		super.m_BufferParsable_new();
		return this;
	}
	public int p_Parse(String t_word){
		c_Branch t_branch=c_ParseBranch.m_PendingBranch;
		c_ParseBuffer.m_NextLine();
		// Cleared before m_Go, so the block being parsed does not see this branch as pending.
		c_ParseBranch.m_PendingBranch=null;
		c_ParseBuffer.m_Go();
		if(t_branch!=null){
			c_Func.m_parsingFunction=false;
			// First block fills the true chain, a second one the false chain
			if(t_branch.m_trueChain==null){
				t_branch.m_trueChain=t_branch.m_chain;
				c_ParseBranch.m_PendingBranch=t_branch;
			}else{
				t_branch.m_falseChain=t_branch.m_chain;
				c_ParseBranch.m_PendingBranch=null;
			}
			// m_chain is emptied so the next block starts a fresh chain.
			t_branch.m_chain=null;
		}
		c_ParseBuffer.m_earlyOut=false;
		return 0;
	}
}
