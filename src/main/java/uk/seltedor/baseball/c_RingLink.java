package uk.seltedor.baseball;

/**
 * Node of a circular doubly linked list. The constructor leaves the links null; m_RingLink_new
 * makes the node a ring of one.
 */
class c_RingLink {
    c_RingLink m_prev;
    c_RingLink m_nxt;
    int m_val;
    public c_RingLink() {
        m_prev=null;
        m_nxt=null;
        m_val=0;
    }
    public final c_RingLink m_RingLink_new() {
        m_prev=this;
        m_nxt=this;
        return this;
    }
    /**
     * Example: this ring A-B and t_i's ring T-X-Y become A-X-Y-B, with T alone. A null t_i or a
     * ring of one does nothing.
     */
    public final int p_Absorb2(c_RingLink t_i) {
        //move all the other items of t_i's ring in right after this item, leaving t_i alone
        if(t_i==null){
        return 0;
        }
        if(t_i.m_nxt==t_i){
        return 0;
        }
        t_i.m_nxt.m_prev=this;
        t_i.m_prev.m_nxt=this.m_nxt;
        this.m_nxt.m_prev=t_i.m_prev;
        this.m_nxt=t_i.m_nxt;
        t_i.m_nxt=t_i;
        t_i.m_prev=t_i;
        return 0;
    }
    public final int p_InsertAfter2(c_RingLink t_i) {
        //place t_i in the same ring as this item, immediately after this item
        //yank in case you're in it now
        if(t_i==null){
        return 0;
        }
        // t_i is unlinked first, so its links must be non-null, which means it has been through
        // m_RingLink_new.
        t_i.m_prev.m_nxt=t_i.m_nxt;
        t_i.m_nxt.m_prev=t_i.m_prev;
        this.m_nxt.m_prev=t_i;
        t_i.m_nxt=this.m_nxt;
        this.m_nxt=t_i;
        t_i.m_prev=this;
        return 0;
    }
    public final int p_InsertBefore(c_RingLink t_i) {
        //place t_i in the same ring as this item, immediately before this item
        //yank in case you're in it now
        if(t_i==null){
        return 0;
        }
        t_i.m_prev.m_nxt=t_i.m_nxt;
        t_i.m_nxt.m_prev=t_i.m_prev;
        this.m_prev.m_nxt=t_i;
        t_i.m_prev=this.m_prev;
        this.m_prev=t_i;
        t_i.m_nxt=this;
        return 0;
    }
}
