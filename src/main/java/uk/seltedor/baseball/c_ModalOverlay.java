/*
 * Activates the "ModalOverlay" screen with the given parameters, then caches the resulting current
 * screen.
 */
package uk.seltedor.baseball;

class c_ModalOverlay
{
	// Functions:
	public static void m_Create(String mparams)
	{
		c_GShell.m_SetActive("ModalOverlay",mparams,false,true);
		c_ModalOverlay.m_guiscrn=c_GShell.m_GetCurrent("ModalOverlay");
	}
	
	// Globals:
	static c_GScreen m_guiscrn;
}
