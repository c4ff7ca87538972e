package uk.seltedor.baseball;

class c_Pipe extends Object {
    static c_Pipe pumping;
    String name = "";
    c_Flow flow = null;
    int pinched = 0;

    public final c_Pipe m_Pipe_new(String pName, c_Flow pFlow)
    {
        this.name = pName;
        this.flow = pFlow;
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
    public final int onMessage(c_FlowPacket p)
    {
        if (this.pinched != 0) {
            return 1;
        }
        c_Flow nf = this.flow.onMessage(p);
        // Null response ---> terminate flow
        if (nf == null) {
            bb_std_lang.print(">>>FLOW: Message " + p.name + " terminated " + this.name + " : " + this.flow.getClassName());
            return 0;
        } else if (nf != this.flow) {
            bb_std_lang.print(">>>FLOW: Message " + p.name + " diverted " + this.name + " : " + this.flow.getClassName() + " ---> " + nf.getClassName());
            // The flow that was returned replaces the current one, so the next message goes to the
            // new flow.
            this.flow = nf;
        }
        return 1;
    }

    public final int pump()
    {
        if (this.pinched != 0) {
            return 1;
        }
        // Mark this pipe as the one currently pumping.
        c_Pipe.pumping = this;
        c_Flow nf = this.flow.pump();
        // Null response ---> terminate pipe
        if (nf == null) {
            bb_std_lang.print(">>>FLOW: " + this.name + " : " + this.flow.getClassName() + " self-terminated.");
            c_Pipe.pumping = null;
            return 0;
        } else if (nf != this.flow) {
            bb_std_lang.print(">>>FLOW: " + this.name + " : " + this.flow.getClassName() + " ---> " + nf.getClassName());
            this.flow = nf;
        }
        c_Pipe.pumping = null;
        return 1;
    }


}
