/*
 * Holds one bone's local pose and computes its world position, scale, rotation and 2x2 matrix from
 * its parent's world values. The constructor copies the setup pose from the bone's data.
 * p_UpdateWorldTransform2 then reads the parent's M00 to M11 and world fields, so a parent must be
 * updated before its children each frame. World values stay zero until the first update, and the
 * skeleton's FlipX and FlipY flags are read on every update.
 */
package uk.seltedor.baseball;

class c_SpineBone{
	c_SpineBoneData m_Data;
	c_SpineSkeleton m_Skeleton;
	c_SpineBone m_Parent;
	float m_X;
	float m_Y;
	float m_Rotation;
	float m_ScaleX;
	float m_ScaleY;
	int m_parentIndex;
	float m_M00;
	float m_M01;
	float m_WorldX;
	float m_M10;
	float m_M11;
	float m_WorldY;
	float m_WorldScaleX;
	float m_WorldScaleY;
	float m_WorldRotation;
	c_SpineBone(){
		m_Data=null;
		m_Skeleton=null;
		m_Parent=null;
		m_X=0.0f;
		m_Y=0.0f;
		m_Rotation=0.0f;
		m_ScaleX=0.0f;
		m_ScaleY=0.0f;
		m_parentIndex=0;
		m_M00=0.0f;
		m_M01=0.0f;
		m_WorldX=0.0f;
		m_M10=0.0f;
		m_M11=0.0f;
		m_WorldY=0.0f;
		m_WorldScaleX=0.0f;
		m_WorldScaleY=0.0f;
		m_WorldRotation=0.0f;
	}
	/**
	 * Rejects a null data or skeleton, while a null parent makes this a root bone. It ends by
	 * copying the setup pose, so local values are ready but world values are not.
	 */
	public final c_SpineBone m_SpineBone_new(c_SpineBoneData t_data,c_SpineSkeleton t_skeleton,c_SpineBone t_parent){
		if(t_data==null){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new(String.valueOf("data")+" cannot be Null.");
		}
		if(t_skeleton==null){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new(String.valueOf("skeleton")+" cannot be Null.");
		}
		m_Data=t_data;
		m_Skeleton=t_skeleton;
		m_Parent=t_parent;
		p_SetToSetupPose();
		return this;
	}
	public final c_SpineBone m_SpineBone_new2(){
		return this;
	}
	/**
	 * Resets only the local transform; world fields keep their last computed values until the next
	 * world update.
	 */
	public final void p_SetToSetupPose(){
		m_X=m_Data.m_X;
		m_Y=m_Data.m_Y;
		m_Rotation=m_Data.m_Rotation;
		m_ScaleX=m_Data.m_ScaleX;
		m_ScaleY=m_Data.m_ScaleY;
	}
	public final void p_UpdateWorldTransform2(){
		double t_rotationY=0.0;
		if(m_Parent!=null){
			// The child offset is mapped through the parent's matrix, so parent rotation, scale
			// and flips all apply; e.g. parent M00=1, M01=0, WorldX=10 with X=5, Y=3 gives
			// WorldX=15.
			m_WorldX=m_X*m_Parent.m_M00+m_Y*m_Parent.m_M01+m_Parent.m_WorldX;
			m_WorldY=m_X*m_Parent.m_M10+m_Y*m_Parent.m_M11+m_Parent.m_WorldY;
			if(m_Data.m_InheritScale){
				m_WorldScaleX=m_ScaleX*m_Parent.m_WorldScaleX;
				m_WorldScaleY=m_ScaleY*m_Parent.m_WorldScaleY;
			}else{
				m_WorldScaleX=m_ScaleX;
				m_WorldScaleY=m_ScaleY;
			}
			if(m_Data.m_InheritRotation){
				m_WorldRotation=m_Rotation+m_Parent.m_WorldRotation;
			}else{
				m_WorldRotation=m_Rotation;
			}
		}else{
			m_WorldX=m_X;
			m_WorldY=m_Y;
			m_WorldScaleX=m_ScaleX;
			m_WorldScaleY=m_ScaleY;
			m_WorldRotation=m_Rotation;
		}
		// World rotation is scaled by bb_std_lang.D2R before cos and sin.
		t_rotationY=m_WorldRotation*bb_std_lang.D2R;
		float t_la=(float)Math.cos(t_rotationY);
		float t_lb=(float)Math.sin(t_rotationY);
		float t_lc=(float)Math.sin(t_rotationY);
		float t_ld=(float)Math.cos(t_rotationY);
		// FlipX negates the whole first row and FlipY the second row, which mirrors the matrix
		// that child bones read.
		if(m_Skeleton.m_FlipX){
			m_M00=-t_la*m_WorldScaleX;
			m_M01=t_lb*m_WorldScaleY;
		}else{
			m_M00=t_la*m_WorldScaleX;
			m_M01=-t_lb*m_WorldScaleY;
		}
		if(m_Skeleton.m_FlipY){
			m_M10=-t_lc*m_WorldScaleX;
			m_M11=-t_ld*m_WorldScaleY;
		}else{
			m_M10=t_lc*m_WorldScaleX;
			m_M11=t_ld*m_WorldScaleY;
		}
	}
}
