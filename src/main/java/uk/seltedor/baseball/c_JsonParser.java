/*
 * Turns a JSON text into a tree of c_JsonValue objects by recursive descent over a small
 * tokenizer. The cursor m__pos walks m__text, and p_Bump leaves the current token in m__toke with
 * its kind in m__type. Each Parse method checks that token, consumes it with p_Bump or p_CParse,
 * and calls p_ParseValue for nested values. The constructor reads the first token, so parsing can
 * start straight away with p_ParseValue. Every syntax error is passed to bb_json.g_ThrowError.
 */
package uk.seltedor.baseball;

class c_JsonParser {

        // Fields:
        String m__text = "";
        /**
         * Index of the next unread character; it only ever moves forward and equals the text
         * length at the end of input.
         */
        int m__pos = 0;
        /**
         * Text of the current token, quotes included for strings; empty at the end of input.
         */
        String m__toke = "";
        /**
         * Kind of m__toke as set by p_Bump: 0 end of input, 1 quoted string, 2 number, 3 single
         * other character, 4 run of ASCII letters.
         */
        int m__type = 0;

        /**
         * Stores the text and reads the first token, so p_Toke and p_TokeType are valid before any
         * Parse call.
         */
        public final c_JsonParser m_JsonParser_new(String t_text) {
                this.m__text = t_text;
                p_Bump();
                return this;
        }

        /**
         * Skips whitespace and control characters (any code of 32 or below), then scans one token
         * at the cursor, stores it with its kind and returns it. For example, on "  -12.5e+3," it
         * skips the two spaces, reads '-', 1, 2, '.', 5, 'e', '+' and 3, and returns "-12.5e+3"
         * with kind 2, leaving the cursor on the comma.
         */
        public final String p_Bump() {
                do {
                        if (m__pos == this.m__text.length()) {
                                break;
                        }
                        if ((int) this.m__text.charAt(m__pos) > 32) {
                                break;
                        }
                        this.m__pos = this.m__pos + 1;
                } while (!(false));
                // At the end of the text the token is empty with kind 0, which p_ParseValue,
                // p_ParseString and p_ParseNumber all reject, so a truncated document fails at the
                // next expected value.
                if (m__pos == this.m__text.length()) {
                        this.m__toke = "";
                        this.m__type = 0;
                        return "";
                }
                int t_from = this.m__pos;
                int t_c = p_GetChar();
                // A double quote starts a string, which is consumed up to the next unescaped
                // quote; a backslash skips the character after it, so \" does not end the token.
                // Escapes are decoded later in p_ParseString, and an unterminated string runs into
                // p_GetChar's end-of-text error.
                if (t_c == 34) {
                        do {
                                int t_c2 = p_GetChar();
                                if (t_c2 == 34) {
                                        break;
                                }
                                if (t_c2 == 92) {
                                        p_GetChar();
                                }
                        } while (!(false));
                        this.m__type = 1;
                } else {
                        // A minus sign or a digit starts a number, and a minus must be followed by
                        // a digit.
                        if ((t_c == 45) || (t_c >= 48 && t_c <= 57)) {
                                if (t_c == 45) {
                                        t_c = p_GetChar();
                                        if (t_c < 48 || t_c > 57) {
                                                bb_json.g_ThrowError();
                                        }
                                }
                                // A leading 0 takes no more integer digits, so "012" scans as the
                                // token "0" followed by a separate number token "12".
                                if (t_c != 48) {
                                        p_CParseDigits();
                                }
                                // The fraction and exponent are read straight from the text with
                                // p_CParseChar rather than as tokens. The exponent letter may be E
                                // or e, its sign is optional, and it needs at least one digit.
                                if (p_CParseChar(46)) {
                                        p_CParseDigits();
                                }
                                if (p_CParseChar(69) || p_CParseChar(101)) {
                                        if (p_PeekChar() == 43 || p_PeekChar() == 45) {
                                                p_GetChar();
                                        }
                                        if (!p_CParseDigits()) {
                                                bb_json.g_ThrowError();
                                        }
                                }
                                this.m__type = 2;
                        } else {
                                // An ASCII letter starts a word such as true, false or null;
                                // p_PeekChar lets the loop stop at the first non-letter without
                                // consuming it.
                                if ((t_c >= 65 && t_c < 91) || (t_c >= 97 && t_c < 123)) {
                                        do {
                                                int t_c3 = p_PeekChar();
                                                if ((t_c3 >= 65 && t_c3 < 91) || (t_c3 >= 97 && t_c3 < 123)) {
                                                        p_GetChar();
                                                } else {
                                                        break;
                                                }
                                        } while (!(false));
                                        this.m__type = 4;
                                } else {
                                        // Any other character, such as a brace, bracket, colon or
                                        // comma, becomes a one-character token.
                                        this.m__type = 3;
                                }
                        }
                }
                // The token is the raw text between the token's start and the cursor.
                this.m__toke = bb_std_lang.slice(this.m__text, t_from, this.m__pos);
                return this.m__toke;
        }

        /**
         * Consumes the current token only when its text equals t_token exactly, and reports
         * whether it did; the caller decides whether a mismatch is an error.
         */
        public final boolean p_CParse(String t_token) {
                if (t_token.compareTo(p_Toke()) != 0) {
                        return false;
                }
                p_Bump();
                return true;
        }

        /**
         * Character-level test used while scanning numbers: it steps past t_char if that is the
         * next character, and returns false instead of failing at the end of the text.
         */
        public final boolean p_CParseChar(int t_char) {
                if (this.m__pos >= this.m__text.length() || (int) this.m__text.charAt(this.m__pos) != t_char) {
                        return false;
                }
                this.m__pos = this.m__pos + 1;
                return true;
        }

        /**
         * Consumes a run of ASCII digits and reports whether at least one was read; p_Bump relies
         * on this to demand digits in an exponent.
         */
        public final boolean p_CParseDigits() {
                int t_from = this.m__pos;
                do {
                        if (this.m__pos >= this.m__text.length() || (int) this.m__text.charAt(this.m__pos) < 48 || (int) this.m__text.charAt(this.m__pos) > 57) {
                                break;
                        }
                        this.m__pos = this.m__pos + 1;
                } while (!(false));
                return this.m__pos > t_from;
        }

        /**
         * Returns the character at the cursor and advances. Reading past the end is a syntax
         * error, which is how an unterminated string or a trailing lone '-' gets caught.
         */
        public final int p_GetChar() {
                if (this.m__pos == this.m__text.length()) {
                        bb_json.g_ThrowError();
                }
                this.m__pos = this.m__pos + 1;
                return (int) this.m__text.charAt(this.m__pos - 1);
        }

        /**
         * Required-token form of p_CParse.
         */
        public final void p_Parse(String t_token) {
                if (!p_CParse(t_token)) {
                        bb_json.g_ThrowError();
                }
        }

        /**
         * Parses [v, v, ...]. An immediate ] gives an empty array; otherwise values are pushed
         * until no comma follows, and the closing bracket is then required. A trailing comma, as
         * in [1,], fails because p_ParseValue then meets ].
         */
        public final c_JsonValue[] p_ParseArray2() {
                p_Parse("[");
                if (p_CParse("]")) {
                        return new c_JsonValue[0];
                }
                c_Stack25 t_arr = new c_Stack25().m_Stack_new();
                do {
                        t_arr.p_Push75(p_ParseValue());
                } while (!(!p_CParse(",")));
                p_Parse("]");
                return t_arr.p_ToArray();
        }

        /**
         * Returns the number token's text unconverted and leaves numeric conversion to
         * c_JsonNumber.
         */
        public final String p_ParseNumber() {
                if (p_TokeType() != 2) {
                        bb_json.g_ThrowError();
                }
                String t_t = p_Toke();
                p_Bump();
                return t_t;
        }

        /**
         * Parses {"key": value, ...} into a string map. Each key must be a string token followed
         * by a colon and a value, and the map's p_Set36 decides what a repeated key does.
         */
        public final c_StringMap10 p_ParseObject() {
                p_Parse("{");
                c_StringMap10 t_obj = new c_StringMap10().m_StringMap_new();
                if (p_CParse("}")) {
                        return t_obj;
                }
                do {
                        String t_ident = p_ParseString();
                        p_Parse(":");
                        t_obj.p_Set36(t_ident, p_ParseValue());
                } while (!(!p_CParse(",")));
                p_Parse("}");
                return t_obj;
        }

        /**
         * Decodes the current string token and then consumes it.
         */
        public final String p_ParseString() {
                if (p_TokeType() != 1) {
                        bb_json.g_ThrowError();
                }
                String t_t = p_Toke();
                // Takes the text between the quotes; if it holds no backslash it is returned as it
                // is, without building a buffer.
                t_t = bb_std_lang.slice(t_t, 1, -1);
                int t_i = t_t.indexOf("\\", 0);
                if (t_i != -1) {
                        c_StringStack t_buf = new c_StringStack().m_StringStack_new2();
                        String t_s = "";
                        int t_j = 0;
                        // t_i is the backslash being decoded and t_j the start of text not yet
                        // copied, so each pass copies the plain text before the escape and then
                        // its replacement. For "a\nb", t_i is 1, "a" and a newline are pushed, t_j
                        // becomes 3, no further backslash is found, and the tail "b" is appended
                        // after the loop.
                        do {
                                if (t_i + 1 >= t_t.length()) {
                                        bb_json.g_ThrowError();
                                }
                                t_buf.p_Push25(bb_std_lang.slice(t_t, t_j, t_i));
                                int t_c = (int) t_t.charAt(t_i + 1);
                                if (t_c == 34) {
                                        t_s = "\"";
                                } else {
                                        if (t_c == 92) {
                                                t_s = "\\";
                                        } else {
                                                if (t_c == 47) {
                                                        t_s = "/";
                                                } else {
                                                        if (t_c == 98) {
                                                                t_s = String.valueOf((char) 8);
                                                        } else {
                                                                if (t_c == 102) {
                                                                        t_s = String.valueOf((char) 12);
                                                                } else {
                                                                        if (t_c == 114) {
                                                                                t_s = String.valueOf((char) 13);
                                                                        } else {
                                                                                if (t_c == 110) {
                                                                                        t_s = String.valueOf((char) 10);
                                                                                } else if (t_c == 116) {
                                                                                        t_s = String.valueOf((char) 9);
                                                                                } else {
                                                                                        if (t_c == 117) {
                                                                                                if (t_i + 6 > t_t.length()) {
                                                                                                        bb_json.g_ThrowError();
                                                                                                }
                                                                                                int t_n = 0;
                                                                                                for (int t_j2 = 2; t_j2 < 6; t_j2 = t_j2 + 1) {
                                                                                                        int t_c2 = (int) t_t.charAt(t_i + t_j2);
                                                                                                        if (t_c2 >= 48 && t_c2 < 58) {
                                                                                                                t_n = (t_n << 4) | (t_c2 - 48);
                                                                                                        } else {
                                                                                                                if (t_c2 >= 65 && t_c2 < 123) {
                                                                                                                        t_c2 = t_c2 & 31;
                                                                                                                        if (t_c2 < 1 || t_c2 > 6) {
                                                                                                                                bb_json.g_ThrowError();
                                                                                                                        }
                                                                                                                        t_n = (t_n << 4) | (t_c2 + 9);
                                                                                                                } else {
                                                                                                                        bb_json.g_ThrowError();
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                                t_s = String.valueOf((char) t_n);
                                                                                                // Skips the four hex digits, so that t_j = t_i + 2
                                                                                                // lands after the whole escape.
                                                                                                t_i += 4;
                                                                                        } else {
                                                                                                bb_json.g_ThrowError();
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                                t_buf.p_Push25(t_s);
                                t_j = t_i + 2;
                                t_i = t_t.indexOf("\\", t_j);
                        } while (!(t_i == -1));
                        t_buf.p_Push25(bb_std_lang.slice(t_t, t_j));
                        t_t = t_buf.p_Join("");
                }
                p_Bump();
                return t_t;
        }

        /**
         * Dispatches on the current token: kinds 1 and 2 go to the string and number parsers, {
         * and [ go to the object and array parsers, and the words true, false and null become
         * c_JsonBool or c_JsonNull instances. Anything else is an error, and the final return null
         * is reached only if g_ThrowError returns.
         */
        public final c_JsonValue p_ParseValue() {
                if (p_TokeType() == 1) {
                        return c_JsonString.m_Instance(p_ParseString());
                } else {
                        if (p_TokeType() == 2) {
                                return c_JsonNumber.m_Instance(p_ParseNumber());
                        } else {
                                if (p_Toke().compareTo("{") == 0) {
                                        return new c_JsonObject().m_JsonObject_new2(p_ParseObject());
                                } else {
                                        if (p_Toke().compareTo("[") == 0) {
                                                return new c_JsonArray().m_JsonArray_new2(p_ParseArray2());
                                        } else {
                                                if (p_CParse("true")) {
                                                        return c_JsonBool.m_Instance(true);
                                                } else {
                                                        if (p_CParse("false")) {
                                                                return c_JsonBool.m_Instance(false);
                                                        } else {
                                                                if (p_CParse("null")) {
                                                                        return c_JsonNull.m_Instance();
                                                                } else {
                                                                        bb_json.g_ThrowError();
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
                return null;
        }

        /**
         * Looks at the next character without consuming it. At the end of the text it returns 0,
         * which matches none of the letters or signs that callers test for.
         */
        public final int p_PeekChar() {
                if (this.m__pos == this.m__text.length()) {
                        return 0;
                }
                return (int) this.m__text.charAt(this.m__pos);
        }

        public final String p_Toke() {
                return this.m__toke;
        }

        public final int p_TokeType() {
                return this.m__type;
        }

        public final c_JsonParser m_JsonParser_new2() {
                return this;
        }
}
