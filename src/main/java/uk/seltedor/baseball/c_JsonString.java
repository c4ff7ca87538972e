/*
 * A JSON string value. m_Instance builds a new object only for non-empty text, and p_StringValue
 * overrides the base accessor to return the stored text.
 */
package uk.seltedor.baseball;

class c_JsonString extends c_JsonValue {

        // Fields:
        String m__value = "";
        static c_JsonString m__null;

        public final c_JsonString m_JsonString_new(String t_value) {
                super.m_JsonValue_new();
                this.m__value = t_value;
                return this;
        }

        public final c_JsonString m_JsonString_new2() {
                super.m_JsonValue_new();
                return this;
        }
        /**
         * An empty value allocates nothing and returns the shared static m__null instead.
         */
        public static c_JsonString m_Instance(String t_value) {
                if (t_value.length() != 0) {
                        return new c_JsonString().m_JsonString_new(t_value);
                }
                return m__null;
        }

        // Methods:
        @Override
        public final String p_StringValue() {
                return this.m__value;
        }
}
