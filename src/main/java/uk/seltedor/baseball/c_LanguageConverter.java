/*
 * Links two languages so that entries set through it land in both. The constructor makes it the
 * compressor of the source language and gives both languages the same prefix parser, exception
 * handler and next-line callback. p_Set8 then stores one value under a source name and under a
 * target name.
 */
package uk.seltedor.baseball;

class c_LanguageConverter implements c_ILanguageConverter{

        // Fields:
        c_Language m_fromLang = null;
        c_Language m_toLang = null;
        boolean m_ignore = false;

        @SuppressWarnings({"UnusedDeclaration"})
        public final c_LanguageConverter m_LanguageConverter_new(c_Language t_fromLang, c_Language t_toLang, c_IPrefixParser t_prefixParser, c_IParseExceptionHandler t_exceptionHandler, c_INextLine t_nextLineCallback) {
                this.m_fromLang = t_fromLang;
                this.m_toLang = t_toLang;
                this.m_fromLang.m_compressor = this;
                this.m_fromLang.m_prefixParser = t_prefixParser;
                this.m_fromLang.m_exceptionHandler = t_exceptionHandler;
                this.m_fromLang.m_nextLineCallback = t_nextLineCallback;
                this.m_toLang.m_prefixParser = t_prefixParser;
                this.m_toLang.m_exceptionHandler = t_exceptionHandler;
                this.m_toLang.m_nextLineCallback = t_nextLineCallback;
                return this;
        }

        // Methods:
        @SuppressWarnings({"unchecked"})
        public final boolean p_Set8(final String t_fromName, c_BufferParsable t_newValue, String t_toName) {
                // An empty target name keeps the same name in both languages, so p_Set8("x", v,
                // "") sets "x" in each.
                if (t_toName.length() == 0) {
                        t_toName = t_fromName;
                }
                // While m_ignore is set the call stores nothing; the result is false either way.
                if (!this.m_ignore) {
                        this.m_fromLang.p_Set6(t_fromName, t_newValue);
                        this.m_toLang.p_Set6(t_toName, t_newValue);
                }
                return false;
        }

        public final c_LanguageConverter m_LanguageConverter_new2() {
                return this;
        }
}
