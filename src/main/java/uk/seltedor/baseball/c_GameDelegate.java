/*
 * Connects the platform's game lifecycle to the app. StartGame creates the graphics, audio and
 * input devices, installs them globally and then calls OnCreate. Rendering is split into Early,
 * Late and End calls, which share the mode that BeginRender returns. Input events go to the input
 * device, and a few key codes also trigger app hooks.
 */
package uk.seltedor.baseball;

class c_GameDelegate extends BBGameDelegate
{
	gxtkGraphics m__graphics = null;
	gxtkAudio m__audio = null;
	c_InputDevice m__input = null;
	/**
	 * Set by BeginRender in RenderGame_Early. Mode 0 skips bb_graphics begin and end. Mode 2 calls
	 * OnLoading instead of OnRender_Early and skips OnRender_Late. For example, mode 2 runs
	 * g_BeginRender, OnLoading and g_EndRender only.
	 */
	int m_mode = 0;
	public final void StartGame()
	{
		m__graphics = new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null,32);
		m__audio = new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input = new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame()
	{
		bb_app.g__app.p_OnSuspend();
		// Suspend stops the app before audio, and resume restarts audio before the app, one order
		// mirroring the other.
		m__audio.Suspend();
	}
	public final void ResumeGame()
	{
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	public final void UpdateGame()
	{
		bb_app.g_ValidateDeviceWindow(true);
		bb_app.g__app.p_OnUpdate();
	}
	public final void RenderGame_Early()
	{
		bb_app.g_ValidateDeviceWindow(true);
		m_mode = m__graphics.BeginRender();
		if(m_mode!=0)
		{
			bb_graphics.g_BeginRender();
		}
		if(m_mode==2)
		{
			bb_app.g__app.p_OnLoading();
		}else
		{
			bb_app.g__app.p_OnRender_Early();
		}
	}
	public final void RenderGame_Late()
	{
		if(m_mode!=2)
		{
			bb_app.g__app.p_OnRender_Late();
		}
	}
	public final void RenderGame_End()
	{
		if(m_mode!=0)
		{
			bb_graphics.g_EndRender();
		}
		// The device's EndRender runs for every mode, including 0.
		m__graphics.EndRender();
	}
	public final void KeyEvent(int t_event,int t_data)
	{
		// The input device records every key event before the app hooks below run. With event 1,
		// data 432 calls OnClose and data 416 calls OnBack.
		m__input.p_KeyEvent(t_event,t_data);
		int t_1 = t_event;
		if(t_1==1)
		{
			if(t_data==432)
			{
				bb_app.g__app.p_OnClose();
			}else
			{
				if(t_data==416)
				{
					bb_app.g__app.p_OnBack();
				}
			}
		}
	}
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z)
	{
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public final void DiscardGraphics()
	{
		m__graphics.DiscardGraphics();
	}
	public final void p_BeginInputUpdate()
	{
		m__input.p_BeginUpdate();
	}
	public final void p_EndInputUpdate()
	{
		m__input.p_EndUpdate();
	}
	public final c_GameDelegate m_GameDelegate_new()
	{
		return this;
	}
}
