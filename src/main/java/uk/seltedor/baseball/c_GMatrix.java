package uk.seltedor.baseball;

/**
 * A 2D affine transform with axes (ix,iy) and (jx,jy) plus offset (x,y), so point (px,py) maps to
 * (x+px*ix+py*jx, y+px*iy+py*jy). Fields start at zero, not identity.
 */
class c_GMatrix{
	public final c_GMatrix m_GMatrix_new(){
		return this;
	}
	//<summary>
	//Copy another <see cref="GMatrix"/> into this <see cref="GMatrix"/>
	//</summary>
	//<param name="t_other"><see cref="GMatrix"/> to copy from</param>
	public int p_Clone5(c_GMatrix t_other){
		this.m_x=t_other.m_x;
		this.m_y=t_other.m_y;
		this.m_ix=t_other.m_ix;
		this.m_iy=t_other.m_iy;
		this.m_jx=t_other.m_jx;
		this.m_jy=t_other.m_jy;
		return 0;
	}
	//<summary>
	//Concatenate a child <see cref="GMatrix"/> with its parent, storing results in this Matrix
	//</summary>
	//<param name="t_other">Parent <see cref="GMatrix"/></param>
	//<param name="t_child">Child <see cref="GMatrix"/></param>
	public int p_Concat(c_GMatrix t_other,c_GMatrix t_child){
		// This must be neither argument, because later lines read fields that earlier lines
		// overwrite.
		this.m_ix=t_child.m_ix*t_other.m_ix+t_child.m_iy*t_other.m_jx;
		this.m_iy=t_child.m_ix*t_other.m_iy+t_child.m_iy*t_other.m_jy;
		this.m_jx=t_child.m_jx*t_other.m_ix+t_child.m_jy*t_other.m_jx;
		this.m_jy=t_child.m_jx*t_other.m_iy+t_child.m_jy*t_other.m_jy;
		this.m_x=(t_child.m_x*t_other.m_ix+t_child.m_y*t_other.m_jx)+t_other.m_x;
		this.m_y=(t_child.m_x*t_other.m_iy+t_child.m_y*t_other.m_jy)+t_other.m_y;
		return 0;
	}
	//<summary>
	//Get the transform of a child <see cref="GMatrix"/> local to its parent, storing results in this Matrix
	//</summary>
	//<param name="t_other">Parent <see cref="GMatrix"/></param>
	//<param name="t_child">Child <see cref="GMatrix"/></param>
	public int p_GetLocal(c_GMatrix t_other,c_GMatrix t_child){
		// t_det and t_det2 are the squared axis lengths. If either is zero, this matrix is left
		// unchanged.
		float t_det=t_other.m_ix*t_other.m_ix+t_other.m_iy*t_other.m_iy;
		if(t_det==0.0f){
			return 0;
		}
		float t_det2=t_other.m_jx*t_other.m_jx+t_other.m_jy*t_other.m_jy;
		if(t_det2==0.0f){
			return 0;
		}
		float t_px=t_child.m_x-t_other.m_x;
		float t_py=t_child.m_y-t_other.m_y;
		float t_q12=t_other.m_ix*t_other.m_jx+t_other.m_iy*t_other.m_jy;
		// Projects the offset onto each parent axis: axes (2,0) and (0,2) with offset (4,6) give x
		// 2 and y 3.
		this.m_x=(t_other.m_ix*t_px+t_other.m_iy*t_py)/t_det;
		this.m_y=(t_other.m_jx*t_px+t_other.m_jy*t_py)/t_det2;
		this.m_ix=(t_other.m_ix*t_child.m_ix+t_other.m_iy*t_child.m_iy)/t_det;
		this.m_iy=(t_other.m_jx*t_child.m_ix+t_other.m_jy*t_child.m_iy)/t_det2;
		this.m_jx=(t_other.m_ix*t_child.m_jx+t_other.m_iy*t_child.m_jy)/t_det;
		this.m_jy=(t_other.m_jx*t_child.m_jx+t_other.m_jy*t_child.m_jy)/t_det2;
		//correct for a parent whose axes are not perpendicular
		if(t_q12!=0.0f){
			// t_b21 is the determinant; a degenerate parent skips the correction.
			float t_b21=t_other.m_ix*t_other.m_jy-t_other.m_iy*t_other.m_jx;
			if(t_b21!=0.0f){
				t_q12/=t_b21;
				this.m_x-=(t_py*t_other.m_ix-t_px*t_other.m_iy)*t_q12/t_det;
				this.m_y-=(t_px*t_other.m_jy-t_py*t_other.m_jx)*t_q12/t_det2;
				this.m_ix-=(t_other.m_ix*t_child.m_iy-t_other.m_iy*t_child.m_ix)*t_q12/t_det;
				this.m_iy-=(t_child.m_ix*t_other.m_jy-t_child.m_iy*t_other.m_jx)*t_q12/t_det2;
				this.m_jx-=(t_other.m_ix*t_child.m_jy-t_other.m_iy*t_child.m_jx)*t_q12/t_det;
				this.m_jy-=(t_child.m_jx*t_other.m_jy-t_child.m_jy*t_other.m_jx)*t_q12/t_det2;
			}
		}
		return 0;
	}
	//<summary>
	//Concatenate this <see cref="GMatrix"/> with a parent <see cref="GMatrix"/>, storing results in this Matrix
	//</summary>
	//<param name="t_other">Parent <see cref="GMatrix"/></param>
	public int p_InvConcat(c_GMatrix t_other){
		// Gives the same result as p_Concat(t_other, this); this matrix's fields are cached first
		// so it can update in place.
		float t_i0=this.m_ix;
		float t_i00=t_other.m_ix;
		float t_i1=this.m_iy;
		float t_i10=t_other.m_jx;
		float t_i1n10=t_other.m_iy;
		float t_i1n0=t_other.m_jy;
		float t_j0=this.m_jx;
		float t_j1=this.m_jy;
		float t_k0=this.m_x;
		float t_k1=this.m_y;
		float t_k0n=t_k0*t_other.m_ix+t_k1*t_other.m_jx;
		float t_k1n=t_k0*t_other.m_iy+t_k1*t_other.m_jy;
		this.m_x=t_k0n+t_other.m_x;
		this.m_y=t_k1n+t_other.m_y;
		this.m_ix=t_i0*t_i00+t_i1*t_i10;
		this.m_iy=t_i0*t_i1n10+t_i1*t_i1n0;
		this.m_jx=t_j0*t_i00+t_j1*t_i10;
		this.m_jy=t_j0*t_i1n10+t_j1*t_i1n0;
		return 0;
	}
	//<summary>
	//Concatenate this <see cref="GMatrix"/> with a parent transform given by its components, storing results in this Matrix
	//</summary>
	public final int p_InvConcat2(float t_parentM00,float t_parentM01,float t_parentM10,float t_parentM11,float t_parentWorldX,float t_parentWorldY){
		// Acts as p_InvConcat with a parent of ix M00, iy -M10, jx -M01, jy M11, x worldX and y
		// -worldY.
		float t_i0=this.m_ix;
		float t_i00=t_parentM00;
		float t_i1=this.m_iy;
		float t_i10=-t_parentM10;
		float t_j0=this.m_jx;
		float t_j1=this.m_jy;
		float t_k0=this.m_x;
		float t_k1=this.m_y;
		float t_k0n=t_k0*t_parentM00-t_k1*t_parentM01;
		float t_k1n=t_k0*t_i10+t_k1*t_parentM11;
		this.m_x=t_k0n+t_parentWorldX;
		this.m_y=t_k1n-t_parentWorldY;
		this.m_ix=t_i0*t_i00-t_i1*t_parentM01;
		this.m_iy=t_i0*t_i10+t_i1*t_parentM11;
		this.m_jx=t_j0*t_parentM00-t_j1*t_parentM01;
		this.m_jy=t_j0*t_i10+t_j1*t_parentM11;
		return 0;
	}
	//<summary>
	//Set the angle of this <see cref="GMatrix"/> to a specific angle of rotation
	//</summary>
	//<param name="t_a">Angle in degrees</param>
	public int p_SetAngle(float t_a){
		// Replaces the axes with a unit rotation, dropping any scale, while x and y are kept. 90
		// degrees gives ix about 0, iy -1, jx 1 and jy about 0.
		this.m_ix=(float)Math.cos((double)(bb_std_lang.D2R*t_a));
		this.m_iy=-(float)Math.sin((double)(bb_std_lang.D2R*t_a));
		this.m_jx=-this.m_iy;
		this.m_jy=this.m_ix;
		return 0;
	}
	public final int p_Concat2(c_Mat4 t_other,c_GMatrix t_child){
		return 0;
	}
	//<summary>
	//Rotate this <see cref="GMatrix"/> by a specific angle
	//</summary>
	//<param name="t_a">Angle in degrees</param>
	public int p_Rotate(float t_a){
		// Rotates both axes, keeping their lengths; the offset is untouched.
		float t_cosa=(float)Math.cos((double)(bb_std_lang.D2R*t_a));
		float t_sina=-(float)Math.sin((double)(bb_std_lang.D2R*t_a));
		float t_i0=this.m_ix;
		float t_i1=this.m_iy;
		this.m_ix=t_cosa*t_i0+t_sina*t_i1;
		this.m_iy=t_cosa*t_i1-t_sina*t_i0;
		t_i0=this.m_jx;
		t_i1=this.m_jy;
		this.m_jx=t_cosa*t_i0+t_sina*t_i1;
		this.m_jy=t_cosa*t_i1-t_sina*t_i0;
		return 0;
	}
	//<summary>
	//Get the angle of this <see cref="GMatrix"/>
	//</summary>
	//<returns>angle in degrees</returns>
	public float p_GetAngle(){
		// With a zero i axis the angle comes from the j axis; with both axes zero it is 0.
		if(this.m_ix==0.0f && this.m_iy==0.0f){
			if(this.m_jx==0.0f && this.m_jy==0.0f){
				return 0.0f;
			}else{
				return (float)(Math.atan2((double)(this.m_jx),(double)(this.m_jy))*bb_std_lang.R2D);
			}
		}else{
			// Reverses p_SetAngle: after p_SetAngle(90) this returns 90.
			return (float)(Math.atan2((double)(-this.m_iy),(double)(this.m_ix))*bb_std_lang.R2D);
		}
	}
	//<summary>
	//Scale the axes of this <see cref="GMatrix"/> in place
	//</summary>
	//<param name="t_scalei">i axis scale</param>
	//<param name="t_scalej">j axis scale</param>
	public int p_Scale(float t_scalei,float t_scalej){
		// Only the axes scale; the offset is unchanged.
		this.m_ix*=t_scalei;
		this.m_iy*=t_scalei;
		this.m_jx*=t_scalej;
		this.m_jy*=t_scalej;
		return 0;
	}
	//<summary>
	//Set this <see cref="GMatrix"/> to an identity <see cref="GMatrix"/>
	//</summary>
	public int p_SetIdentity(){
		this.m_ix=1.0f;
		this.m_iy=0.0f;
		this.m_jx=0.0f;
		this.m_jy=1.0f;
		this.m_x=0.0f;
		this.m_y=0.0f;
		return 0;
	}
	float m_ix=.0f;
	float m_iy=.0f;
	float m_jx=.0f;
	float m_jy=.0f;
	float m_x=.0f;
	float m_y=.0f;
}
