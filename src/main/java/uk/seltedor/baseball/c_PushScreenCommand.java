package uk.seltedor.baseball;

/**
 * Debug console command "pushscreen" or "pushs" that pushes the screen named by its first argument
 * and ignores any extra arguments. With no arguments it posts a failure notice and returns false.
 */
class c_PushScreenCommand extends c_Command{
    public final c_PushScreenCommand m_PushScreenCommand_new(){
        super.m_Command_new();
        p_AddCommandNames(new String[]{"pushscreen","pushs"});
        return this;
    }
    public final boolean p_Execute(String[] args){
        if(bb_std_lang.length(args)>=1){
            c_GShell.m_Push3(args[0],true,true);
            return true;
        }else{
            c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
            return false;
        }
    }
}
