/*
 * A 2D matrix that also caches its rotation angle in degrees, the length of each axis and the
 * normalised dot product of the axes. p_CleanInputs derives these cached values from the axes.
 * p_CleanMatrix rebuilds the axes from them. Setters change the cached values and rebuild the
 * axes. Operations inherited from the matrix change the axes and then re-derive the cached values,
 * so both views stay in step.
 */
package uk.seltedor.baseball;

final class c_GTransform extends c_GMatrix{
	float m_angle=.0f;
	float m_si=1.0f;
	float m_sj=1.0f;
	float m_JDotI=0.0f;
	public final c_GTransform m_GTransform_new(){
		super.m_GMatrix_new();
		p_SetIdentity();
		return this;
	}
	// Derives angle, axis scales and normalised skew from the matrix axes
	public final int p_CleanInputs(){
		// Example: ix=0, iy=-2 gives si=2 and acos(0)=90 degrees, which stays positive because iy
		// is not above zero. p_CleanMatrix then gives iy = -sin(90)*2 = -2, so the two conversions
		// agree. When the i axis has zero length, the angle comes from the j axis instead.
		m_JDotI=m_ix*m_jx+m_iy*m_jy;
		m_si=(float)(Math.sqrt(m_ix*m_ix+m_iy*m_iy));
		m_sj=(float)(Math.sqrt(m_jx*m_jx+m_jy*m_jy));
		if(m_si>0.0f){
			if(m_sj>0.0f){
				m_JDotI/=m_si*m_sj;
			}
			m_angle=(float)(Math.acos((double)(m_ix/m_si))*(double)(bb_std_lang.R2D));
			if(m_iy>0.0f){
				m_angle=-m_angle;
			}
		}else{
			if(m_sj>0.0f){
				m_angle=(float)(Math.atan2((double)(m_jx),(double)(m_jy))*(double)(bb_std_lang.R2D));
			}else{
				m_angle=0.0f;
			}
		}
		return 0;
	}
	public final int p_SetIdentity(){
		m_ix=1.0f;
		m_iy=0.0f;
		m_jx=0.0f;
		m_jy=1.0f;
		m_x=0.0f;
		m_y=0.0f;
		m_angle=.0f;
		m_si=1.0f;
		m_sj=1.0f;
		m_JDotI=0.0f;
		return 0;
	}
	/**
	 * A plain matrix carries no cached values, so they are derived from its axes.
	 */
	public final int p_Clone5(c_GMatrix other){
		super.p_Clone5(other);
		c_GTransform o=bb_std_lang.as(c_GTransform.class,other);
		if(o!=null){
			m_si=o.m_si;
			m_sj=o.m_sj;
			m_JDotI=o.m_JDotI;
			m_angle=o.m_angle;
		}else{
			p_CleanInputs();
		}
		return 0;
	}
	public final int p_GetLocal(c_GMatrix par,c_GMatrix invPar){
		super.p_GetLocal(par,invPar);
		p_CleanInputs();
		return 0;
	}
	public final int p_InvConcat(c_GMatrix other){
		super.p_InvConcat(other);
		p_CleanInputs();
		return 0;
	}
	public final int p_Concat(c_GMatrix a,c_GMatrix b){
		super.p_Concat(a,b);
		p_CleanInputs();
		return 0;
	}
	// Rebuilds the matrix axes from angle, axis scales and skew
	public final int p_CleanMatrix(){
		// The i axis gets a negated sine, so a positive angle turns it toward negative y, matching
		// the sign flip in p_CleanInputs.
		m_ix=(float)(Math.cos(m_angle*bb_std_lang.D2R));
		m_iy=-(float)(Math.sin(m_angle*bb_std_lang.D2R));
		m_jx=-m_iy;
		m_jy=m_ix;
		m_ix*=m_si;
		m_iy*=m_si;
		m_jx*=m_sj;
		m_jy*=m_sj;
		// The skew adds the already scaled i axis times sj and JDotI to the j axis.
		m_jx+=m_sj*m_ix*m_JDotI;
		m_jy+=m_sj*m_iy*m_JDotI;
		return 0;
	}
	public final int p_SetAngle(float angle){
		m_angle=angle;
		p_CleanMatrix();
		return 0;
	}
	public final float p_GetAngle(){
		return m_angle;
	}
	public final int p_SetScale(float scaleI,float scaleJ){
		m_si=scaleI;
		m_sj=scaleJ;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetScale2(float scale){
		p_SetScale(scale,scale);
		return 0;
	}
	/**
	 * Multiplies the axes and the stored scales directly, without rebuilding from the angle. JDotI
	 * is left unchanged.
	 */
	public final int p_Scale(float sx,float sy){
		m_si*=sx;
		m_sj*=sy;
		m_ix*=sx;
		m_iy*=sx;
		m_jx*=sy;
		m_jy*=sy;
		return 0;
	}
	public final int p_Rotate(float angle){
		m_angle+=angle;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetAngleAndScale(float angle,float sx,float sy){
		m_angle=angle;
		m_si=sx;
		m_sj=sy;
		p_CleanMatrix();
		return 0;
	}
}
