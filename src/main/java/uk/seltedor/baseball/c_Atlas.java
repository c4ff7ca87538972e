/*
 * Plain record of one atlas's path, size, flags, status, mipmaps, volatility and image.
 */
package uk.seltedor.baseball;

class c_Atlas{
	final public c_Atlas m_Atlas_new(){
		return this;
	}
	int m_flags;
	int m_status;
	String m_path;
	int m_width;
	int m_height;
	boolean m_volatile;
	c_Image m_img;
	int m_mipmaps;
	{
		m_flags=0;
		m_status=0;
		m_path="";
		m_width=0;
		m_height=0;
		m_volatile=false;
		m_img=null;
		m_mipmaps=0;
	}
}
