package uk.seltedor.baseball;

class c_RLEData{
	int frameCount=0;
	int[] palette=bb_std_lang.emptyIntArray;
	int[] frameStarts=bb_std_lang.emptyIntArray;
	int[] rleData=bb_std_lang.emptyIntArray;
	/**
	 * A single atlas image shared by all instances, created by init.
	 */
	static c_Image rleAtlas;
	static int bufferWidth;
	static int bufferHeight;
	public final c_RLEData construct(){
		return this;
	}
	/**
	 * bufferWidth and bufferHeight must be set before this runs, because otherwise they are still
	 * zero when the surface is created; calling it again replaces the atlas.
	 */
	public static int init(){
		c_Image image=new c_Image().m_Image_new(false);
		c_RLEData.rleAtlas=image;
		image.p_CreateSurface(c_RLEData.bufferWidth,c_RLEData.bufferHeight);
		return 0;
	}
}
