/*
 * Parses the indented block that follows as children of the object parsed last: it makes that
 * object the parse parent and runs m_Go between a push and pop on its reference, then restores the
 * previous parent.
 */
package uk.seltedor.baseball;

class c_ParseContents extends c_BufferParsable {
    public final c_ParseContents m_ParseContents_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String id) {
        c_Serialisable t = c_Serialisable.m_parseparent;
        c_Serialisable.m_parseparent = c_Serialisable.m_parselast;
        c_SerialPublicist.m_Push(c_Serialisable.m_parseparent.m_ref);
        c_ParseBuffer.m_Go();
        // Clearing the flag lets the outer m_Go loop go on after the block stopped early.
        c_ParseBuffer.m_earlyOut = false;
        c_SerialPublicist.m_Pop(c_Serialisable.m_parseparent.m_ref);
        c_Serialisable.m_parselast = c_Serialisable.m_parseparent;
        c_Serialisable.m_parseparent = t;
        return 0;
    }
}
