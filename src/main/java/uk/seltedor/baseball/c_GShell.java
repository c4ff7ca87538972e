/*
 * Keeps named shells, each a stack of screens, and turns them into drawing work one frame behind.
 * Callers push, pop or replace screens by shell name; pushing by name reuses a clone of a matching
 * screenList entry, or creates one. GenerateNextFrame has each shell in m_shellList append packets
 * after the m_assemble_packets head and into m_assemble_RTT, then preprocesses those chains.
 * GrabLastFrame moves that work into the pending fields. RenderLastFrame draws it, or
 * SkipLastFrame drops it, so the three must run in that order each frame.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_GShell extends Object{
	static boolean m_devMode;
	static c_StringMap3 m_shellMap;
	/**
	 * Render-to-texture packets for the frame being built; swapped with m_pending_RTT by
	 * GrabLastFrame.
	 */
	static c_ArrayList6 m_assemble_RTT;
	static c_ArrayList6 m_pending_RTT;
	/**
	 * Fixed head node of the chain being built: packets are linked after it, and it is never drawn
	 * or removed itself.
	 */
	static c_RenderPacket m_assemble_packets;
	static c_RenderPacket m_pending_packets;
	/**
	 * Last node of the chain being built; GenerateNextFrame resets it to m_assemble_packets, so
	 * appends start after the head.
	 */
	static c_RenderPacket m_assemble_tail;
	static String m_currentRenderShell;
	static int m_updateRate;
	static String m_defaultGShell;
	static c_List4 m_shellList;
	static c_GImage m_currentRenderTarget;
	static boolean m_reparseOnResume;
	static int m_bufferedDataCount;
	public c_GShell() {
	}
	public static c_Shell m_shellMapGet(String t_ref){
		return (c_Shell)m_shellMap.p_Get(t_ref);
	}
	/**
	 * The shell must be in m_shellMap, since its result is used without a null check. The screen
	 * is pushed before the atlas refresh and before its OnActive call.
	 */
	public static c_GScreen m_Push(String t_shell,c_GScreen t_screen,boolean t_callScreenChanged){
		if(t_callScreenChanged){
			c_GelEmbed.m_ScreenChanged();
			c_Gel.m_ScreenChanged();
			c_Profiling.m_ScreenChanged();
			c_StoredTransforms.m_ScreenChanged();
			c_GUIInterface.m_Get().p_OnScreenChanged(t_shell);
		}
		m_shellMapGet(t_shell).p_PushScreen(t_screen);
		c_AtlasManager.m_Refresh();
		t_screen.p_OnActive();
		return t_screen;
	}
	/**
	 * Screen-changed callbacks run here, so the later m_Push calls pass false and they do not run
	 * twice. Only the first screenList entry with a matching name is used, and a clone of it is
	 * pushed, never the entry itself.
	 */
	public static c_GScreen m_Push2(String t_shell,String t_name,boolean t_forceLoad,boolean t_callScreenChanged){
		// In dev mode with m_reparseOnResume set, every push reloads its screen.
		if(m_reparseOnResume && m_devMode){
			t_forceLoad=true;
		}
		bb_std_lang.print("SETTING ACTIVE: "+t_name);
		if(t_callScreenChanged){
			c_GelEmbed.m_ScreenChanged();
			c_Gel.m_ScreenChanged();
			c_Profiling.m_ScreenChanged();
			c_StoredTransforms.m_ScreenChanged();
			c_GUIInterface.m_Get().p_OnScreenChanged(t_shell);
		}
		c_Enumerator2 t_=c_GScreen.m_screenList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GScreen t_screen=t_.p_NextObject();
			if(t_name.compareTo(t_screen.m_name)==0){
				if(t_forceLoad){
					// Custom screens are never reloaded, even when a load is forced.
					if(!t_screen.m_custom){
						t_screen.p_Load2();
					}
				}
				return m_Push(t_shell,(c_GScreen)bb_std_lang.as(c_GScreen.class,t_screen.p_Clone4()),false);
			}
		}
		// No screen with that name is listed, so one is created, and its clone is pushed.
		c_GScreen t_4=c_GScreen.m_CreateScreen(t_name,t_name,null);
		if(t_4!=null){
			return m_Push(t_shell,(c_GScreen)bb_std_lang.as(c_GScreen.class,t_4.p_Clone4()),false);
		}
		bb_std_lang.print("CURRENT AGUISCREEN = NULL");
		return null;
	}
	public static c_GScreen m_Push3(String t_name,boolean t_forceLoad,boolean t_callScreenChanged){
		return m_Push2(m_defaultGShell,t_name,t_forceLoad,t_callScreenChanged);
	}
	/**
	 * Replaces the top screen of each named shell with a freshly loaded copy found by name.
	 * Unknown shells and empty stacks are skipped.
	 */
	public static int m_Reparse(String[] t_shells){
		for(int t_i=0;t_i<bb_std_lang.length(t_shells);t_i=t_i+1){
			String t_s=t_shells[t_i];
			c_Shell t_shell=m_shellMapGet(t_s);
			if(t_shell!=null && t_shell.m_stack.p_Length2()>0){
				String t_name=t_shell.m_stack.p_Top().m_name;
				t_shell.m_stack.p_Pop();
				m_Push2(t_s,t_name,true,true);
			}
		}
		return 0;
	}
	public static void m_SetVisible(String t_shell,boolean t_visible){
		m_shellMapGet(t_shell).m_settings.m_Visible=((t_visible)?1:0);
	}
	/**
	 * Must follow GenerateNextFrame. The pending RTT list taken in exchange becomes the next
	 * assembly list, so it relies on RenderLastFrame or SkipLastFrame having cleared it; otherwise
	 * its entries carry into the next frame.
	 */
	public static int m_GrabLastFrame(){
		c_ArrayList6 t_temp=m_assemble_RTT;
		m_assemble_RTT=m_pending_RTT;
		m_pending_RTT=(c_ArrayList6)bb_std_lang.as(c_ArrayList6.class,t_temp);
		// Detaching the chain from the head leaves the head ready for the next GenerateNextFrame.
		m_pending_packets=m_assemble_packets.m_nxt;
		m_assemble_packets.m_nxt=null;
		bb_graphics.g_device.BufferData();
		return 0;
	}
	public static int m_SkipLastFrame(){
		bb_graphics.g_PushMatrix();
		bb_ogles2rend.g_EnableGLErrors2();
		bb_ogles2rend.g_Rend_Begin();
		m_pending_RTT.p_Size();
		m_pending_RTT.p_Clear();
		bb_ogles2rend.g_Rend_Begin();
		GLES20.glColorMask(true,true,true,true);
		bb_graphics.g_UnbindFBO();
		m_pending_packets=null;
		bb_ogles2rend.g_Rend_Flush();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	/**
	 * Draws every pending render-to-texture packet first, so the textures they fill are ready
	 * before the main chain is drawn.
	 */
	public static int m_RenderLastFrame(){
		c_RenderPacket.m_shader_changes=0;
		// Per-frame counters and cached states are reset so the first packet's state is not
		// treated as already set.
		m_bufferedDataCount=0;
		c_RenderPacket.m_current_shader_State=-1;
		c_RenderPacket.m_current_trans_State=-1;
		bb_graphics.g_PushMatrix();
		bb_ogles2rend.g_EnableGLErrors2();
		bb_ogles2rend.g_Rend_Begin();
		int t_i=0;
		c_Image t_tw=null;
		int t_size=m_pending_RTT.p_Size();
		if(bb_graphics.g_device!=null){
			for(t_i=0;t_i<t_size;t_i=t_i+1){
				m_pending_RTT.p_Get4(t_i).p_DrawFirst();
			}
			// Mipmaps are rebuilt once for each run of adjacent packets with the same target
			// image. For example, targets A, A, B give two rebuilds. m_PushRenderToTexturePacket
			// keeps packets with the same target next to each other.
			for(t_i=0;t_i<t_size;t_i=t_i+1){
				c_RenderToTexturePacket t_pp=m_pending_RTT.p_Get4(t_i);
				if(t_pp.m_target.m_image!=t_tw){
					t_pp.m_target.m_image.m_surface.RefreshMipMaps();
					t_tw=t_pp.m_target.m_image;
				}
			}
		}
		// Cleared even without a device, so packets never build up across frames.
		m_pending_RTT.p_Clear();
		bb_ogles2rend.g_Rend_Begin();
		GLES20.glColorMask(true,true,true,true);
		bb_graphics.g_UnbindFBO();
		c_RenderState_Out.m_currentRenderTarget=null;
		if(bb_graphics.g_device!=null){
			c_RenderPacket t_rp=m_pending_packets;
			while(t_rp!=null){
				t_rp.p_Draw();
				t_rp=t_rp.m_nxt;
			}
		}
		bb_ogles2rend.g_Rend_Flush();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public static c_GScreen m_GetCurrent(String t_shell){
		c_Shell t_s=m_shellMapGet(t_shell);
		if(t_s==null){
			return null;
		}
		if(t_s.m_stack.p_Length2()==0){
			return null;
		}
		return t_s.m_stack.p_Top();
	}
	public static c_GScreen m_GetCurrent2(){
		return m_GetCurrent(m_defaultGShell);
	}
	/**
	 * Empties the shell's stack, then pushes the named screen, so it ends up alone on the stack.
	 */
	public static c_GScreen m_SetActive(String t_shell,String t_name,boolean t_forceLoad,boolean t_callScreenChanged){
		c_Shell t_s=m_shellMapGet(t_shell);
		if(t_s==null){
			bb_std_lang.error("ERROR: shell "+t_shell+" not found!");
		}
		while(t_s.m_stack.p_Length2()>0){
			t_s.p_PopScreen();
		}
		return m_Push2(t_shell,t_name,t_forceLoad,t_callScreenChanged);
	}
	public static c_GScreen m_SetActive2(String t_name,boolean t_forceLoad,boolean t_callScreenChanged){
		return m_SetActive(m_defaultGShell,t_name,t_forceLoad,t_callScreenChanged);
	}
	public static int m_ClearShell(String t_shell){
		c_Shell t_s=m_shellMapGet(t_shell);
		if(t_s==null){
			return 0;
		}
		while(t_s.m_stack.p_Length2()>0){
			t_s.p_PopScreen();
		}
		return 0;
	}
	public static c_Shell m_Get(String t_shell){
		return m_shellMapGet(t_shell);
	}
	public static c_GScreen m_Pop(String t_shell){
		c_Shell t_s=m_shellMapGet(t_shell);
		if(t_s==null){
			bb_std_lang.error("ERROR: shell "+t_shell+" not found!");
			return null;
		}
		return t_s.p_PopScreen();
	}
	public static c_GScreen m_Pop2(){
		return m_Pop(m_defaultGShell);
	}
	/**
	 * Appends one packet; its own link is cleared first, so anything it pointed to is dropped from
	 * the chain.
	 */
	public static int m_PushPacket(c_RenderPacket t_rp){
		t_rp.m_nxt=null;
		m_assemble_tail.m_nxt=t_rp;
		m_assemble_tail=t_rp;
		return 0;
	}
	/**
	 * Walks the chain from t_rp and groups ranges of device ROP counts into flush-range packets.
	 * t_rp itself is preprocessed, but its result is overwritten and it is never removed. A result
	 * of -2 drops the next packet. A result of -3 closes the open range at m_pp_ropcount and keeps
	 * the packet. Any other result is a ROP count: it closes the range there and removes the
	 * packet. A flush packet is linked in only when the range is non-empty.
	 */
	public static int m_PreprocessPackets(c_RenderPacket t_rp){
		c_FlushRangeRenderPacket t_fr=c_ScratchPool5.m_Allocate();
		t_fr.m_first=bb_graphics.g_device.GetROPCount();
		t_fr.m_srcblend=-1;
		t_fr.m_destblend=-1;
		int t_ret=0;
		t_ret=t_rp.p_Preprocess();
		do{
			if(t_rp.m_nxt==null){
				break;
			}
			t_ret=t_rp.m_nxt.p_Preprocess();
			if(t_ret==-1){
				bb_std_lang.debugStop();
			}else{
				if(t_ret==-2){
					t_rp.m_nxt=t_rp.m_nxt.m_nxt;
				}else{
					if(t_ret==-3){
						bb_graphics.g_device.Bookmark();
						t_fr.m_last=c_RenderPacket.m_pp_ropcount;
						if(t_fr.m_last>t_fr.m_first){
							t_fr.m_nxt=t_rp.m_nxt;
							t_rp.m_nxt=t_fr;
							t_rp=t_fr.m_nxt;
							t_fr=c_ScratchPool5.m_Allocate();
							t_fr.m_first=c_RenderPacket.m_pp_ropcount;
						}else{
							t_rp=t_rp.m_nxt;
						}
					}else{
						// For example, with the range opened at 0, a result of 5 inserts a flush
						// packet covering 0 to 5 in place of the packet and opens a new range at
						// 5. A second 5 gives an empty range, so that packet is just unlinked.
						t_fr.m_last=t_ret;
						if(t_fr.m_last>t_fr.m_first){
							t_fr.m_nxt=t_rp.m_nxt;
							t_rp.m_nxt=t_fr;
							c_FlushRangeRenderPacket t_temp=t_fr;
							t_fr=c_ScratchPool5.m_Allocate();
							t_fr.m_first=t_ret;
							t_rp=t_temp;
						}
						t_rp.m_nxt=t_rp.m_nxt.m_nxt;
						// The state recorded by Preprocess belongs to the newly opened range,
						// which is why it is stored after the swap.
						t_fr.m_srcblend=c_RenderPacket.m_pp_source_blend;
						t_fr.m_destblend=c_RenderPacket.m_pp_dest_blend;
						t_fr.m_trans_state=c_RenderPacket.m_pp_trans_State;
						t_fr.m_shader_state=c_RenderPacket.m_pp_shader_State;
					}
				}
			}
		}while(!(false));
		// Closes the last range at the device bookmark and links it at the end of the chain, if it
		// is non-empty.
		t_fr.m_last=bb_graphics.g_device.Bookmark();
		if(t_fr.m_last>t_fr.m_first){
			t_rp.m_nxt=t_fr;
			t_fr.m_nxt=null;
		}
		return 0;
	}
	/**
	 * Resets per-frame pools and counters before any shell generates packets. Preprocessing runs
	 * only after every shell and the strata have added theirs.
	 */
	public static int m_GenerateNextFrame(){
		c_Instantiatable.m_EmptyShelfQueue();
		m_assemble_tail=m_assemble_packets;
		c_RenderPacket.m_queuedCount=0;
		c_Mat4.m_SetTmps(0);
		c_Vec3.m_SetTmps(0);
		c_Quaternion.m_SetTmps(0);
		c_TouchPacket.m_tail=c_TouchPacket.m_head;
		c_Rearmer.m_frameKey+=1;
		c_RenderState.m_default_shader=bb_shader.g_rend_default_shader;
		c_RenderState.m_current_shader=bb_shader.g_rend_default_shader;
		c_RenderState.m_BeginFrame();
		c_GelEmbed.m_BeginFrame();
		c_Shader.m_BeginFrame();
		c_GColour.m_dissolve=1.0f;
		c_Node10 t_=m_shellList.p_FirstNode();
		while(t_!=null){
			c_Shell t_shell=(c_Shell)bb_std_lang.as(c_Shell.class,t_.p_Value());
			t_shell.p_GeneratePackets();
			t_=t_.p_NextNode();
		}
		if(c_GStrata.m_current!=null){
			c_GStrata.m_current.p_Compile_Render();
		}
		int t_i=0;
		int t_size=m_assemble_RTT.p_Size();
		for(t_i=0;t_i<t_size;t_i=t_i+1){
			c_RenderToTexturePacket t_rttp=m_assemble_RTT.p_Get4(t_i);
			// Each render-to-texture packet holds its own chain, which is preprocessed on its own
			// before the main chain.
			m_PreprocessPackets(t_rttp.m_renderpackets);
		}
		m_PreprocessPackets(m_assemble_packets);
		c_TouchPacket.m_ProcessAll();
		c_Gel.m_PumpGrabbing();
		c_Post.m_DeliverMessages();
		return 0;
	}
	/**
	 * Splices in a chain the caller has already linked from t_head to t_tail; t_tail's link is
	 * cleared to end the chain.
	 */
	public static int m_PushPackets(c_RenderPacket t_head,c_RenderPacket t_tail){
		m_assemble_tail.m_nxt=t_head;
		m_assemble_tail=t_tail;
		t_tail.m_nxt=null;
		return 0;
	}
	/**
	 * Searches from the end for the last packet with the same target image and inserts after it,
	 * so same-target packets stay together. For example, [A, B] plus A gives [A, A, B]. With no
	 * match the packet is appended.
	 */
	public static int m_PushRenderToTexturePacket(c_RenderToTexturePacket t_rttp){
		for(int t_i=c_GShell.m_assemble_RTT.p_Size()-1;t_i>=0;t_i=t_i+-1){
			if(c_GShell.m_assemble_RTT.p_Get4(t_i).m_target.m_image==t_rttp.m_target.m_image){
				c_GShell.m_assemble_RTT.p_Insert5(t_i+1,t_rttp);
				return 0;
			}
		}
		c_GShell.m_assemble_RTT.p_AddLast12(t_rttp);
		return 0;
	}
	public static boolean m_IsActiveScreen(String t_shell,String t_screenName){
		c_GScreen t_s=m_GetCurrent(t_shell);
		if(t_s==null){
			return false;
		}
		if(t_s.m_name.compareTo(t_screenName)==0){
			return true;
		}
		return false;
	}
	/**
	 * Every stacked screen is popped. Those whose names appear in t_except are inserted at the bottom
	 * of a new stack as they are popped, so their order is kept; the rest are shelved. All
	 * screenList entries are then shelved and the list emptied, so later pushes must create screens
	 * again.
	 */
	public static void m_Purge(String[] t_except){
		int t_length=bb_std_lang.length(t_except);
		c_KeyEnumerator t_sh=m_shellMap.p_Keys().p_ObjectEnumerator();
		while(t_sh.p_HasNext()){
			String t_key=t_sh.p_NextObject();
			c_Shell t_s=m_shellMapGet(t_key);
			if(t_s!=null && !t_s.m_stack.p_IsEmpty()){
				c_Stack17 t_newStack=new c_Stack17().m_Stack_new();
				while(!t_s.m_stack.p_IsEmpty()){
					c_GScreen t_screen=t_s.p_PopKeepScreen();
					for(int t_i=0;t_i<t_length;t_i=t_i+1){
						if(t_except[t_i].compareTo(t_screen.m_name)==0){
							t_newStack.p_Insert4(0,t_screen);
							t_screen=null;
							break;
						}
					}
					if(t_screen!=null){
						t_screen.p_Shelve();
					}
				}
				t_s.m_stack=t_newStack;
			}
		}
		bb_std_lang.print("Purging screen list.");
		if(c_GScreen.m_screenList!=null){
			c_Enumerator2 t_=c_GScreen.m_screenList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_GScreen t_screen2=t_.p_NextObject();
				if(!t_screen2.p_IsShelved()){
					t_screen2.p_Shelve();
				}
			}
			c_GScreen.m_screenList.p_Clear();
		}
	}
	/**
	 * Gathers the atlases a screen's content needs into c_AtlasManager.m_atlasesRequired without
	 * pushing the screen.
	 */
	public static int m_Preload(String t_name){
		c_GScreen t_screen=null;
		c_Enumerator2 t_=c_GScreen.m_screenList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GScreen t_screen2=t_.p_NextObject();
			if(t_name.compareTo(t_screen2.m_name)==0){
				t_screen=(c_GScreen)bb_std_lang.as(c_GScreen.class,t_screen2);
				break;
			}
		}
		if(t_screen==null){
			t_screen=c_GScreen.m_CreateScreen(t_name,t_name,null);
		}
		if(t_screen==null){
			bb_disclog.g_DiscLog("UNABLE TO PRELOAD: "+t_name);
			return 0;
		}
		c_PooledNode t_n=t_screen.m_content.p_FirstNode();
		while(t_n!=null){
			c_Gel t_cn=t_n.p_Value();
			t_cn.p_StateRequirements(c_AtlasManager.m_atlasesRequired);
			t_n=t_n.p_NextNode();
		}
		return 0;
	}
	public static int m_Preload2(String[] t_names){
		int t_length=bb_std_lang.length(t_names);
		for(int t_i=0;t_i<t_length;t_i=t_i+1){
			m_Preload(t_names[t_i]);
		}
		return 0;
	}
	/**
	 * Like m_Reparse for one shell, but the top screen is pushed again without forcing a reload.
	 */
	public static int m_Reload(String t_shell){
		c_Shell t_s=m_shellMapGet(t_shell);
		if(t_s!=null){
			if(t_s.m_stack.p_Length2()>0){
				String t_name=t_s.m_stack.p_Top().m_name;
				t_s.m_stack.p_Pop();
				m_Push2(t_shell,t_name,false,true);
			}
		}
		return 0;
	}
}
