/*
 * Debug console command "degradelifestyle", which needs a loaded player and calls the global
 * lifestyle degrade routine in a loop.
 */
package uk.seltedor.baseball;

class c_DegradeLifestyleItemsCommand extends c_Command {
    public final c_DegradeLifestyleItemsCommand m_DegradeLifestyleItemsCommand_new() {
        super.m_Command_new();
        String[] t_names=new String[1];
        t_names[0] = "degradelifestyle";
        p_AddCommandNames(t_names);
        return this;
    }

    @Override
    public final boolean p_Execute(String[] t_arguments) {
        if (bb_globalvalues.g_player==null) {
            c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
            return false;
        }
        // Defaults to 1 without an argument; a non-numeric argument makes Integer.parseInt throw
        // NumberFormatException, so no notification is sent.
        int t_numberToDegrade = 1;
        if (bb_std_lang.length(t_arguments) > 0) {
            t_numberToDegrade = Integer.parseInt(t_arguments[0].trim());
        }
        for (int t_degradeCount = 0; t_degradeCount <= t_numberToDegrade; t_degradeCount = t_degradeCount + 1) {
            bb_class_products.g_DegradeAllLifestyleItems();
        }
        c_DebugConsole.m_Notify("Degraded Lifestyle items");
        return true;
    }
}
