/*
 * Wraps the current c_Flow of a named flow. Messages and pumps go to that flow; whatever flow it
 * returns becomes current, and null ends the pipe. A non-zero m_pinched pauses both paths without
 * ending the pipe. m_pumping names this pipe while its flow's p_Pump runs and is cleared on both
 * return paths.
 */
package uk.seltedor.baseball;

class c_Pipe extends Object {
    static c_Pipe m_pumping;
    String m_name = "";
    c_Flow m_flow = null;
    int m_pinched = 0;

    public final c_Pipe m_Pipe_new(String pName, c_Flow pFlow)
    {
        this.m_name = pName;
        this.m_flow = pFlow;
        return this;
    }

    public final c_Pipe m_Pipe_new2()
    {
        return this;
    }

    
    /**
     * A pinched pipe swallows messages but still reports itself as alive (1). A return of 0 means
     * the flow ended and the pipe may be dropped.
     */
    public final int p_OnMessage(c_FlowPacket p)
    {
        if (this.m_pinched != 0) {
            return 1;
        }
        c_Flow nf = this.m_flow.p_OnMessage(p);
        // Null response ---> terminate flow
        if (nf == null) {
            bb_std_lang.print(">>>FLOW: Message " + p.m_name + " terminated " + this.m_name + " : " + this.m_flow.p___GetClassName());
            return 0;
        } else if (nf != this.m_flow) {
            bb_std_lang.print(">>>FLOW: Message " + p.m_name + " diverted " + this.m_name + " : " + this.m_flow.p___GetClassName() + " ---> " + nf.p___GetClassName());
            // The flow that was returned replaces the current one, so the next message goes to the
            // new flow.
            this.m_flow = nf;
        }
        // Diverted and unchanged flows both return 1, so the caller keeps the pipe.
        return 1;
    }

    public final int p_Pump()
    {
        if (this.m_pinched != 0) {
            return 1;
        }
        // Mark this pipe as the one currently pumping.
        c_Pipe.m_pumping = this;
        // The flow runs with m_pumping set, so code inside it can find the pipe that is driving
        // it.
        c_Flow nf = this.m_flow.p_Pump();
        // Null response ---> terminate pipe
        if (nf == null) {
            bb_std_lang.print(">>>FLOW: " + this.m_name + " : " + this.m_flow.p___GetClassName() + " self-terminated.");
            c_Pipe.m_pumping = null;
            return 0;
        } else if (nf != this.m_flow) {
            bb_std_lang.print(">>>FLOW: " + this.m_name + " : " + this.m_flow.p___GetClassName() + " ---> " + nf.p___GetClassName());
            this.m_flow = nf;
        }
        c_Pipe.m_pumping = null;
        return 1;
    }


}
