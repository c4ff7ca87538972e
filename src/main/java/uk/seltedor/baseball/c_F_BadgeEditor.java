/*
 * Routes the badge editor screen's button messages to the editor screen's static handlers, and
 * this flow stays active through every editing action. Only the back button, the back key, the two
 * shop headers and Options return a different flow; unknown messages are ignored.
 */
package uk.seltedor.baseball;

class c_F_BadgeEditor extends c_Flow{
	/**
	 * Builds the editor screen with the caller's transition before any message arrives.
	 */
	public final c_F_BadgeEditor m_F_BadgeEditor_new(c_Transition_Base t_transition){
		super.m_Flow_new();
		c_TScreen_BadgeEditor.m_SetUpScreen(t_transition);
		return this;
	}
	public final c_F_BadgeEditor m_F_BadgeEditor_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_ButtonBack(){
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_msg){
		String t_stringParam="";
		// Packets that carry a string supply the button's argument; other packets leave it empty,
		// and the numeric handlers then parse the empty text.
		if(bb_std_lang.as(c_String_Packet.class,t_msg)!=null){
			t_stringParam=bb_std_lang.as(c_String_Packet.class,t_msg).m_str;
		}
		String t_1=t_msg.m_name;
		// The back button and the hardware back key both return to the game menu, sliding in from
		// the left.
		if(t_1.compareTo("badge_editor.btn_Back")==0 || t_1.compareTo("back-pressed")==0){
			return p_ButtonBack();
		}else{
			if(t_1.compareTo("badgeeditor.btn_Layer")==0){
				// Layer, preset and output-code arguments are passed as parsed integers, while
				// design and colour arguments are passed as raw text.
				c_TScreen_BadgeEditor.m_OnButtonLayer(bb_numberparser.g_TryStrToInt(t_stringParam));
			}else{
				if(t_1.compareTo("badgeeditor.btn_Design")==0){
					c_TScreen_BadgeEditor.m_OnButtonDesign(t_stringParam);
				}else{
					if(t_1.compareTo("badgeeditor.btn_Mask")==0){
						// The mask argument goes through the integer parser and back, so the
						// screen receives the parsed number as text rather than the raw string.
						c_TScreen_BadgeEditor.m_OnButtonMask(String.valueOf(bb_numberparser.g_TryStrToInt(t_stringParam)));
					}else{
						float t_amount=.0f;
						// Each press passes a fixed factor: 1.02 to scale up or 0.98 to scale
						// down, and 10 or -10 to rotate.
						if(t_1.compareTo("badgeeditor.btn_ScaleUp")==0){
							t_amount=1.02f;
							c_TScreen_BadgeEditor.m_OnButtonScale(t_amount);
						}else{
							if(t_1.compareTo("badgeeditor.btn_ScaleDown")==0){
								t_amount=0.98f;
								c_TScreen_BadgeEditor.m_OnButtonScale(t_amount);
							}else{
								if(t_1.compareTo("badgeeditor.btn_RotateLeft")==0){
									t_amount=-10.0f;
									c_TScreen_BadgeEditor.m_OnButtonRotate(t_amount);
								}else{
									if(t_1.compareTo("badgeeditor.btn_RotateRight")==0){
										t_amount=10.0f;
										c_TScreen_BadgeEditor.m_OnButtonRotate(t_amount);
									}else{
										if(t_1.compareTo("badgeeditor.btn_SetColour")==0){
											c_TScreen_BadgeEditor.m_OnButtonSetColour(t_stringParam);
										}else{
											if(t_1.compareTo("badgeeditor.btn_Randomise")==0){
												c_TScreen_BadgeEditor.m_OnButtonRandomise();
											}else{
												if(t_1.compareTo("badgeeditor.btn_ClearAll")==0){
													c_TScreen_BadgeEditor.m_OnButtonClearAll();
												}else{
													if(t_1.compareTo("badgeeditor.grabbing")==0){
														c_TScreen_BadgeEditor.m_OnGrabbing();
													}else{
														if(t_1.compareTo("badgeeditor.resetgrabbing")==0){
															c_TScreen_BadgeEditor.m_OnResetGrabbing();
														}else{
															if(t_1.compareTo("badgeeditor.scrollToDesign")==0){
																// The scroll argument is read as a decimal integer
																// with the same tolerant parser as the other
																// buttons, including for an empty argument.
																c_TScreen_BadgeEditor.m_OnScrollToDesign(bb_numberparser.g_TryStrToInt(t_stringParam.trim()));
															}else{
																// Up and down share one handler that takes no
																// direction, as do the two kerning buttons.
																if(t_1.compareTo("badgeeditor.btn_CurveDown")==0 || t_1.compareTo("badgeeditor.btn_CurveUp")==0){
																	c_TScreen_BadgeEditor.m_OnButtonCurve();
																}else{
																	if(t_1.compareTo("badgeeditor.btn_KerningDown")==0 || t_1.compareTo("badgeeditor.btn_KerningUp")==0){
																		c_TScreen_BadgeEditor.m_OnButtonKerning();
																	}else{
																		if(t_1.compareTo("badgeeditor.btn_LoadPresetButton")==0){
																			c_TScreen_BadgeEditor.m_OnButtonLoadPreset(bb_numberparser.g_TryStrToInt(t_stringParam));
																		}else{
																			if(t_1.compareTo("badgeeditor.btn_OutputCode")==0){
																				c_TScreen_BadgeEditor.m_OutputCodeButton(bb_numberparser.g_TryStrToInt(t_stringParam));
																			}else{
																				if(t_1.compareTo("badgeeditor.btn_Close")==0){
																					c_TScreen_BadgeEditor.m_OnButtonClose(true);
																				}else{
																					// Both shops are opened with this flow as their
																					// parent.
																					if(t_1.compareTo("header.buxshop")==0){
																						return new c_F_BuxShop().m_F_BuxShop_new(this);
																					}else{
																						if(t_1.compareTo("header.nrgshop")==0){
																							return new c_F_NRGShop().m_F_NRGShop_new(this);
																						}else{
																							// Options is opened with true as its second
																							// argument, as in the badge viewer, whereas the
																							// message flows pass false.
																							if(t_1.compareTo("header.btn_Options")==0){
																								return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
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
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_BadgeEditor";
	}
}
