/*
 * Keeps named pipes, each wrapping a flow, and drives them once per update in the order they were
 * opened. Pipes live in a string map for lookup and in an ordered name list for iteration, and any
 * pipe whose pump or message handler returns 0 is dropped from both. A pipe opened while
 * c_Pipe.m_pumping is set goes to a pending list, which joins the order only after the current
 * update pass has finished.
 */
package uk.seltedor.baseball;

class c_PumpStation{
    static c_PumpStation m_main;
    c_StringMap3 m_pipes=(new c_StringMap3()).m_StringMap_new();
    c_List6 m_pendingPipes=(new c_List6()).m_List_new();
    c_List6 m_pipeOrder=(new c_List6()).m_List_new();
    static boolean m_pauseNextPump;
    public final c_PumpStation m_PumpStation_new(){
        return this;
    }
    public final int p_Broadcast(c_FlowPacket message){
        c_Node15 node=m_pipeOrder.p_FirstNode();
        while(node!=null){
            // The next node is taken before the pipe runs, so removing the current node does not
            // break the walk.
            c_Node15 nextnode=node.p_NextNode();
            if(p_pipesGet(node.p_Value()).p_OnMessage(message)==0){
                node.p_Remove2();
                m_pipes.p_Set6(node.p_Value(),null);
            }
            node=nextnode;
        }
        return 0;
    }
    public final int p_OnUpdate(){
        // A requested pause stops in the debugger once, and the flag is then cleared so later
        // updates run normally.
        if(m_pauseNextPump){
            bb_std_lang.debugStop();
        }
        m_pauseNextPump=false;
        c_Node15 node=m_pipeOrder.p_FirstNode();
        while(node!=null){
            c_Node15 nextnode=node.p_NextNode();
            if(p_pipesGet(node.p_Value()).p_Pump()==0){
                node.p_Remove2();
                m_pipes.p_Set6(node.p_Value(),null);
            }
            node=nextnode;
        }
        // Pipes opened during this pass are appended only now, so they are first pumped on the
        // next update.
        m_pipeOrder.p_Absorb(m_pendingPipes);
        return 0;
    }
    public final int p_OpenPipe(String pipeName,c_Flow flow){
        // Setting the map entry overwrites any pipe already stored under the same name.
        m_pipes.p_Set6(pipeName,(new c_Pipe()).m_Pipe_new(pipeName,flow));
        if(c_Pipe.m_pumping!=null){
            m_pendingPipes.p_AddLast7(pipeName);
        }else{
            m_pipeOrder.p_AddLast7(pipeName);
        }
        return 0;
    }
    public final c_Flow p_PipeContents(String pipeName){
        c_Pipe pipe=p_pipesGet(pipeName);
        if(pipe!=null){
            return pipe.m_flow;
        }
        return null;
    }
    public final void p_ReportOpenPipes(){
        bb_std_lang.print(" --- PumpStation -->> Open Pipes:");
        c_Node15 node=m_pipeOrder.p_FirstNode();
        while(node!=null){
            c_Node15 nextnode=node.p_NextNode();
            c_Pipe pipe=p_pipesGet(node.p_Value());
            bb_std_lang.print(" - "+pipe.m_name);
            node=nextnode;
        }
        bb_std_lang.print(" ------------------------");
    }
    /**
     * An unknown pipe name is ignored, and the method returns 0 whether or not the message was
     * delivered.
     */
    public final int p_Send(String toPipe,c_FlowPacket message){
        c_Pipe pipe=p_pipesGet(toPipe);
        if(pipe==null){
            return 0;
        }
        if(pipe.p_OnMessage(message)==0){
            m_pipeOrder.p_Remove(toPipe);
            m_pipes.p_Set6(toPipe,null);
        }
        return 0;
    }
    public final c_Pipe p_pipesGet(String ref){
        return (c_Pipe)m_pipes.p_Get(ref);
    }
}
