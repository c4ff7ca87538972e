/*
 * Holds a parsing language as a string map together with its file extensions and callbacks.
 * Building a language registers it under each of its extensions in the shared m_extensions map,
 * which m_extensionsGet reads back. Static helpers parse a source file through c_ParseBuffer, log
 * parse errors and keep a stack of active languages. Static flags such as m_suppressErrors apply
 * to all languages at once.
 */
package uk.seltedor.baseball;

class c_Language extends c_StringMap3 {

        // Fields:
        String[] m_exts = bb_empty.g_emptyStringArray;
        int m_parameterMarkerChar = 63;
        c_IPrefixParser m_prefixParser = null;
        c_IParseExceptionHandler m_exceptionHandler = null;
        c_INextLine m_nextLineCallback = null;
        c_FileServer m_server = null;
        c_ILanguageConverter m_compressor = null;
        boolean m_useCache = true;
        boolean m_logUnparsedLines = true;
        static c_StringMap3 m_extensions;
        static c_Stack18 m_languageStack;
        static int m_Flags;
        static boolean m_pauseParsing;
        static boolean m_suppressErrors;
        static boolean m_logProgress;
        static boolean m_strictparsing;

        @SuppressWarnings("unchecked")
        public final c_Language m_Language_new(String[] t_exts, int t_parameterMarkerChar, c_IPrefixParser t_prefixParser, c_IParseExceptionHandler t_exceptionHandler, c_INextLine t_nextLineCallback) {
                super.m_StringMap_new();
                // m_extensions is static and is dereferenced here, so it must be set before any
                // language is built; each listed extension is mapped to this instance.
                for (int t_i = 0; t_i < bb_std_lang.length(t_exts); t_i = t_i + 1) {
                        m_extensions.p_Set6(t_exts[t_i], this);
                }
                this.m_exts = t_exts;
                this.m_parameterMarkerChar = t_parameterMarkerChar;
                this.m_prefixParser = t_prefixParser;
                this.m_exceptionHandler = t_exceptionHandler;
                this.m_nextLineCallback = t_nextLineCallback;
                return this;
        }

        public final c_Language m_Language_new2() {
                super.m_StringMap_new();
                return this;
        }
        public static c_Language m_extensionsGet(String t_extension) {
                return (c_Language)m_extensions.p_Get(t_extension);
        }

        // Methods:
        public static boolean m_ParseFileUsingBuffer(String t_fileName) {
                // Reuses a cached source file when there is one; a newly built one is cached only
                // if its language has m_useCache set.
                c_SourceFile t_newSourceFile = c_ParseBuffer.m_sourceFileCacheGet(t_fileName);
                if (t_newSourceFile == null) {
                        t_newSourceFile = new c_SourceFile().m_SourceFile_new(t_fileName);
                        if (t_newSourceFile.m_lang.m_useCache) {
                                c_ParseBuffer.m_sourceFileCache.p_Set6(t_fileName, t_newSourceFile);
                        }
                }
                // An empty source returns false without touching the parse buffer.
                if (t_newSourceFile.m_source.length() == 0) {
                        return false;
                }
                // Push, run and pop stay together so that the buffer's source-file stack is left
                // as it was found.
                c_ParseBuffer.m_PushSourceFile(t_newSourceFile, 0, 0, null, 1);
                c_ParseBuffer.m_Go();
                c_ParseBuffer.m_PopSourceFile();
                return true;
        }

        public static int m_ParseError(String t_err, boolean t_warning) {
                // While errors are suppressed nothing is logged, warnings included. Otherwise the
                // message is logged with a warning or error prefix, followed by the buffer's stack
                // text.
                if (m_suppressErrors) {
                        return 0;
                }
                if (t_warning) {
                        bb_disclog.g_DiscLog("UISCRIPT WARNING: " + t_err);
                } else {
                        bb_disclog.g_DiscLog("UISCRIPT ERROR: " + t_err);
                }
                bb_disclog.g_DiscLog(c_ParseBuffer.m_GetStack());
                return 0;
        }

        public static int m_Push(c_Language t_lang) {
                // Push and Pop share one static stack, so each Push needs a matching Pop.
                m_languageStack.p_Push54(t_lang);
                return 0;
        }

        public static int m_Pop() {
                m_languageStack.p_Pop();
                return 0;
        }
}
