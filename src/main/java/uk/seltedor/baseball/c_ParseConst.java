/*
 * Defines a constant from "(name=value)" at the cursor: the value is appended, zero-terminated, to
 * m_constvals at m_constunp, and the name maps to the start index. "(name)" for a known name sets
 * its index to 0.
 */
package uk.seltedor.baseball;

class c_ParseConst extends c_BufferParsable {
    public final c_ParseConst m_ParseConst_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String id) {
        String source = c_ParseBuffer.m_source;
        int at = c_ParseBuffer.m_at;

        for(char c = source.charAt(at); c != '('; c = source.charAt(at)) {
            ++at;
        }

        ++at;
        char c = source.charAt(at);

        int i;
        for(i = at; c != '=' && c != ')'; c = source.charAt(i)) {
            ++i;
        }

        c_Node6 node = c_ParseBuffer.m_consts.p_GetNodeMatchingAt(source, at);
        if (c == ')' && node != null) {
            node.p_SetValue2(0);
            return 0;
        } else {
            if (node == null) {
                // The new name is the text between '(' and the first '=' or ')'.
                node = c_ParseBuffer.m_consts.p_SetGetNode(bb_std_lang.slice(source, at, i), 0);
            }

            int target = c_ParseBuffer.m_constunp;
            node.p_SetValue2(target);
            int[] buff = c_ParseBuffer.m_constvals;
            ++i;
            c = source.charAt(i);

            // For "(X=12)" with m_constunp 5, slots 5 to 7 get '1', '2' and 0, X maps to 5, and
            // m_constunp becomes 8.
            while(c != ')') {
                buff[target] = c;
                ++target;
                ++i;
                c = source.charAt(i);
            }

            buff[target] = 0;
            ++target;
            c_ParseBuffer.m_constunp = target;
            // The cursor is placed on the closing ')' so that m_NextLine skips the rest of that
            // line.
            c_ParseBuffer.m_at = i;
            c_ParseBuffer.m_NextLine();
            return 0;
        }
    }

}
