/*
 * Runs an in-game text console: each frame it polls keys, turns them into characters through a
 * key-code table, and edits a shared input string with a movable, blinking caret. Submitted lines
 * are split on ':' and offered to every registered command. One static instance is created by
 * m_Init, and the static helpers m_Update, m_Notify, m_AddCommand, m_Close and m_Clear do nothing
 * until then. The input, its caret-decorated display copy and up to 50 history lines with statuses
 * live in bb_generated globals, so every history change is copied out through
 * p_UpdateConsoleTweaks.
 */
package uk.seltedor.baseball;

class c_DebugConsole
{
	/**
	 * Each entry maps a polled key code to the text inserted without and with key 16 held (see
	 * p_OnUpdate). Codes 48 to 57 and 96 to 105 both give digits, but only the first range has
	 * distinct held-key symbols. Adding an entry here is enough for typing to accept that key,
	 * because p_OnUpdate enumerates this map's keys.
	 */
	public final void p_FillKeyMap()
	{
		m_keyMap.p_Add8(48,new c_KeyMapping().m_KeyMapping_new("0",")"));
		m_keyMap.p_Add8(49,new c_KeyMapping().m_KeyMapping_new("1","!"));
		m_keyMap.p_Add8(50,new c_KeyMapping().m_KeyMapping_new("2","\""));
		m_keyMap.p_Add8(51,new c_KeyMapping().m_KeyMapping_new("3","\u00c2\u00a3"));
		m_keyMap.p_Add8(52,new c_KeyMapping().m_KeyMapping_new("4","$"));
		m_keyMap.p_Add8(53,new c_KeyMapping().m_KeyMapping_new("5","%"));
		m_keyMap.p_Add8(54,new c_KeyMapping().m_KeyMapping_new("6","^"));
		m_keyMap.p_Add8(55,new c_KeyMapping().m_KeyMapping_new("7","&"));
		m_keyMap.p_Add8(56,new c_KeyMapping().m_KeyMapping_new("8","*"));
		m_keyMap.p_Add8(57,new c_KeyMapping().m_KeyMapping_new("9","("));
		m_keyMap.p_Add8(96,new c_KeyMapping().m_KeyMapping_new("0","0"));
		m_keyMap.p_Add8(97,new c_KeyMapping().m_KeyMapping_new("1","1"));
		m_keyMap.p_Add8(98,new c_KeyMapping().m_KeyMapping_new("2","2"));
		m_keyMap.p_Add8(99,new c_KeyMapping().m_KeyMapping_new("3","3"));
		m_keyMap.p_Add8(100,new c_KeyMapping().m_KeyMapping_new("4","4"));
		m_keyMap.p_Add8(101,new c_KeyMapping().m_KeyMapping_new("5","5"));
		m_keyMap.p_Add8(102,new c_KeyMapping().m_KeyMapping_new("6","6"));
		m_keyMap.p_Add8(103,new c_KeyMapping().m_KeyMapping_new("7","7"));
		m_keyMap.p_Add8(104,new c_KeyMapping().m_KeyMapping_new("8","8"));
		m_keyMap.p_Add8(105,new c_KeyMapping().m_KeyMapping_new("9","9"));
		m_keyMap.p_Add8(65,new c_KeyMapping().m_KeyMapping_new("a","A"));
		m_keyMap.p_Add8(66,new c_KeyMapping().m_KeyMapping_new("b","B"));
		m_keyMap.p_Add8(67,new c_KeyMapping().m_KeyMapping_new("c","C"));
		m_keyMap.p_Add8(68,new c_KeyMapping().m_KeyMapping_new("d","D"));
		m_keyMap.p_Add8(69,new c_KeyMapping().m_KeyMapping_new("e","E"));
		m_keyMap.p_Add8(70,new c_KeyMapping().m_KeyMapping_new("f","F"));
		m_keyMap.p_Add8(71,new c_KeyMapping().m_KeyMapping_new("g","G"));
		m_keyMap.p_Add8(72,new c_KeyMapping().m_KeyMapping_new("h","H"));
		m_keyMap.p_Add8(73,new c_KeyMapping().m_KeyMapping_new("i","I"));
		m_keyMap.p_Add8(74,new c_KeyMapping().m_KeyMapping_new("j","J"));
		m_keyMap.p_Add8(75,new c_KeyMapping().m_KeyMapping_new("k","K"));
		m_keyMap.p_Add8(76,new c_KeyMapping().m_KeyMapping_new("l","L"));
		m_keyMap.p_Add8(77,new c_KeyMapping().m_KeyMapping_new("m","M"));
		m_keyMap.p_Add8(78,new c_KeyMapping().m_KeyMapping_new("n","N"));
		m_keyMap.p_Add8(79,new c_KeyMapping().m_KeyMapping_new("o","O"));
		m_keyMap.p_Add8(80,new c_KeyMapping().m_KeyMapping_new("p","P"));
		m_keyMap.p_Add8(81,new c_KeyMapping().m_KeyMapping_new("q","Q"));
		m_keyMap.p_Add8(82,new c_KeyMapping().m_KeyMapping_new("r","R"));
		m_keyMap.p_Add8(83,new c_KeyMapping().m_KeyMapping_new("s","S"));
		m_keyMap.p_Add8(84,new c_KeyMapping().m_KeyMapping_new("t","T"));
		m_keyMap.p_Add8(85,new c_KeyMapping().m_KeyMapping_new("u","U"));
		m_keyMap.p_Add8(86,new c_KeyMapping().m_KeyMapping_new("v","V"));
		m_keyMap.p_Add8(87,new c_KeyMapping().m_KeyMapping_new("w","W"));
		m_keyMap.p_Add8(88,new c_KeyMapping().m_KeyMapping_new("x","X"));
		m_keyMap.p_Add8(89,new c_KeyMapping().m_KeyMapping_new("y","Y"));
		m_keyMap.p_Add8(90,new c_KeyMapping().m_KeyMapping_new("z","Z"));
		m_keyMap.p_Add8(186,new c_KeyMapping().m_KeyMapping_new(";",":"));
		m_keyMap.p_Add8(32,new c_KeyMapping().m_KeyMapping_new(" "," "));
		m_keyMap.p_Add8(187,new c_KeyMapping().m_KeyMapping_new("=","+"));
		m_keyMap.p_Add8(189,new c_KeyMapping().m_KeyMapping_new("-","_"));
		m_keyMap.p_Add8(190,new c_KeyMapping().m_KeyMapping_new(".",">"));
		m_keyMap.p_Add8(191,new c_KeyMapping().m_KeyMapping_new("/","?"));
		m_keyMap.p_Add8(192,new c_KeyMapping().m_KeyMapping_new("#","~"));
		m_keyMap.p_Add8(219,new c_KeyMapping().m_KeyMapping_new("[","{"));
		m_keyMap.p_Add8(220,new c_KeyMapping().m_KeyMapping_new("\\","|"));
		m_keyMap.p_Add8(221,new c_KeyMapping().m_KeyMapping_new("]","}"));
		m_keyMap.p_Add8(222,new c_KeyMapping().m_KeyMapping_new("'","@"));
	}
	/**
	 * Screen pushed by p_Show; p_Hide pops it only if it is still the current "Console" screen.
	 */
	c_GScreen m_guiscrn;
	boolean m_active;
	c_ArrayList m_commands;
	c_ArrayList2 m_commandHistory;
	c_IntMap3 m_keyMap;
	/**
	 * -1 means history is not being browsed; otherwise an index into m_commandHistory, where 0 is
	 * the newest entry.
	 */
	int m_historyIndex;
	/**
	 * -1 means no caret position yet, and p_InsertValueAtCaret then appends.
	 */
	int m_caretIndex;
	float m_blinkDuration;
	/**
	 * Seconds left before the caret blink toggles.
	 */
	float m_timer;
	boolean m_caretActive;
	String m_caret=bb_empty.g_emptyString;
	/**
	 * Set by caret movement; while false, p_InsertValueAtCaret moves the caret to the end of the
	 * text after each insert.
	 */
	boolean m_moved;
	/**
	 * Counts consecutive completion presses and is passed to the commands as a cycle index; every
	 * other handled key sets it back to 0.
	 */
	int m_lastKeyTab;
	/**
	 * Argument text captured on the first completion press and reused on later presses, so cycling
	 * starts again from the typed prefix rather than the last completion.
	 */
	String m_lastCompletedCommand="";
	/**
	 * Frames to wait before the next held-key deletion; m_holdKeyLimit is the wait set after that
	 * deletion.
	 */
	int m_holdKeyTimer;
	int m_holdKeyLimit;
	/**
	 * m_keyMap has to be created before p_FillKeyMap runs. The timer starts at the full blink
	 * duration, so the first toggle comes after 0.8 seconds.
	 */
	public final c_DebugConsole m_DebugConsole_new()
	{
		m_guiscrn=null;
		m_active=false;
		m_commands=new c_ArrayList().m_ArrayList_new();
		m_commandHistory=new c_ArrayList2().m_ArrayList_new();
		m_keyMap=new c_IntMap3().m_IntMap_new();
		m_historyIndex=-1;
		m_caretIndex=-1;
		m_blinkDuration=0.8f;
		m_timer=m_blinkDuration;
		m_caretActive=false;
		m_caret="|";
		m_moved=false;
		p_FillKeyMap();
		return this;
	}
	/**
	 * All 50 global slots are blanked because p_UpdateConsoleTweaks only overwrites slots for
	 * entries that still exist.
	 */
	public final void p_ClearCommandHistory()
	{
		m_commandHistory.p_Clear();
		for(int i=0;i<50;i=i+1){
			bb_generated.g_tDebug_Command.m_values[i]=bb_empty.g_emptyString;
			bb_generated.g_tDebug_CommandStatus.m_values[i]=0;
		}
	}
	public final void p_OnInit()
	{
		for(int i=0;i<50;i=i+1){
			bb_generated.g_tDebug_Command.m_values[i]=bb_empty.g_emptyString;
			bb_generated.g_tDebug_CommandStatus.m_values[i]=0;
		}
		bb_generated.g_tDebug_CurrentCommand.m_value=bb_empty.g_emptyString;
		bb_generated.g_tDebug_CurrentCommandDisplay.m_value=bb_empty.g_emptyString;
		p_ClearCommandHistory();
	}
	/**
	 * New entries go in at index 0, and anything past 50 is dropped from the old end, which keeps
	 * the list within the 50 global slots. The entry is returned so p_ReceiveCommand can set its
	 * status once parsing is done.
	 */
	public final c_ConsoleEntry p_AddToCommandHistory(String t_str,int t_status)
	{
		m_commandHistory.p_AddFirst(new c_ConsoleEntry().m_ConsoleEntry_new(t_str,t_status));
		while(m_commandHistory.p_Size()>50){
			m_commandHistory.p_RemoveAt(50);
		}
		return m_commandHistory.p_Get4(0);
	}
	/**
	 * Copies the entries newest first into slots 0 to n-1. Slots at n and above keep their old
	 * values.
	 */
	public final void p_UpdateConsoleTweaks()
	{
		int t_i=0;
		c_IDepEnumerator3 t_=m_commandHistory.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_ConsoleEntry t_ce=t_.p_NextObject();
			bb_generated.g_tDebug_Command.m_values[t_i]=t_ce.m_str;
			bb_generated.g_tDebug_CommandStatus.m_values[t_i]=t_ce.m_status;
			t_i+=1;
		}
	}
	static c_DebugConsole m_debugConsole;
	/**
	 * Notices get the " >> " prefix and status 2, which is the status the history browsing methods
	 * skip.
	 */
	public static void m_Notify(String t_str)
	{
		if(c_DebugConsole.m_debugConsole!=null){
			c_DebugConsole.m_debugConsole.p_AddToCommandHistory(" >> "+t_str,2);
			c_DebugConsole.m_debugConsole.p_UpdateConsoleTweaks();
		}
	}
	/**
	 * Every name of the new command is compared with every name of each registered command using
	 * an exact, case-sensitive match. A single clash rejects the whole command, so none of its
	 * names are added. For example, a command named "exit" and "quit" is dropped entirely if
	 * "quit" is already taken.
	 */
	public final void p_OnAddCommand(c_Command t_command)
	{
		c_IDepEnumerator t_3=t_command.m_commandNames.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			String t_cname=t_3.p_NextObject().p_ToString2();
			c_IDepEnumerator2 t_2=m_commands.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Command t_curCom=t_2.p_NextObject();
				c_IDepEnumerator t_=t_curCom.m_commandNames.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					String t_curName=t_.p_NextObject().p_ToString2();
					if(t_cname.compareTo(t_curName)==0){
						m_Notify("Command clash: \""+t_cname+"\". Command skipped");
						return;
					}
				}
			}
		}
		m_commands.p_Add7(t_command);
	}
	public static void m_AddCommand(c_Command t_com)
	{
		if(c_DebugConsole.m_debugConsole!=null){
			c_DebugConsole.m_debugConsole.p_OnAddCommand(t_com);
		}
	}
	/**
	 * Registration order matters: on a name clash the earlier command is kept, and
	 * p_CompleteCommand uses the first command that returns a completion.
	 */
	public final void p_AddDefaultCommands()
	{
		m_AddCommand(new c_ExitConsoleCommand().m_ExitConsoleCommand_new());
		m_AddCommand(new c_ClearConsoleCommand().m_ClearConsoleCommand_new());
		m_AddCommand(new c_TweakCommand().m_TweakCommand_new());
		m_AddCommand(new c_SerialCommand().m_SerialCommand_new());
		m_AddCommand(new c_ToggleDebugCommand().m_ToggleDebugCommand_new());
		m_AddCommand(new c_ListCommandsCommand().m_ListCommandsCommand_new());
		m_AddCommand(new c_PopScreenCommand().m_PopScreenCommand_new());
		m_AddCommand(new c_PushScreenCommand().m_PushScreenCommand_new());
		m_AddCommand(new c_MessageCommand().m_MessageCommand_new());
		m_AddCommand(new c_PostCommand().m_PostCommand_new());
		m_AddCommand(new c_ScreenNameCommand().m_ScreenNameCommand_new());
		m_AddCommand(new c_ToggleReparseOnResumeCommand().m_ToggleReparseOnResumeCommand_new());
		m_AddCommand(new c_WatchAtlasCommand().m_WatchAtlasCommand_new());
		m_AddCommand(new c_ListLoadedAtlasesCommand().m_ListLoadedAtlasesCommand_new());
		m_AddCommand(new c_UnloadAtlasCommand().m_UnloadAtlasCommand_new());
		m_AddCommand(new c_SpareAtlasesCommand().m_SpareAtlasesCommand_new());
	}
	/**
	 * The static field must be assigned before p_AddDefaultCommands, because m_AddCommand reaches
	 * the instance through that field.
	 */
	public static void m_Init()
	{
		c_DebugConsole.m_debugConsole=new c_DebugConsole().m_DebugConsole_new();
		c_DebugConsole.m_debugConsole.p_OnInit();
		c_DebugConsole.m_debugConsole.p_AddDefaultCommands();
	}
	public final String p_GetCommandString()
	{
		return bb_generated.g_tDebug_CurrentCommandDisplay.m_value;
	}
	public final boolean p_HideCaret()
	{
		bb_generated.g_tDebug_CurrentCommandDisplay.m_value=p_GetCommandString();
		m_caretActive=false;
		return false;
	}
	/**
	 * Puts the caret text at m_caretIndex; for example, "abc" with index 1 shows as "a|bc".
	 */
	public final String p_GetCaretString()
	{
		return bb_std_lang.slice(bb_generated.g_tDebug_CurrentCommand.m_value,0,m_caretIndex)+m_caret+bb_std_lang.slice(bb_generated.g_tDebug_CurrentCommand.m_value,m_caretIndex);
	}
	public final boolean p_ShowCaret()
	{
		bb_generated.g_tDebug_CurrentCommandDisplay.m_value=p_GetCaretString();
		m_caretActive=true;
		return false;
	}
	public final void p_ClearInput()
	{
		bb_generated.g_tDebug_CurrentCommand.m_value=bb_empty.g_emptyString;
		m_caretIndex=-1;
		m_moved=false;
	}
	public final String p_GetInput(boolean t_clear)
	{
		String t_output=bb_generated.g_tDebug_CurrentCommand.m_value;
		if(t_clear){
			p_ClearInput();
		}
		return t_output;
	}
	/**
	 * With t_toEnd set and the text non-empty, the caret jumps to the text length. Otherwise it
	 * moves one step, capped at the length: for "abc" at index 3 it stays at 3.
	 */
	public final void p_IncrementCaretIndex(boolean t_toEnd)
	{
		m_moved=true;
		if(t_toEnd && bb_generated.g_tDebug_CurrentCommand.m_value.length()>0){
			m_caretIndex=bb_generated.g_tDebug_CurrentCommand.m_value.length();
			return;
		}
		if((m_caretIndex+1)>bb_generated.g_tDebug_CurrentCommand.m_value.length()){
			return;
		}
		m_caretIndex+=1;
	}
	/**
	 * Completes only input with exactly one ':'; "tweak:ab" splits into "tweak" and "ab", and any
	 * other shape is left unchanged. The command part is lower-cased. Each command receives the
	 * stored argument and the press count, and the first non-empty result replaces the input with
	 * the caret at its end. The result is 0 on every path.
	 */
	public final int p_CompleteCommand(String t_str)
	{
		String[] t_statArr=bb_std_lang.split(t_str,":");
		if(bb_std_lang.length(t_statArr)!=2){
			return 0;
		}
		if(m_lastKeyTab==0){
			m_lastCompletedCommand=t_statArr[1];
		}
		t_statArr[1]=m_lastCompletedCommand;
		String t_comCh=t_statArr[0].toLowerCase();
		c_IDepEnumerator2 t_2=m_commands.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Command t_com=t_2.p_NextObject();
			String t_complete=t_com.p_CompleteCommand2(t_comCh,(String[])bb_std_lang.sliceArray(t_statArr,1),m_lastKeyTab);
			if(t_complete.length()>0){
				bb_generated.g_tDebug_CurrentCommand.m_value=t_complete;
				p_IncrementCaretIndex(true);
				break;
			}
		}
		return 0;
	}
	public final void p_ResetHistoryIndex()
	{
		m_historyIndex=-1;
	}
	public final void p_UpdateDisplayString()
	{
		bb_generated.g_tDebug_CurrentCommandDisplay.m_value=p_GetCaretString();
	}
	/**
	 * Empty lines are ignored. The entry is added with status 0 before parsing, so notices raised
	 * while commands parse end up above it. Every command is offered the line, not only the first
	 * that matches, and any acceptance sets status 1.
	 */
	public final void p_ReceiveCommand(String t_str)
	{
		bb_std_lang.print("Command recieved: "+t_str);
		if(t_str.length()==0){
			return;
		}
		String[] t_statArr=bb_std_lang.split(t_str,":");
		boolean t_success=false;
		c_ConsoleEntry t_newAdded=p_AddToCommandHistory(t_str,0);
		if(bb_std_lang.length(t_statArr)>0){
			String t_comCh=t_statArr[0];
			c_IDepEnumerator2 t_2=m_commands.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Command t_com=t_2.p_NextObject();
				if(t_com.p_ParseCommand(t_comCh,(String[])bb_std_lang.sliceArray(t_statArr,1))){
					t_success=true;
				}
			}
		}
		if(t_success){
			t_newAdded.m_status=1;
		}else{
			t_newAdded.m_status=0;
		}
		p_UpdateConsoleTweaks();
	}
	/**
	 * Setting the timer to 0 with the caret flagged hidden makes the next p_OnUpdate show the
	 * caret at once.
	 */
	public final void p_ResetCaret()
	{
		m_caretActive=false;
		m_timer=0.0f;
	}
	/**
	 * Moves toward older entries and wraps to 0 past the end; for example, with 3 entries, index 2
	 * becomes 0. Status-2 notices are skipped by recursing, and t_count counts the steps so a
	 * history made only of notices ends at -1 rather than recursing without end.
	 */
	public final void p_IncrementHistoryIndex(int t_count)
	{
		if(m_commandHistory.p_Size()==0 || t_count>=m_commandHistory.p_Size()){
			m_historyIndex=-1;
			return;
		}
		m_historyIndex+=1;
		if(m_historyIndex>=50 || m_historyIndex>=m_commandHistory.p_Size()){
			m_historyIndex=0;
		}
		if(m_commandHistory.p_Get4(m_historyIndex).m_status==2){
			p_IncrementHistoryIndex(t_count+1);
		}
	}
	/**
	 * An out-of-range index leaves the input untouched and ends browsing. Otherwise the entry's
	 * text replaces the input with the caret at its end.
	 */
	public final void p_CopyHistory()
	{
		if(m_historyIndex<0 || m_historyIndex>=m_commandHistory.p_Size()){
			m_historyIndex=-1;
			return;
		}
		bb_generated.g_tDebug_CurrentCommand.m_value=m_commandHistory.p_Get4(m_historyIndex).m_str;
		m_caretIndex=m_commandHistory.p_Get4(m_historyIndex).m_str.length();
	}
	/**
	 * Moves toward newer entries, wrapping from below 0 to the oldest entry. Starting from -1 also
	 * lands on the oldest entry, and notices are skipped the same way as in
	 * p_IncrementHistoryIndex.
	 */
	public final void p_DecrementHistoryIndex(int t_count)
	{
		if(m_commandHistory.p_Size()==0 || t_count>=m_commandHistory.p_Size()){
			m_historyIndex=-1;
			return;
		}
		m_historyIndex-=1;
		if(m_historyIndex<0){
			m_historyIndex=m_commandHistory.p_Size()-1;
		}
		if(m_commandHistory.p_Get4(m_historyIndex).m_status==2){
			p_DecrementHistoryIndex(t_count+1);
		}
	}
	/**
	 * With t_toStart set and the text non-empty, the caret jumps to 0. Otherwise it steps back
	 * one, never below 0.
	 */
	public final void p_DecrementCaretIndex(boolean t_toStart)
	{
		m_moved=true;
		if(t_toStart && bb_generated.g_tDebug_CurrentCommand.m_value.length()>0){
			m_caretIndex=0;
			return;
		}
		if((m_caretIndex-1)<0){
			return;
		}
		m_caretIndex-=1;
	}
	/**
	 * After a moved caret the caret advances past the inserted text: "abc" with caret 1 plus "x"
	 * gives "axbc" with caret 2, and caret 3 plus "x" gives "abcx" with caret 4. An unmoved caret
	 * goes to the end.
	 */
	public final void p_InsertValueAtCaret(c_Serial_String t_input,String t_value)
	{
		if(m_caretIndex==-1){
			t_input.m_value=t_input.m_value+t_value;
			m_caretIndex=1;
		}else{
			if(m_caretIndex<=t_input.m_value.length()){
				if(m_caretIndex==t_input.m_value.length()){
					t_input.m_value=bb_std_lang.slice(t_input.m_value,0,m_caretIndex)+t_value;
				}else{
					t_input.m_value=bb_std_lang.slice(t_input.m_value,0,m_caretIndex)+t_value+bb_std_lang.slice(t_input.m_value,m_caretIndex);
				}
			}
			if(!m_moved){
				m_caretIndex=t_input.m_value.length();
			}else{
				if(m_caretIndex==t_input.m_value.length()-1){
					m_caretIndex=t_input.m_value.length();
				}else{
					if((m_caretIndex+1)<t_input.m_value.length()){
						m_caretIndex+=1;
					}
				}
			}
		}
	}
	public final void p_OnUpdate()
	{
		// g_gameMSDelta is in milliseconds, so it is scaled to seconds to match m_blinkDuration.
		m_timer-=0.001f*(float)bb_timers.g_gameMSDelta;
		if(m_timer<=0.0f){
			m_timer=m_blinkDuration;
			if(m_caretActive){
				p_HideCaret();
			}else{
				p_ShowCaret();
			}
		}
		// While the console is closed, only the open key is checked and no editing happens.
		if(!m_active){
			// F1 opens the console, only while serial.ser's Debug_Enabled is on.
			if(bb_generated.g_tDebug_Enabled.m_value!=0 && bb_input.g_KeyHit(112)!=0){
				p_Show();
			}
			return;
		}
		// Completion runs before the counter is raised, so the first press passes 0.
		if(bb_input.g_KeyHit(9)!=0){
			p_CompleteCommand(p_GetInput(false));
			m_lastKeyTab+=1;
		}
		// Key 46 takes priority over the other keys below, and only one of those branches runs
		// each frame. With key 16 held it clears the whole history; otherwise it clears the input.
		if(bb_input.g_KeyHit(46)!=0){
			m_lastKeyTab=0;
			if(bb_input.g_KeyDown(16)!=0){
				p_ClearCommandHistory();
				p_ResetHistoryIndex();
			}else{
				p_ClearInput();
				p_ResetHistoryIndex();
			}
		}else{
			if(bb_input.g_KeyDown(8)!=0){
				m_lastKeyTab=0;
				// A fresh press sets the timer to 0, so the first deletion happens in the same
				// frame.
				if(bb_input.g_KeyHit(8)!=0){
					m_holdKeyTimer=0;
					m_holdKeyLimit=30;
				}
				// Held backspace repeats, with the delay shrinking each time
				if(m_holdKeyTimer<=0){
					// The delays shrink to 20% with a floor of 2: the first deletion sets a
					// 30-frame wait and a limit of 6, then 6 frames with a limit of 2, then 2
					// frames every time after that.
					m_holdKeyTimer=m_holdKeyLimit;
					m_holdKeyLimit=(int)bb_math2.g_Max2(2.0f,(float)m_holdKeyTimer*0.2f);
					String t_str=bb_generated.g_tDebug_CurrentCommand.m_value;
					if(m_caretIndex>0){
						// Deletes the character before the caret: "abc" with caret 2 becomes "ac"
						// with caret 1. A caret at 0 or -1 deletes nothing.
						m_caretIndex=bb_math2.g_Min(m_caretIndex-1,t_str.length()-1);
						t_str=bb_std_lang.slice(t_str,0,m_caretIndex)+bb_std_lang.slice(t_str,m_caretIndex+1);
					}
					bb_generated.g_tDebug_CurrentCommand.m_value=t_str;
					p_UpdateDisplayString();
					p_ResetHistoryIndex();
				}else{
					m_holdKeyTimer-=1;
				}
			}else{
				if(bb_input.g_KeyHit(13)!=0){
					m_lastKeyTab=0;
					// The line is taken and the input cleared before parsing, so the commands see
					// an empty input field.
					p_ReceiveCommand(p_GetInput(true));
					p_ResetHistoryIndex();
					p_ResetCaret();
				}else{
					// Key 38 steps to older history and key 40 to newer; each loads the chosen
					// entry into the input.
					if(bb_input.g_KeyHit(38)!=0){
						m_lastKeyTab=0;
						p_IncrementHistoryIndex(0);
						p_CopyHistory();
						p_ResetCaret();
					}else{
						if(bb_input.g_KeyHit(40)!=0){
							m_lastKeyTab=0;
							p_DecrementHistoryIndex(0);
							p_CopyHistory();
							p_ResetCaret();
						}else{
							if(bb_input.g_KeyHit(37)!=0){
								m_lastKeyTab=0;
								// Holding key 17 jumps to the start, or to the end in the branch
								// below, instead of moving one step.
								if(bb_input.g_KeyDown(17)!=0){
									p_DecrementCaretIndex(true);
									p_ResetCaret();
								}else{
									p_DecrementCaretIndex(false);
									p_ResetCaret();
								}
							}else{
								if(bb_input.g_KeyHit(39)!=0){
									m_lastKeyTab=0;
									if(bb_input.g_KeyDown(17)!=0){
										p_IncrementCaretIndex(true);
										p_ResetCaret();
									}else{
										p_IncrementCaretIndex(false);
										p_ResetCaret();
									}
								}else{
									// Every mapped key hit this frame is inserted, in the map's
									// key order.
									c_KeyEnumerator5 t_2=m_keyMap.p_Keys().p_ObjectEnumerator();
									while(t_2.p_HasNext()){
										int t_key=t_2.p_NextObject();
										if(bb_input.g_KeyHit(t_key)!=0){
											m_lastKeyTab=0;
											// Input is capped at 100 characters; once it reaches
											// that length, further keys are ignored.
											if(bb_generated.g_tDebug_CurrentCommand.m_value.length()<100){
												if(bb_input.g_KeyDown(16)!=0){
													p_InsertValueAtCaret(bb_generated.g_tDebug_CurrentCommand,m_keyMap.p_Get4(t_key).m_upperCase);
												}else{
													p_InsertValueAtCaret(bb_generated.g_tDebug_CurrentCommand,m_keyMap.p_Get4(t_key).m_lowerCase);
												}
												p_ResetHistoryIndex();
												p_ResetCaret();
												p_UpdateDisplayString();
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	public static void m_Update()
	{
		if(c_DebugConsole.m_debugConsole!=null){
			c_DebugConsole.m_debugConsole.p_OnUpdate();
		}
	}
	/**
	 * The console counts as active only if the shell returned a screen.
	 */
	public final void p_Show()
	{
		m_guiscrn=c_GShell.m_Push2("Console","console",false,false);
		m_active=m_guiscrn!=null;
	}
	public final void p_Hide()
	{
		if(m_guiscrn!=null){
			if(c_GShell.m_GetCurrent("Console")==m_guiscrn){
				c_GShell.m_Pop("Console");
			}
			m_guiscrn=null;
			m_active=false;
		}
	}
	public static void m_Close()
	{
		if(c_DebugConsole.m_debugConsole!=null){
			c_DebugConsole.m_debugConsole.p_Hide();
		}
	}
	public static void m_Clear()
	{
		if(c_DebugConsole.m_debugConsole!=null){
			c_DebugConsole.m_debugConsole.p_ClearCommandHistory();
		}
	}
}
