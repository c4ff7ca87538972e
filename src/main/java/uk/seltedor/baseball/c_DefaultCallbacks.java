/*
 * Fallback callbacks that do nothing: parse errors are ignored, the next-line hook does nothing,
 * and prefix parsing consumes no text.
 */
package uk.seltedor.baseball;

class c_DefaultCallbacks implements c_IParseExceptionHandler, c_IPrefixParser, c_INextLine {
    static c_DefaultCallbacks m_inst;

    public final c_DefaultCallbacks m_DefaultCallbacks_new() {
        return this;
    }

    @Override
    public final int p_Handle(ThrowableObject t_e, String t_context, int t_line) {
        return 0;
    }

    @Override
    public final int p_NextLine() {
        return 0;
    }

    @Override
    public final int p_ParsePrefix(String t_text, int t_position) {
        // Returning the position unchanged tells the caller that no prefix was consumed.
        return t_position;
    }
}
