/*
 * Callback receiving a UI message string and the ID of its target.
 */
package uk.seltedor.baseball;

interface c_IUIMessageCallback{
	abstract void p_OnUIMessage(String t_message,String t_targetID);
}
