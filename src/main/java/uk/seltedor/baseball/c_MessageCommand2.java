/*
 * Debug console command "msg" that pushes one of eleven test message screens sliding in from the
 * right. Its parameters are a screen name, a style index sent to c_SetMessageScreen.m_SetExtras,
 * and three 0/1 flags for portrait, showtime and override. Each known name maps to the id
 * "message" plus the name, a debug title and a capitalized label, and any other name returns
 * false.
 */
package uk.seltedor.baseball;

class c_MessageCommand2 extends c_Command
{
	// Functions:
	public final c_MessageCommand2 m_MessageCommand_new()
	{
		super.m_Command_new();
		p_AddCommandNames(new String[]{"msg"});
		return this;
	}
	
	// Methods:
	@Override
	public final boolean p_Execute(String[] p_params)
	{
		String msg="message";
		// The name is read only when a second parameter exists; a lone parameter leaves the
		// default "message".
		if(bb_std_lang.length(p_params)>1)
		{
			msg=p_params[0];
		}
		int i=0;
		if(bb_std_lang.length(p_params)>=2)
		{
			// Integer.parseInt throws NumberFormatException for non-numeric text, which propagates
			// out of p_Execute. The value then passes through g_Clamp with bounds 0 and 2.
			i=Integer.parseInt(p_params[1].trim());
			i=bb_math2.g_Clamp(i,0,2);
		}
		// This runs before the name is checked, so an unknown name still sets the extras before
		// false is returned.
		c_SetMessageScreen.m_SetExtras(i,bb_empty.g_emptyString,0,bb_std_lang.emptyBoolArray);
		boolean portrait=false;
		// Only exactly 1 sets a flag; 0, 2 or a missing parameter leave it false.
		if(bb_std_lang.length(p_params)>=3 && Integer.parseInt(p_params[2].trim())==1)
		{
			boolean p_BOOL=true;
			portrait=p_BOOL;
		}
		boolean showtime=false;
		if(bb_std_lang.length(p_params)>=4 && Integer.parseInt(p_params[3].trim())==1)
		{
			boolean p_BOOL2=true;
			showtime=p_BOOL2;
		}
		boolean override=false;
		if(bb_std_lang.length(p_params)>=5 && Integer.parseInt(p_params[4].trim())==1)
		{
			boolean p_BOOL3=true;
			override=p_BOOL3;
		}
		// compareTo()==0 is an exact, case-sensitive match, so "Agent" falls through to false.
		if(msg.compareTo("agent")==0)
		{
			// Each screen gets a new slide transition built with -1 and true, and an empty final
			// argument.
			c_TScreen_Message.m_PushScreen("messageagent","Debug AGENT message screen",portrait,showtime,"Agent",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
			return true;
		}else{
			if(msg.compareTo("boss")==0)
			{
				c_TScreen_Message.m_PushScreen("messageboss","Debug BOSS message screen",portrait,showtime,"Boss",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
				return true;
			}else{
				if(msg.compareTo("boyfriend")==0)
				{
					c_TScreen_Message.m_PushScreen("messageboyfriend","Debug BOYFRIEND message screen",portrait,showtime,"Boyfriend",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
					return true;
				}else{
					if(msg.compareTo("fans")==0)
					{
						c_TScreen_Message.m_PushScreen("messagefans","Debug FANS message screen",portrait,showtime,"Fans",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
						return true;
					}else{
						if(msg.compareTo("girlfriend")==0)
						{
							c_TScreen_Message.m_PushScreen("messagegirlfriend","Debug GIRLFRIEND message screen",portrait,showtime,"Girlfriend",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
							return true;
						}else{
							// The default name uses the bare id "message" rather than a prefixed
							// one.
							if(msg.compareTo("message")==0)
							{
								c_TScreen_Message.m_PushScreen("message","Debug MESSAGE screen",portrait,showtime,"Message",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
								return true;
							}else{
								if(msg.compareTo("shady")==0)
								{
									c_TScreen_Message.m_PushScreen("messageshady","Debug SHADY message screen",portrait,showtime,"Shady",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
									return true;
								}else{
									if(msg.compareTo("skills")==0)
									{
										c_TScreen_Message.m_PushScreen("messageskills","Debug SKILLS message screen",portrait,showtime,"Skills",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
										return true;
									}else{
										if(msg.compareTo("sponsor")==0)
										{
											c_TScreen_Message.m_PushScreen("messagesponsor","Debug SPONSOR message screen",portrait,showtime,"Sponsor",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
											return true;
										}else{
											if(msg.compareTo("team")==0)
											{
												c_TScreen_Message.m_PushScreen("messageteam","Debug TEAM message screen",portrait,showtime,"Team",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
												return true;
											}else{
												if(msg.compareTo("trainer")==0)
												{
													c_TScreen_Message.m_PushScreen("messagetrainer","Debug TRAINER message screen",portrait,showtime,"Trainer",override,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
													return true;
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
		return false;
	}
}
