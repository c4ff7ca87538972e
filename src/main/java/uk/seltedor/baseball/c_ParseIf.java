/*
 * Handles a conditional block by reading the bracketed tuple as one boolean, with string-to-bool
 * convention 1 in force only during that read. When true, the lines that follow are parsed in
 * place through m_Go. When false, lines are scanned until the matching endif or a same-level else,
 * with nested if/endif pairs counted; only the else case parses the rest.
 */
package uk.seltedor.baseball;

class c_ParseIf extends c_BufferParsable{
	static String m_s_if;
	static String m_s_endif;
	static String m_s_else;
	public final c_ParseIf m_ParseIf_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String sourceLine) {
		c_Phrase condition = c_Phrase.m_ParseFromBuffer(null);
		boolean isTrue =false;
		condition = condition.p_PopTupleContents();
		c_Phrase.m_stringAsBoolConvention=1;
		if (condition!=null) {
			if (!condition.p_IsEmpty()) {
				isTrue=condition.p_PopBool(false);
			}
			condition.p_Shelve();
		}
		c_Phrase.m_stringAsBoolConvention=0;
		if (isTrue) {
			c_ParseBuffer.m_Go();
			c_ParseBuffer.m_earlyOut=false;
			// After a stop inside the true branch, the remaining lines are skipped up to the
			// matching endif.
			if (c_ParseStop.m_reason==1) {//will have exited early if it was a "stop"
				int searchDepth=1;
				do {
					if (c_ParseBuffer.m_CompareAt(m_s_endif)==0) {
						--searchDepth;
					} else if (c_ParseBuffer.m_CompareAt(m_s_if)==0) {
						++searchDepth;
					}
					c_ParseBuffer.m_NextLine();
					c_ParseBuffer.m_Trim();
				} while (searchDepth>0);
			}
			return 0;
		} else {
			//search for the matching endif or else
			c_ParseBuffer.m_Trim();
			int searchDepth=1;
			do {
				if (c_ParseBuffer.m_CompareAt(m_s_endif)==0) {
					--searchDepth;
				} else if (c_ParseBuffer.m_CompareAt(m_s_if)==0) {
					++searchDepth;
				} else if (searchDepth==1 && c_ParseBuffer.m_CompareAt(m_s_else)==0) {
					// -1 marks an else at the outer level and ends the scan; depth 0 instead means
					// endif came first.
					searchDepth=-1;
				}
				c_ParseBuffer.m_NextLine();
				c_ParseBuffer.m_Trim();
			} while (searchDepth>0);
			if (searchDepth==0) {
				return 0;
			} else {//else has been reached .. searchDepth==-1
				c_ParseBuffer.m_Go();
				//early out system prevents repeated parsing...
				c_ParseBuffer.m_earlyOut=false;
			}
		}
		return 0;
	}
}
