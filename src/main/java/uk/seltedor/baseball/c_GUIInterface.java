/*
 * Acts as one shared facade through which the host game sets up and drives the GUI layer. Setup
 * calls store the screen size and viewport, register shells and screen classes, and hold optional
 * touch, localization, mouse, controller, message and save/load interfaces. Per-frame work is
 * split up. Render_Early pumps timers and renders or skips the last shell frame. Render_Late
 * generates the next frame and feeds touch data into it. SwapBuffers frees scheduled buffers and
 * grabs the finished frame. Each hook that reads an optional interface uses it when set, and
 * otherwise falls back to virtual-display input or built-in locale lookup.
 */
package uk.seltedor.baseball;

class c_GUIInterface
{
	static c_GUIInterface m_instance;
	/**
	 * Created on the first call; later calls return the same instance, so every callback set on it
	 * is seen by all callers.
	 */
	public static c_GUIInterface m_Get()
	{
		if ( m_instance == null )
		{
			m_instance = new c_GUIInterface().m_GUIInterface_new();
		}
		return m_instance;
	}
	public final int p_SetTweakEmail(String t_address)
	{
		return 0;
	}
	public final void p_SetSize(c_Point t_size)
	{
		c_GScreen.m_screenSize = t_size;
		// The device-space edges copied below are read from c_VirtualDisplay.m_Display after this
		// call, so this call has to come first.
		bb_virtualdisplay.g_SetVirtualDisplay(t_size.m_x,t_size.m_y,1.0F);
		c_VirtualDisplay t_disp = c_VirtualDisplay.m_Display;
		c_GelViewport t_vp = new c_GelViewport().m_GelViewport_new();
		t_vp.m_vwidth = t_size.m_x;
		t_vp.m_vheight = t_size.m_y;
		t_vp.m_dvleft = t_disp.m_device_ss_LeftEdge;
		t_vp.m_dvtop = t_disp.m_device_ss_TopEdge;
		t_vp.m_dvwidth = t_disp.m_device_ss_Width;
		t_vp.m_dvheight = t_disp.m_device_ss_Height;
		// The viewport spans the whole device from the origin, while the virtual size stays
		// separate. For example, a virtual size of 640x960 on a 1080x1920 device gives vwidth 640
		// but vpw 1080.
		t_vp.m_vpx = 0.0f;
		t_vp.m_vpy = 0.0f;
		t_vp.m_vpw = bb_app.g_DeviceWidth();
		t_vp.m_vph = bb_app.g_DeviceHeight();
		t_vp.m_surfaceHeight = bb_app.g_DeviceHeight();
		c_RenderState.m_default_viewport = t_vp;
	}
	public final void p_SetDrawingScale(float t_scale)
	{
		c_GScreen.m_drawingScale = t_scale;
	}
	String m_NULL_IMAGE = "NewGUI/White.png";
	public final void p_SetDefaultImage(String t_name)
	{
		m_NULL_IMAGE = t_name;
	}
	/**
	 * These accessors return the shared PathStack objects owned by other managers, not copies, so
	 * changing a returned stack changes where those managers look.
	 */
	public final c_PathStack p_ImagePath()
	{
		return c_AtlasManager.m_imagePath;
	}
	public final c_PathStack p_TexturePath()
	{
		return c_AtlasManager.m_texturePath;
	}
	public final c_PathStack p_SpinaryPath()
	{
		return c_SpineSkeletonDataCache.m_spinaryfolder;
	}
	public final c_PathStack p_AtlasesPath()
	{
		return c_AtlasManager.m_atlasesPath;
	}
	public final c_PathStack p_TweakValuesPath()
	{
		return c_Tweaks.m_tweakValuesPath;
	}
	public final c_PathStack p_ModelPath()
	{
		return c_ModelBase.m_modelPath;
	}
	public final c_PathStack p_ShaderPath()
	{
		return c_Shader.m_shaderPath;
	}
	public final int p_RegisterScreenClass(c_GScreen t_gs,String t_s,String t_f)
	{
		c_GScreen.m_RegisterClass(t_gs,t_s,t_f);
		return 0;
	}
	public final int p_RegisterScreenClass2(c_GScreen t_gs,String[] t_ss)
	{
		c_GScreen.m_RegisterClass2(t_gs,t_ss);
		return 0;
	}
	c_ITouchInterface m_touchInt = null;
	public final void p_SetTouchInterface(c_ITouchInterface t_i)
	{
		m_touchInt = t_i;
	}
	c_ILocalizationInterface m_localizationInt = null;
	public final void p_SetLocalizationInterface(c_ILocalizationInterface t_i)
	{
		m_localizationInt = t_i;
	}
	c_IUIMessageCallback m_uiMessageCallback = null;
	public final void p_SetUIMessageCallback(c_IUIMessageCallback t_callback)
	{
		m_uiMessageCallback = t_callback;
	}
	c_ISaveCallback m_saveCallback = null;
	public final void p_SetSaveCallback(c_ISaveCallback t_callback)
	{
		m_saveCallback = t_callback;
	}
	c_ILoadCallback m_loadCallback = null;
	public final void p_SetLoadCallback(c_ILoadCallback t_callback)
	{
		m_loadCallback = t_callback;
	}
	public final c_PathStack p_AudioPath()
	{
		return c_AudioManager.m_audioPath;
	}
	public final void p_LoadSoundConfig(String t_file,String t_ext)
	{
		c_AudioManager.m_Init(t_file,t_ext);
	}
	public final int p_AddShell(String t_name,boolean t_constrainToVirtualScreen)
	{
		// The shell goes into both the ordered list and the name map, and gets its own settings
		// object.
		c_Shell t_shell = new c_Shell().m_Shell_new();
		t_shell.m_name = t_name;
		c_GShell.m_shellList.p_AddLast4(t_shell);
		c_GShell.m_shellMap.p_Set6(t_name,t_shell);
		c_GShellSettings t_sets = new c_GShellSettings().m_GShellSettings_new();
		t_sets.m_ConstrainToVirtualScreen = t_constrainToVirtualScreen;
		t_shell.m_settings = t_sets;
		return 0;
	}
	public final int p_AddMergedShell(String t_name,String t_with)
	{
		c_Shell t_shell = new c_Shell_Merged().m_Shell_Merged_new();
		t_shell.m_name = t_name;
		c_GShell.m_shellList.p_AddLast4(t_shell);
		c_GShell.m_shellMap.p_Set6(t_name,t_shell);
		// t_with must name a shell that was already added. The merged shell shares that shell's
		// settings object, so a change through either shell affects both.
		t_shell.m_settings = c_GShell.m_shellMapGet(t_with).m_settings;
		return 0;
	}
	public final void p_SetDefaultShell(String t_name)
	{
		c_GShell.m_defaultGShell = t_name;
	}
	c_IControllerCallback m_controllerCallback = null;
	public final void p_OnScreenChanged(String t_shell)
	{
		c_IControllerCallback t_cc = m_controllerCallback;
		if(t_cc != null)
		{
			t_cc.p_OnScreenChanged(t_shell);
		}
	}
	public final int p_OnResume2(String[] t_shells)
	{
		c_FontManagerFR.m_Get().p_Reload("Fonts/SlotsCache.txt",0,0);
		bb_ogles2rend.g_Rend_OnResume();
		c_Shader.m_OnResume();
		c_SubSurfaceArray.m_OnResume();
		c_BufferHandle.m_OnResume();
		c_AtlasManager.m_DirtyAtlases();
		// The millisecond counter restarts at zero on every resume.
		bb_timers.g_millisecsCount = 0;
		// Reparsing runs only when all three flags are set.
		if(c_GShell.m_reparseOnResume && c_DebugStopper.m_okToReparse && c_GShell.m_devMode)
		{
			c_SpineSkeletonDataCache.m_Flush();
			c_Tweaks.m_Reload();
			c_PathStack.m_DirtyPath(bb_empty.g_emptyString);
			c_GShell.m_Reparse(t_shells);
		}
		// This is set after the check. A resume that found it false skips reparsing that once, and
		// the next resume may reparse.
		c_DebugStopper.m_okToReparse = true;
		bb_std_lang.print("GUI resume finished.");
		return 0;
	}
	public final int p_SwapBuffers()
	{
		c_BufferHandle.m_PerformScheduledFree();
		c_ModelBuffer.m_SwapBuffers();
		c_GShell.m_GrabLastFrame();
		c_RenderState_Out.m_GrabLastFrame();
		c_FontManagerFR.m_Get().p_Render();
		c_ScratchPoolHub.m_Reset(6);
		return 0;
	}
	public final boolean p_Render_Early(boolean t_skipRender)
	{
		c_BufferHandle.m_Decay();
		bb_timers.g_PumpGameTime();
		bb_virtualdisplay.g_UpdateVirtualDisplay(true,true);
		if(t_skipRender)
		{
			c_GShell.m_SkipLastFrame();
		}else
		{
			c_GShell.m_RenderLastFrame();
		}
		// Always returns true, whichever branch ran.
		return true;
	}
	public final String p_GetText(String t_id)
	{
		c_ILocalizationInterface t_loc = m_localizationInt;
		if(t_loc != null)
		{
			return t_loc.p_LocalizeText(t_id);
		}
		return bb_localelistener.g_Localise(t_id);
	}
	public final String p_ToLowerCase(String t_id)
	{
		c_ILocalizationInterface t_loc = m_localizationInt;
		if(t_loc != null)
		{
			return t_loc.p_ToLowerCase(t_id);
		}
		// Without an interface, this uses String.toLowerCase, which follows the JVM default
		// locale.
		return t_id.toLowerCase();
	}
	public final String p_ToUpperCase(String t_id)
	{
		c_ILocalizationInterface t_loc = m_localizationInt;
		if(t_loc != null)
		{
			return t_loc.p_ToUpperCase(t_id);
		}
		return t_id.toUpperCase();
	}
	public final void p_OnScreenPopped(String t_shell)
	{
		c_IControllerCallback t_cc = m_controllerCallback;
		if(t_cc != null)
		{
			t_cc.p_OnScreenPopped(t_shell);
		}
	}
	static c_Point m_touchPos;
	public final c_Point p_GetTouchPosition()
	{
		c_ITouchInterface t_touch = m_touchInt;
		if(t_touch != null)
		{
			return t_touch.p_GetTouchPosition();
		}
		// The fallback truncates touch 0's virtual coordinates to int and writes them into one
		// shared static point. Every caller gets the same object, so its values change on the next
		// call.
		c_GUIInterface.m_touchPos.m_x = (int)(bb_virtualdisplay.g_VTouchX(0,false));
		c_GUIInterface.m_touchPos.m_y = (int)(bb_virtualdisplay.g_VTouchY(0,false));
		return c_GUIInterface.m_touchPos;
	}
	static c_Point m_touchStartPos;
	public final c_Point p_GetTouchStartPosition()
	{
		if(m_touchInt != null)
		{
			return m_touchInt.p_GetTouchStartPosition();
		}
		// Without an interface, this reads the current touch 0 position, just as GetTouchPosition
		// does, but into a separate static point.
		c_GUIInterface.m_touchStartPos.m_x = (int)(bb_virtualdisplay.g_VTouchX(0,false));
		c_GUIInterface.m_touchStartPos.m_y = (int)(bb_virtualdisplay.g_VTouchY(0,false));
		return c_GUIInterface.m_touchStartPos;
	}
	c_IMouseInterface m_mouseInt = null;
	public final void p_OnUIMessage(String t_msg,String t_param)
	{
		c_IUIMessageCallback t_cb = m_uiMessageCallback;
		if(t_cb != null)
		{
			t_cb.p_OnUIMessage(t_msg,t_param);
		}
	}
	public final void p_SendMessage(String t_msg,String t_param)
	{
		// The message and parameter are stored in the generated globals before forwarding, so they
		// stay readable after the callback returns.
		bb_generated.g_tSystem_LastClickMessage.m_value = t_msg;
		bb_generated.g_tSystem_LastClickMessageParam.m_value = t_param;
		p_OnUIMessage(bb_generated.g_tSystem_LastClickMessage.m_value,bb_generated.g_tSystem_LastClickMessageParam.m_value);
	}
	public final float p_GetMouseScrollWheel()
	{
		c_IMouseInterface t_mouse = m_mouseInt;
		if(t_mouse != null)
		{
			return t_mouse.p_GetScrollWheel();
		}
		// Without a mouse interface, the scroll is reported as 0.
		return 0.0f;
	}
	public final void p_OnGelPumpHit()
	{
		c_IControllerCallback t_cc = m_controllerCallback;
		if(t_cc != null)
		{
			t_cc.p_OnPumpHit();
		}
	}
	c_IAnalyticsInterface m_analyticsInt = null;
	public final int p_Render_Late()
	{
		c_SubSurfaceArray.m_BeginFrame();
		c_Physics.m_Reset();
		// The next frame is generated before touch handling, so the hit pumps below test against
		// it.
		c_GShell.m_GenerateNextFrame();
		c_Point t_touchPos = c_GUIInterface.m_Get().p_GetTouchPosition();
		c_TouchPacket.m_touchx = t_touchPos.m_x;
		c_TouchPacket.m_touchy = t_touchPos.m_y;
		// The touch packet is filled before any pump runs. Gel hits and scroll-bar taps all read
		// the same position and scroll for this frame.
		c_TouchPacket.m_mouseScroll = c_GUIInterface.m_Get().p_GetMouseScrollWheel();
		c_Gel.m_PumpHit();
		c_VertScrollBar.m_PumpTapped();
		c_QGR_Current.m_ref = null;
		c_SubSurfaceArray.m_PumpAll();
		// The touch is consumed last, after every consumer above has had a chance to see it.
		bb_touch.g_GConsumeTouch();
		return 0;
	}
	public final int p_CheckTouch()
	{
		bb_touch.g_GCheckTouch();
		return 0;
	}
	public final int p_Update()
	{
		if(c_AudioManager.m_Get() != null)
		{
			c_AudioManager.m_Get().p_Update();
		}
		// The touch interface updates before its touch-down state is passed to the controller, so
		// the controller gets this update's state.
		if(m_touchInt != null)
		{
			m_touchInt.p_Update();
		}
		if(m_controllerCallback != null && m_touchInt != null)
		{
			m_controllerCallback.p_SetTouchDown(m_touchInt.p_GetTouchDown());
		}
		return 0;
	}
	public final c_GUIInterface m_GUIInterface_new()
	{
		return this;
	}
}
