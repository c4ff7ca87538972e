/*
 * Forwards every keyboard, mouse, touch and soft-keyboard query to the static g_device, so
 * g_SetInputDevice must run before any other call. Boolean results come back as 1 or 0.
 */
package uk.seltedor.baseball;

class bb_input{
	static c_InputDevice g_device;
	public static int g_SetInputDevice(c_InputDevice dev){
		g_device=dev;
		return 0;
	}
	public static int g_KeyHit(int key){
		return g_device.p_KeyHit(key);
	}
	public static int g_KeyDown(int key){
		return g_device.p_KeyDown(key)?1:0;
	}
	public static int g_GetChar(){
		return g_device.p_GetChar();
	}
	public static float g_MouseX(){
		return g_device.p_MouseX();
	}
	public static float g_MouseY(){
		return g_device.p_MouseY();
	}
	public static float g_TouchX(int index){
		return g_device.p_TouchX(index);
	}
	public static float g_TouchY(int index){
		return g_device.p_TouchY(index);
	}
	/**
	 * Touch points are read as key codes offset by 384, so touch index 2 is key 386.
	 */
	public static int g_TouchHit(int index){
		return g_device.p_KeyHit(384+index);
	}
	public static int g_TouchDown(int index){
		return g_device.p_KeyDown(384+index)?1:0;
	}
	public static int g_EnableKeyboard(boolean automatic,boolean autocapitalize){
		return g_device.p_SetKeyboardEnabled(true,automatic);
	}
	public static int g_DisableKeyboard(){
		return g_device.p_SetKeyboardEnabled(false,false);
	}
	public static String g_GetAutoCapitalText(){
		return g_device.p_GetAutoCapitalText();
	}
	public static void g_SetAutoCapitalText(String text){
		g_device.p_SetAutoCapitalText(text);
	}
}
