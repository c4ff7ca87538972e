/*
 * Holds per-instance frame data arrays plus one static atlas image, whose size comes from two
 * static buffer dimensions read by m_Init.
 */
package uk.seltedor.baseball;

class c_RLEData{
	int m_frameCount=0;
	int[] m_palette=bb_std_lang.emptyIntArray;
	int[] m_frameStarts=bb_std_lang.emptyIntArray;
	int[] m_rleData=bb_std_lang.emptyIntArray;
	/**
	 * A single atlas image shared by all instances, created by init.
	 */
	static c_Image m_rleAtlas;
	static int m_bufferWidth;
	static int m_bufferHeight;
	/**
	 * The constructor sets nothing, so frameCount stays 0 and the three arrays keep their initial
	 * values until assigned elsewhere.
	 */
	public final c_RLEData m_RLEData_new(){
		return this;
	}
	/**
	 * bufferWidth and bufferHeight must be set before this runs, because otherwise they are still
	 * zero when the surface is created; calling it again replaces the atlas.
	 */
	public static int m_Init(){
		c_Image image=new c_Image().m_Image_new(false);
		c_RLEData.m_rleAtlas=image;
		image.p_CreateSurface(c_RLEData.m_bufferWidth,c_RLEData.m_bufferHeight);
		return 0;
	}
}
