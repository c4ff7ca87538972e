/*
 * When parsed, pushes the current doodad gel onto a static parent stack and moves the parse buffer
 * to the next line.
 */
package uk.seltedor.baseball;

class c_PushParentHelper extends c_SceneFactory{
    static c_Gel[] m_pushedParent;
    static int m_pushedParentTop;
    public final c_PushParentHelper m_PushParentHelper_new(){
        super.m_SceneFactory_new();
        return this;
    }
    public final int p_Parse(String word){
        // m_pushedParentTop is the next free slot and is raised after the store.
        m_pushedParent[m_pushedParentTop]=c_SceneFactory.m_gelForDoodads;
        m_pushedParentTop+=1;
        c_ParseBuffer.m_NextLine();
        return 0;
    }
}
