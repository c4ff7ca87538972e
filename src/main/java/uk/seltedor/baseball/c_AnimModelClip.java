/*
 * Holds one clip's frames and vertex data. CreateBuffers2 uploads the data into the clip's buffer,
 * then gives every frame that buffer and the clip's symmetry offset.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_AnimModelClip{
	c_BufferHandle m_vbo=new c_BufferHandle().m_BufferHandle_new();
	int m_frameCount=0;
	c_AnimFrame[] m_frames=new c_AnimFrame[0];
	c_Vec3 m_loopRootMotion=null;
	int m_symmetryOffset=0;
	c_DataBuffer m_vertBuffer=null;
	public final c_AnimModelClip m_AnimModelClip_new(){
		return this;
	}
	public final int p_CreateBuffers2(int t_vertCount,int t_datapolicy){
		m_vbo.p_Allocate(0,"Anim Model Clip");
		m_vbo.p_Bind2(34962);
		bb_opengl_gles20._glBufferData(GLES20.GL_ARRAY_BUFFER,m_vertBuffer.Length(),m_vertBuffer,GLES20.GL_STATIC_DRAW);
		// Bit 8 of the data policy keeps the CPU-side vertex data after upload.
		if((t_datapolicy&8)==0){
			m_vertBuffer.Discard();
			m_vertBuffer=null;
		}
		int t_count=bb_std_lang.length(m_frames);
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_frames[t_i].m_symmetryOffset=m_symmetryOffset;
			m_frames[t_i].m_vbo=m_vbo;
		}
		return 0;
	}
}
