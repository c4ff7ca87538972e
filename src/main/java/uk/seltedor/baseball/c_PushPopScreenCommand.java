/*
 * Debug console command "ps": with no arguments it pops the top screen, otherwise it pushes the
 * screen named by the first argument. Either way it notifies the console and returns true.
 */
package uk.seltedor.baseball;

class c_PushPopScreenCommand extends c_Command{
    public final c_PushPopScreenCommand m_PushPopScreenCommand_new(){
        super.m_Command_new();
        p_AddCommandNames(new String[]{"ps"});
        return this;
    }
    public final boolean p_Execute(String[] args){
        if(bb_std_lang.length(args)==0){
            c_GShell.m_Pop2();
            c_DebugConsole.m_Notify("Screen Popped");
            return true;
        }
        c_GShell.m_Push3(args[0],false,true);
        c_DebugConsole.m_Notify("Screen Pushed: "+args[0]);
        return true;
    }
}
