/*
 * Quaternion math on x, y, z, w, backed by a static pool of temporary instances. Most operations
 * return a pooled object from m_AllocTmp rather than a new one, so a kept result must be copied,
 * for example with p_Set35, before m_SetTmps rewinds the index and the slot is reused. The pool
 * grows in steps of 256 and can be restricted to one thread id. Helpers also add quaternions into
 * flat float arrays and convert to and from Euler degrees, rotated vectors and 4x4 matrices.
 */
package uk.seltedor.baseball;

class c_Quaternion{
    float m_x=0.0f;
    float m_y=0.0f;
    float m_z=0.0f;
    float m_w=0.0f;
    /**
     * Adds t times the quaternion at s[sp..sp+3] into d[dp..dp+3], both laid out x, y, z, w. A
     * negative 4D dot product means the two lie in opposite hemispheres, and since q and -q are
     * the same rotation the increment is subtracted instead. With d=(0,0,0,1), s=(0,0,0,-1) and
     * t=0.5, the dot is -1, so w becomes 1-(-0.5)=1.5. The sum is not normalized.
     */
    public static int m_AddScaledInPlace(float[] d,int dp,float[] s,int sp,float t){
        float px=d[dp];
        float py=d[dp+1];
        float pz=d[dp+2];
        float p0=d[dp+3];
        float ix=s[sp];
        float iy=s[sp+1];
        float iz=s[sp+2];
        float i0=s[sp+3];
        float s2=i0*t;
        float p22;
        float px2;
        float py2;
        float pz2;
        if(p0*i0+px*ix+py*iy+pz*iz<0.0f){
            p22=p0-s2;
            px2=px-ix*t;
            py2=py-iy*t;
            pz2=pz-iz*t;
        }else{
            p22=p0+s2;
            px2=px+ix*t;
            py2=py+iy*t;
            pz2=pz+iz*t;
        }
        d[dp]=px2;
        d[dp+1]=py2;
        d[dp+2]=pz2;
        d[dp+3]=p22;
        return 0;
    }
    /**
     * Same accumulation as m_AddScaledInPlace, but the increment comes from a Quaternion object.
     */
    public static int m_AddScaledInPlace2(float[] d,int p,c_Quaternion q,float t){
        float px=d[p];
        float py=d[p+1];
        float pz=d[p+2];
        float p0=d[p+3];
        float ix=q.m_x;
        float iy=q.m_y;
        float iz=q.m_z;
        float i0=q.m_w;
        float s2=i0*t;
        float p22;
        float px2;
        float py2;
        float pz2;
        if(p0*i0+px*ix+py*iy+pz*iz<0.0f){
            p22=p0-s2;
            px2=px-ix*t;
            py2=py-iy*t;
            pz2=pz-iz*t;
        }else{
            p22=p0+s2;
            px2=px+ix*t;
            py2=py+iy*t;
            pz2=pz+iz*t;
        }
        d[p]=px2;
        d[p+1]=py2;
        d[p+2]=pz2;
        d[p+3]=p22;
        return 0;
    }
    static c_Quaternion m_Identity;
    static int m__tmp;
    static int m__tmplen;
    static c_Quaternion[] m__tmps;
    static int m_safeThread;
    /**
     * Builds the initial 256 pooled instances. Because m_AllocTmp increments the index before
     * reading, slot 0 is never handed out.
     */
    public static c_Quaternion[] m_InitTmps(){
        int i;
        c_Quaternion[] t;
        m__tmplen=256;
        t=new c_Quaternion[m__tmplen];
        for(i=0;i<m__tmplen;i=i+1){
            t[i]=(new c_Quaternion()).m_Quaternion_new();
        }
        return t;
    }
    public final c_Quaternion m_Quaternion_new(){
        return this;
    }
    public final c_Quaternion m_Quaternion_new2(float v1,float v2,float v3,float v4){
        m_x=v1;
        m_y=v2;
        m_z=v3;
        m_w=v4;
        return this;
    }
    public static c_Quaternion m_AllocTmp(){
        // The thread check applies only when m_safeThread is non-zero.
        if(m_safeThread!=0 && BBThread.CurrentThreadId()!=m_safeThread){
            bb_std_lang.error("Allocating temp Quaternion from outside safe thread: "+String.valueOf(m_safeThread)+" "+String.valueOf(BBThread.CurrentThreadId()));
        }
        m__tmp+=1;
        // When the index reaches the length, the pool grows by 256 and only the new slots are
        // filled. At m__tmp=256 the length becomes 512, slots 256 to 511 get fresh objects, and
        // slot 256 is returned.
        if(m__tmp==m__tmplen){
            m__tmplen+=256;
            m__tmps=(c_Quaternion[])bb_std_lang.resize(m__tmps,m__tmplen,c_Quaternion.class);
            int i=m__tmp;
            while(i<m__tmplen){
                m__tmps[i]=(new c_Quaternion()).m_Quaternion_new();
                i+=1;
            }
        }
        return m__tmps[m__tmp];
    }
    /**
     * Takes Euler angles in degrees and halves each one: y drives c1/s1, x drives c2/s2 and z
     * drives c3/s3. Euler (0,0,0) gives w=1 and x=y=z=0. The pooled result is normalized before it
     * is returned.
     */
    public static c_Quaternion m_FromEuler(c_Vec3 euler){
        c_Quaternion result=m_AllocTmp();
        float c1=(float)(Math.cos(euler.m_y*0.5f*bb_std_lang.D2R));
        float s1=(float)(Math.sin(euler.m_y*0.5f*bb_std_lang.D2R));
        float c2=(float)(Math.cos(euler.m_x*0.5f*bb_std_lang.D2R));
        float s2=(float)(Math.sin(euler.m_x*0.5f*bb_std_lang.D2R));
        float c3=(float)(Math.cos(euler.m_z*0.5f*bb_std_lang.D2R));
        float s3=(float)(Math.sin(euler.m_z*0.5f*bb_std_lang.D2R));
        result.m_w=c1*c2*c3+s1*s2*s3;
        result.m_x=c1*s2*c3+s1*c2*s3;
        result.m_y=s1*c2*c3-c1*s2*s3;
        result.m_z=c1*c2*s3-s1*s2*c3;
        result.p_Normalize();
        return result;
    }
    /**
     * Hamilton product this*q2, written into a pooled temp so neither operand changes.
     */
    public final c_Quaternion p_Multiply(c_Quaternion q2){
        c_Quaternion r=m_AllocTmp();
        r.m_x=m_x*q2.m_w+m_y*q2.m_z-m_z*q2.m_y+q2.m_x*m_w;
        r.m_y=-m_x*q2.m_z+m_y*q2.m_w+m_z*q2.m_x+q2.m_y*m_w;
        r.m_z=m_x*q2.m_y-m_y*q2.m_x+m_z*q2.m_w+q2.m_z*m_w;
        r.m_w=-m_x*q2.m_x-m_y*q2.m_y-m_z*q2.m_z+m_w*q2.m_w;
        return r;
    }
    /**
     * Same product as p_Multiply, with q2 given as separate components.
     */
    public final c_Quaternion p_Multiply2(float q2x,float q2y,float q2z,float q2w){
        c_Quaternion r=m_AllocTmp();
        r.m_x=m_x*q2w+m_y*q2z-m_z*q2y+q2x*m_w;
        r.m_y=-m_x*q2z+m_y*q2w+m_z*q2x+q2y*m_w;
        r.m_z=m_x*q2y-m_y*q2x+m_z*q2w+q2z*m_w;
        r.m_w=-m_x*q2x-m_y*q2y-m_z*q2z+m_w*q2w;
        return r;
    }
    /**
     * Rotates q2 by computing this*(q2,0) and then multiplying by the conjugate. The result equals
     * a true rotation only for a unit quaternion, and it is returned as a pooled Vec3.
     */
    public final c_Vec3 p_Multiply3(c_Vec3 q2){
        float rw=-m_x*q2.m_x-m_y*q2.m_y-m_z*q2.m_z;
        float rx=m_w*q2.m_x+m_y*q2.m_z-m_z*q2.m_y;
        float ry=m_w*q2.m_y+m_z*q2.m_x-m_x*q2.m_z;
        float rz=m_w*q2.m_z+m_x*q2.m_y-m_y*q2.m_x;
        c_Vec3 result=c_Vec3.m_AllocTmp();
        result.m_x=m_w*rx+(-m_x)*rw+(-m_z)*ry-(-m_y)*rz;
        result.m_y=m_w*ry+(-m_y)*rw+(-m_x)*rz-(-m_z)*rx;
        result.m_z=m_w*rz+(-m_z)*rw+(-m_y)*rx-(-m_x)*ry;
        return result;
    }
    /**
     * A zero-length quaternion stays all zero instead of being divided by zero. The method returns
     * this so calls can be chained.
     */
    public final c_Quaternion p_Normalize(){
        float w=m_x*m_x+m_y*m_y+m_z*m_z+m_w*m_w;
        if(w==0.0f){
            m_x=0.0f;
            m_y=0.0f;
            m_z=0.0f;
            m_w=0.0f;
        }else{
            w=1.0f/(float)(Math.sqrt(w));
            m_x*=w;
            m_y*=w;
            m_z*=w;
            m_w*=w;
        }
        return this;
    }
    /**
     * Integrates angular velocity v over time t as this + 0.5*(v*t,0)*this, then normalizes into a
     * pooled temp and leaves this unchanged. For the identity with v=(0,0,2) and t=0.1, the
     * product is (0,0,0.2,0), halving gives (0,0,0.1,0), and the sum (0,0,0.1,1) normalizes to
     * about (0,0,0.0995,0.995).
     */
    public final c_Quaternion p_ApplyAngularVelocity(c_Vec3 v,float t){
        c_Quaternion tmp=m_Tmp2(v.m_x*t,v.m_y*t,v.m_z*t,0.0f).p_Multiply(this);
        float _x0n=tmp.m_x*0.5f;
        float _y0n=tmp.m_y*0.5f;
        float _z0n=tmp.m_z*0.5f;
        float _w0n=tmp.m_w*0.5f;
        tmp.m_x=_x0n+m_x;
        tmp.m_y=_y0n+m_y;
        tmp.m_z=_z0n+m_z;
        tmp.m_w=_w0n+m_w;
        tmp.p_Normalize();
        return tmp;
    }
    public static c_Quaternion m_Tmp(c_Quaternion a){
        c_Quaternion tmp=m_AllocTmp();
        tmp.m_x=a.m_x;
        tmp.m_y=a.m_y;
        tmp.m_z=a.m_z;
        tmp.m_w=a.m_w;
        return tmp;
    }
    public static c_Quaternion m_Tmp2(float x,float y,float z,float w){
        c_Quaternion tmp=m_AllocTmp();
        tmp.m_x=x;
        tmp.m_y=y;
        tmp.m_z=z;
        tmp.m_w=w;
        return tmp;
    }
    /**
     * Returns the conjugate as a new heap object, not a pooled one. The conjugate is the true
     * inverse only for a unit quaternion.
     */
    public final c_Quaternion p_Inverse(){
        return (new c_Quaternion()).m_Quaternion_new2(-m_x,-m_y,-m_z,m_w);
    }
    /**
     * Rewinds the pool so the next m_AllocTmp hands out slot n+1 again.
     */
    public static int m_SetTmps(int n){
        m__tmp=n;
        return 0;
    }
    /**
     * Uses the form t = 2*(q.xyz x v), v' = v + w*t + q.xyz x t, which assumes a unit quaternion
     * and returns a pooled Vec3.
     */
    public final c_Vec3 p_RotateVector(c_Vec3 vec){
        float tx=(m_y*vec.m_z-m_z*vec.m_y)*2.0f;
        float ty=(m_z*vec.m_x-m_x*vec.m_z)*2.0f;
        float tz=(m_x*vec.m_y-m_y*vec.m_x)*2.0f;
        return c_Vec3.m_Tmp2(vec.m_x+m_w*tx+(m_y*tz-m_z*ty),vec.m_y+m_w*ty+(m_z*tx-m_x*tz),vec.m_z+m_w*tz+(m_x*ty-m_y*tx));
    }
    public final int p_Set26(float x,float y,float z,float w){
        m_x=x;
        m_y=y;
        m_z=z;
        m_w=w;
        return 0;
    }
    public final void p_Set35(c_Quaternion a){
        m_x=a.m_x;
        m_y=a.m_y;
        m_z=a.m_z;
        m_w=a.m_w;
    }
    /**
     * Builds Euler degrees from rotation-matrix terms: z from atan2(r31,r32), x from asin(r21) and
     * y from atan2(r11,r12).
     */
    public final c_Vec3 p_ThreeAxisRot(float r11,float r12,float r21,float r31,float r32){
        c_Vec3 result=c_Vec3.m_AllocTmp();
        result.m_z=(float)(Math.atan2(r31,r32)*bb_std_lang.R2D);
        result.m_x=(float)(Math.asin(r21)*bb_std_lang.R2D);
        result.m_y=(float)(Math.atan2(r11,r12)*bb_std_lang.R2D);
        return result;
    }
    /**
     * For the identity the terms are r11=0, r12=1, r21=0, r31=0 and r32=1, which give Euler
     * (0,0,0).
     */
    public final c_Vec3 p_ToEuler(){
        return p_ThreeAxisRot((m_x*m_z+m_w*m_y)*2.0f,m_w*m_w-m_x*m_x-m_y*m_y+m_z*m_z,(m_y*m_z-m_w*m_x)*-2.0f,(m_x*m_y+m_w*m_z)*2.0f,m_w*m_w-m_x*m_x+m_y*m_y-m_z*m_z);
    }
    /**
     * Fills the rotation part of a pooled Mat4 from a unit quaternion and sets the translation to
     * zero with tw=1.
     */
    public final c_Mat4 p_ToMatrix(){
        c_Mat4 result=c_Mat4.m_AllocTmp();
        float xx=m_x*m_x;
        float xy=m_x*m_y;
        float xz=m_x*m_z;
        float xw=m_x*m_w;
        float yy=m_y*m_y;
        float yz=m_y*m_z;
        float yw=m_y*m_w;
        float zz=m_z*m_z;
        float zw=m_z*m_w;
        result.m_ix=1.0f-2.0f*(yy+zz);
        result.m_jx=2.0f*(xy-zw);
        result.m_kx=2.0f*(xz+yw);
        result.m_iy=2.0f*(xy+zw);
        result.m_jy=1.0f-2.0f*(zz+xx);
        result.m_ky=2.0f*(yz-xw);
        result.m_iz=2.0f*(xz-yw);
        result.m_jz=2.0f*(yz+xw);
        result.m_kz=1.0f-2.0f*(xx+yy);
        result.m_tx=0.0f;
        result.m_ty=0.0f;
        result.m_tz=0.0f;
        result.m_tw=1.0f;
        result.m_iw=0.0f;
        result.m_jw=0.0f;
        result.m_kw=0.0f;
        return result;
    }
}
