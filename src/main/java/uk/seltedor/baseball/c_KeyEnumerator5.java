/*
 * Walks a chain of c_Node12 entries through p_NextNode and yields each node's int key in turn,
 * stopping once the chain reaches null.
 */
package uk.seltedor.baseball;

class c_KeyEnumerator5 {

        // Fields:
        c_Node12 m_node = null;

        public final c_KeyEnumerator5 m_KeyEnumerator_new(c_Node12 t_node) {
                this.m_node = t_node;
                return this;
        }

        public final c_KeyEnumerator5 m_KeyEnumerator_new2() {
                return this;
        }

        public final boolean p_HasNext() {
                return this.m_node != null;
        }

        /**
         * Returns the current key and advances; calling it after p_HasNext is false dereferences
         * null.
         */
        public final int p_NextObject() {
                c_Node12 t_t = this.m_node;
                this.m_node = this.m_node.p_NextNode();
                return t_t.m_key;
        }
}
