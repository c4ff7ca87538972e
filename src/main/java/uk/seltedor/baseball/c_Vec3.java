/*
 * Three-component float vector maths, with two styles of operation: in-place methods overwrite
 * this vector, and value-returning methods write their result into a pooled temporary from
 * m_AllocTmp instead of allocating. The temporaries come from the shared static array m__tmps,
 * indexed by the counter m__tmp. A temporary stays valid only until the counter, which m_SetTmps
 * can move back, hands the same slot out again. Callers must copy a temporary into their own
 * vector before that happens.
 */
package uk.seltedor.baseball;

final class c_Vec3 {
    float m_x = 0.0F;
    float m_y = 0.0F;
    float m_z = 0.0F;
    public final c_Vec3 m_Vec3_new() {
        return this;
    }
    public final c_Vec3 m_Vec3_new2(float t_x,float t_y,float t_z) {
        this.m_x=t_x;
        this.m_y=t_y;
        this.m_z=t_z;
        return this;
    }
    public final c_Vec3 m_Vec3_new3(c_Vec3 t_V) {
        this.m_x=t_V.m_x;
        this.m_y=t_V.m_y;
        this.m_z=t_V.m_z;
        return this;
    }
    public final void p_Subtract(c_Vec3 t_v) {
        this.m_x-=t_v.m_x;
        this.m_y-=t_v.m_y;
        this.m_z-=t_v.m_z;
    }
    public final void p_Minus4(c_Vec3 t_a,c_Vec3 t_b) {
        this.m_x=t_a.m_x-t_b.m_x;
        this.m_y=t_a.m_y-t_b.m_y;
        this.m_z=t_a.m_z-t_b.m_z;
    }
    public final void p_Plus4(c_Vec3 t_a,c_Vec3 t_b) {
        this.m_x=t_a.m_x+t_b.m_x;
        this.m_y=t_a.m_y+t_b.m_y;
        this.m_z=t_a.m_z+t_b.m_z;
    }
    /**
     * Writes v1 × v2 into this vector; the y term is the usual v1.z*v2.x - v1.x*v2.z written with
     * its factors swapped.
     */
    public final c_Vec3 p_Cross3(c_Vec3 t_v1,c_Vec3 t_v2) {
        this.m_x=t_v1.m_y*t_v2.m_z-t_v1.m_z*t_v2.m_y;
        this.m_y=t_v2.m_x*t_v1.m_z-t_v2.m_z*t_v1.m_x;
        this.m_z=t_v1.m_x*t_v2.m_y-t_v1.m_y*t_v2.m_x;
        return null;
    }
    /**
     * Returns this × v in a pooled temporary, leaving this vector unchanged.
     */
    public final c_Vec3 p_Cross2(c_Vec3 t_v) {
        return c_Vec3.m_Tmp2(this.m_y*t_v.m_z-this.m_z*t_v.m_y,this.m_z*t_v.m_x-this.m_x*t_v.m_z,this.m_x*t_v.m_y-this.m_y*t_v.m_x);
    }
    public final c_Vec3 p_Cross(float t_vx,float t_vy,float t_vz) {
        return c_Vec3.m_Tmp2(this.m_y*t_vz-this.m_z*t_vy,this.m_z*t_vx-this.m_x*t_vz,this.m_x*t_vy-this.m_y*t_vx);
    }
    public final void p_Subtract2(c_Vec3 t_a,c_Vec3 t_b) {
        this.m_x=t_a.m_x-t_b.m_x;
        this.m_y=t_a.m_y-t_b.m_y;
        this.m_z=t_a.m_z-t_b.m_z;
    }
    public final void p_Add12(c_Vec3 t_v) {
        this.m_x+=t_v.m_x;
        this.m_y+=t_v.m_y;
        this.m_z+=t_v.m_z;
    }
    public final void p_Add13(float t_vx,float t_vy,float t_vz) {
        this.m_x+=t_vx;
        this.m_y+=t_vy;
        this.m_z+=t_vz;
    }
    public final void p_AddScaled(c_Vec3 t_v,float t_s) {
        this.m_x+=t_v.m_x*t_s;
        this.m_y+=t_v.m_y*t_s;
        this.m_z+=t_v.m_z*t_s;
    }
    public final void p_Set24(float t_x,float t_y,float t_z) {
        this.m_x=t_x;
        this.m_y=t_y;
        this.m_z=t_z;
    }
    public final String p_ToString2() {
        return "Vec3("+String.valueOf(this.m_x)+","+String.valueOf(this.m_y)+","+String.valueOf(this.m_z)+")";
    }
    /**
     * When m_safeThread is nonzero, m_AllocTmp raises an error for any other thread id; zero
     * disables the check.
     */
    static c_Vec3 m_Zero;
    static c_Vec3 m_Unity;
    static int m_safeThread;
    /**
     * Builds a 256-slot array and fills slots from index 1 upward.
     */
    public static c_Vec3[] m_InitTmps() {
        c_Vec3[] t_v=new c_Vec3[256];
        for(int t_i=1;t_i<bb_std_lang.length(t_v);t_i=t_i+1){
            t_v[t_i]=(new c_Vec3().m_Vec3_new());
        }
        return t_v;
    }
    /**
     * Pool of temporaries and the index of the slot handed out last; m_AllocTmp pre-increments the
     * index before using it.
     */
    static c_Vec3[] m__tmps;
    static int m__tmp;
    /**
     * Sets the pool counter directly, so that later allocations reuse slots after t. Any temporary
     * obtained past that point will be overwritten.
     */
    public static int m_SetTmps(int t_t) {
        c_Vec3.m__tmp=t_t;
        return 0;
    }
    // Hands out the next pooled temporary, doubling the pool when it runs out.
    public static c_Vec3 m_AllocTmp() {
        if(c_Vec3.m_safeThread!=0 && BBThread.CurrentThreadId()!=c_Vec3.m_safeThread){
            bb_std_lang.error("Allocating temp Vec3 from outside safe thread: "+String.valueOf(c_Vec3.m_safeThread)+" "+String.valueOf(BBThread.CurrentThreadId()));
        }
        // Increment first, then grow: with 256 slots and the counter at 255 it becomes 256, the
        // array is resized to 512, slots 256 to 511 are filled with new vectors, and slot 256 is
        // returned.
        c_Vec3.m__tmp+=1;
        if(c_Vec3.m__tmp==bb_std_lang.length(c_Vec3.m__tmps)){
            c_Vec3[] t_=c_Vec3.m__tmps;
            c_Vec3.m__tmps=(c_Vec3[])bb_std_lang.resize(t_,bb_std_lang.length(t_)*2,c_Vec3.class);
            for(int t_i=c_Vec3.m__tmp;t_i<bb_std_lang.length(c_Vec3.m__tmps);t_i=t_i+1){
                c_Vec3.m__tmps[t_i]=(new c_Vec3().m_Vec3_new());
            }
        }
        return c_Vec3.m__tmps[c_Vec3.m__tmp];
    }
    /**
     * Same as m_Tmp2(0,0,0), giving a zeroed temporary.
     */
    public static c_Vec3 m_Tmp() {
        c_Vec3 t_v=c_Vec3.m_AllocTmp();
        t_v.m_x=0.0f;
        t_v.m_y=0.0f;
        t_v.m_z=0.0f;
        return t_v;
    }
    public static c_Vec3 m_Tmp2(float t_x,float t_y,float t_z) {
        c_Vec3 t_v=c_Vec3.m_AllocTmp();
        t_v.m_x=t_x;
        t_v.m_y=t_y;
        t_v.m_z=t_z;
        return t_v;
    }
    public static c_Vec3 m_Tmp3(c_Vec3 t_v) {
        c_Vec3 t_r=c_Vec3.m_AllocTmp();
        t_r.m_x=t_v.m_x;
        t_r.m_y=t_v.m_y;
        t_r.m_z=t_v.m_z;
        return t_r;
    }
    public final float p_Length2() {
        return (float)Math.sqrt(this.m_x*this.m_x+this.m_y*this.m_y+this.m_z*this.m_z);
    }
    public final float p_LengthSqrd() {
        return this.m_x*this.m_x+this.m_y*this.m_y+this.m_z*this.m_z;
    }
    /**
     * Normalises in place and returns the reciprocal of the old length, not the length: (3,4,0)
     * gives 1/5 = 0.2 and becomes (0.6,0.8,0).
     */
    public final float p_MakeNormal() {
        float t_length=1.0f/this.p_Length2();
        this.m_x*=t_length;
        this.m_y*=t_length;
        this.m_z*=t_length;
        return t_length;
    }
    /**
     * Divides each component by the squared length, so (2,0,0) becomes (0.5,0,0). A zero vector is
     * returned unchanged instead of dividing by zero.
     */
    public final void p_Reciprocate() {
        float t_length=this.m_x*this.m_x+this.m_y*this.m_y+this.m_z*this.m_z;
        if(t_length==0.0f){
            return;
        }
        this.m_x=this.m_x/t_length;
        this.m_y=this.m_y/t_length;
        this.m_z=this.m_z/t_length;
    }
    /**
     * Overwrites this with v1 + v2*s; unlike p_AddScaled, this vector's old value is not used.
     */
    public final void p_AddScaled2(c_Vec3 t_v1,c_Vec3 t_v2,float t_s) {
        this.m_x=t_v1.m_x+t_v2.m_x*t_s;
        this.m_y=t_v1.m_y+t_v2.m_y*t_s;
        this.m_z=t_v1.m_z+t_v2.m_z*t_s;
    }
    public final void p_SetScaled(c_Vec3 t_v,float t_s) {
        this.m_x=t_v.m_x*t_s;
        this.m_y=t_v.m_y*t_s;
        this.m_z=t_v.m_z*t_s;
    }
    public final void p_Set25(c_Vec3 t_v) {
        this.m_x=t_v.m_x;
        this.m_y=t_v.m_y;
        this.m_z=t_v.m_z;
    }
    public final void p_Scale2(float t_s) {
        this.m_x*=t_s;
        this.m_y*=t_s;
        this.m_z*=t_s;
    }
    public final void p_Scale3(float t_sx,float t_sy,float t_sz) {
        this.m_x*=t_sx;
        this.m_y*=t_sy;
        this.m_z*=t_sz;
    }
    /**
     * The Plus/Times/Minus/DividedBy family leave this vector untouched and return a pooled
     * temporary; the float-only overloads apply the scalar to all three components.
     */
    public final c_Vec3 p_Plus3(c_Vec3 t_v) {
        return c_Vec3.m_Tmp2(this.m_x+t_v.m_x,this.m_y+t_v.m_y,this.m_z+t_v.m_z);
    }
    public final c_Vec3 p_Plus2(float t_vx,float t_vy,float t_vz) {
        return c_Vec3.m_Tmp2(this.m_x+t_vx,this.m_y+t_vy,this.m_z+t_vz);
    }
    public final c_Vec3 p_Plus(float t_s) {
        return c_Vec3.m_Tmp2(this.m_x+t_s,this.m_y+t_s,this.m_z+t_s);
    }
    public final c_Vec3 p_PlusScaled(c_Vec3 t_v,float t_s) {
        return c_Vec3.m_Tmp2(this.m_x+t_v.m_x*t_s,this.m_y+t_v.m_y*t_s,this.m_z+t_v.m_z*t_s);
    }
    public final c_Vec3 p_Times3(c_Vec3 t_v) {
        return c_Vec3.m_Tmp2(this.m_x*t_v.m_x,this.m_y*t_v.m_y,this.m_z*t_v.m_z);
    }
    public final c_Vec3 p_Times2(float t_vx,float t_vy,float t_vz) {
        return c_Vec3.m_Tmp2(this.m_x*t_vx,this.m_y*t_vy,this.m_z*t_vz);
    }
    public final c_Vec3 p_Times(float t_s) {
        return c_Vec3.m_Tmp2(this.m_x*t_s,this.m_y*t_s,this.m_z*t_s);
    }
    public final c_Vec3 p_Minus3(c_Vec3 t_v) {
        return c_Vec3.m_Tmp2(this.m_x-t_v.m_x,this.m_y-t_v.m_y,this.m_z-t_v.m_z);
    }
    public final c_Vec3 p_Minus2(float t_vx,float t_vy,float t_vz) {
        return c_Vec3.m_Tmp2(this.m_x-t_vx,this.m_y-t_vy,this.m_z-t_vz);
    }
    public final c_Vec3 p_Minus(float t_s) {
        return c_Vec3.m_Tmp2(this.m_x-t_s,this.m_y-t_s,this.m_z-t_s);
    }
    public final float p_Dot2(c_Vec3 t_v) {
        return this.m_x*t_v.m_x+this.m_y*t_v.m_y+this.m_z*t_v.m_z;
    }
    public final float p_Dot(float t_vx,float t_vy,float t_vz) {
        return this.m_x*t_vx+this.m_y*t_vy+this.m_z*t_vz;
    }
    public final c_Vec3 p_DividedBy3(c_Vec3 t_v) {
        return c_Vec3.m_Tmp2(this.m_x/t_v.m_x,this.m_y/t_v.m_y,this.m_z/t_v.m_z);
    }
    public final c_Vec3 p_DividedBy2(float t_vx,float t_vy,float t_vz) {
        return c_Vec3.m_Tmp2(this.m_x/t_vx,this.m_y/t_vy,this.m_z/t_vz);
    }
    public final c_Vec3 p_DividedBy(float t_s) {
        return c_Vec3.m_Tmp2(this.m_x/t_s,this.m_y/t_s,this.m_z/t_s);
    }
    /**
     * Unlike p_MakeNormal, returns the unit vector in a temporary and leaves this vector as it
     * was.
     */
    public final c_Vec3 p_Normalize() {
        float t_length=this.p_Length2();
        return c_Vec3.m_Tmp2(this.m_x/t_length,this.m_y/t_length,this.m_z/t_length);
    }
    /**
     * Moves this vector a fraction s of the way toward v: s=0 leaves it, s=1 copies v, and s=0.5
     * from (0,0,0) to (2,4,6) gives (1,2,3).
     */
    public final int p_BlendTo(c_Vec3 t_v,float t_s) {
        this.m_x=this.m_x+(t_v.m_x-this.m_x)*t_s;
        this.m_y=this.m_y+(t_v.m_y-this.m_y)*t_s;
        this.m_z=this.m_z+(t_v.m_z-this.m_z)*t_s;
        return 0;
    }
}
