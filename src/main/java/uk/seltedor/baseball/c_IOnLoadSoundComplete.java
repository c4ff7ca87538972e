/*
 * Callback receiving a loaded c_Sound with its path and event source.
 */
package uk.seltedor.baseball;

interface c_IOnLoadSoundComplete{
	abstract void p_OnLoadSoundComplete(c_Sound t_sound,String t_path,c_IAsyncEventSource t_source);
}
