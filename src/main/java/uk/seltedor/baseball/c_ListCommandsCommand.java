/*
 * Debug console command that prints the names of registered commands, one command per line, within
 * a capped index range.
 */
package uk.seltedor.baseball;

class c_ListCommandsCommand extends c_Command {
    public c_ListCommandsCommand() {
    }

    public final c_ListCommandsCommand m_ListCommandsCommand_new() {
        super.m_Command_new();
        p_AddCommandNames(new String[]{"listcommands", "commandlist", "help", "?"});
        return this;
    }


    @Override
    public final boolean p_Execute(String[] arr) {
        //  /listcommands [start index] [end index]
        int commandsPerPage = 48;
        int idxStart = 0;
        // The last index defaults to size-1 capped at 48; e.g. 60 commands show indices 0 to 48,
        // and 10 commands show 0 to 9.
        int idxEnd = bb_math2.g_Clamp(c_DebugConsole.m_debugConsole.m_commands.p_Size() - 1, 0, commandsPerPage);
        if (bb_std_lang.length(arr) >= 1) {
            // Non-numeric text makes parseInt throw NumberFormatException; start and end are both
            // kept within 0..idxEnd, and an end below the start prints nothing.
            idxStart = Integer.parseInt(arr[0].trim());
            idxStart = bb_math2.g_Clamp(idxStart, 0, idxEnd);
        }
        if (bb_std_lang.length(arr) >= 2) {
            int requestedEnd = Integer.parseInt(arr[1].trim());
            idxEnd = bb_math2.g_Clamp(requestedEnd, 0, idxEnd);
        }
        for (int i = idxStart; i <= idxEnd; i += 1) {
            String line = bb_empty.g_emptyString;
            c_IDepEnumerator e = c_DebugConsole.m_debugConsole.m_commands.p_Get4(i).m_commandNames.p_ObjectEnumerator();
            while (e.p_HasNext()) {
                line = line + e.p_NextObject().p_ToString2() + " / ";
            }
            // Cuts at lastIndexOf("/") - 1, e.g. 8 for "help / ? / ", which drops the trailing
            // separator.
            c_DebugConsole.m_Notify(bb_std_lang.slice(line, 0, line.lastIndexOf("/") - 1));
        }
        return true;
    }

}
