/*
 * Base layer carrying a name, a depth and two render flags. Every render and touch method here
 * does nothing and returns 0, and p_TempClone2 returns null, so any real behaviour has to come
 * from subclasses that override them.
 */
package uk.seltedor.baseball;

class c_Layer {

        // Fields:
        String m_name = bb_empty.g_emptyString;
        int m_depth = 0;
        boolean m_backFaceCulling = false;
        boolean m_alphaTest = false;
        /**
         * Link to another c_Layer; no method shown here reads or sets it.
         */
        c_Layer m__poolnxt = null;

        // Methods:
        public int p_AddRenderPacket(c_RenderPacket t_rp) {
                return 0;
        }

        public int p_AddTouchPacket(c_TouchPacket t_tp) {
                return 0;
        }

        public int p_Compile_Render() {
                return 0;
        }

        public int p_Flush() {
                return 0;
        }

        public int p_Flush_Render() {
                return 0;
        }

        public int p_Process_Touch() {
                return 0;
        }

        @SuppressWarnings("UnusedDeclaration")
        public c_Layer p_TempClone2() {

                return null;
        }

        public final c_Layer m_Layer_new() {
                return this;
        }
}
