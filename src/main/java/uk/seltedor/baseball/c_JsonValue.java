/*
 * Base of the JSON value types. Its accessors report an error through g_ThrowError unless a
 * subclass overrides them; their return values are reached only if that call returns.
 */
package uk.seltedor.baseball;

abstract class c_JsonValue {

        // Methods:
        public float p_FloatValue() {
                bb_json.g_ThrowError();
                return 0;
        }

        public String p_StringValue() {
                bb_json.g_ThrowError();
                return "";
        }

        public final c_JsonValue m_JsonValue_new() {
                return this;
        }
}
