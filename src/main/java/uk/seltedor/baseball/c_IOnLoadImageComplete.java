/*
 * Callback receiving a loaded c_Image with its path and event source.
 */
package uk.seltedor.baseball;

interface c_IOnLoadImageComplete{
	abstract void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source);
}
