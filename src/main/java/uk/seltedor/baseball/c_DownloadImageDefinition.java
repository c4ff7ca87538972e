/*
 * Holds how a downloadable image is found and drawn, and receives the asynchronously loaded
 * c_Image through p_OnLoadImageComplete.
 */
package uk.seltedor.baseball;

class c_DownloadImageDefinition implements c_IOnLoadImageComplete{
	String m_fuseKey=bb_empty.g_emptyString;
	boolean m_useAltAtlasKey=false;
	String m_path=bb_empty.g_emptyString;
	int m_frameCount=1;
	int m_flags=c_Image.m_DefaultFlags;
	c_Image m_image=null;
	String m_altAtlasKey=bb_empty.g_emptyString;
	c_GColour m_overrideColour=null;
	float m_overrideX=.0f;
	float m_overrideY=.0f;
	float m_overrideW=.0f;
	float m_overrideH=.0f;
	public final c_DownloadImageDefinition m_DownloadImageDefinition_new(){
		return this;
	}
	/**
	 * Ready when drawn from an atlas key or once an image has been stored.
	 */
	public final boolean p_Available(){
		return m_useAltAtlasKey || m_image!=null;
	}
	/**
	 * Only the image is kept; the path and source are ignored.
	 */
	public final void p_OnLoadImageComplete(c_Image t_img,String t_path,c_IAsyncEventSource t_source){
		m_image=t_img;
	}
}
