/*
 * Quaternion rotation maths: it builds quaternions from Euler angles in degrees, takes Hamilton
 * products, rotates vectors, integrates angular velocity and converts back to Euler angles or a
 * 4x4 matrix. Most results are not new objects but slots from a shared static pool handed out by
 * allocTmp, so a result stays valid only until setTmps rewinds the counter and that slot is
 * reused. The addScaled helpers instead accumulate into a caller-owned float array laid out x, y,
 * z, w. inverse is the one operation that allocates a fresh heap object.
 */
package uk.seltedor.baseball;

class Quaternion {

  // Fields
  static Quaternion identity;
  /**
   * x, y, z form the vector part and w the scalar part, as the product formulas use them; a fresh
   * instance is all zeros.
   */
  float x = 0.0f;
  float y = 0.0f;
  float z = 0.0f;
  float w = 0.0f;

  /**
   * Adds scale times the four floats at srcOffset into the four at dstOffset, in place and without
   * normalizing. For dst (0,0,0,1), src (0,0,0,-1) and scale 0.5 the dot product is -1, so the
   * branch subtracts and w becomes 1.5 rather than 0.5. Always returns 0.
   */
  public static int addScaledInPlace(float[] dst, int dstOffset, float[] src, int srcOffset, float scale) {
    float dst2=dst[dstOffset];
    int dstOffset2=dstOffset+1;
    float dst3=dst[dstOffset2];
    int dstOffset3=dstOffset2+1;
    float dst4=dst[dstOffset3];
    int dstOffset4=dstOffset3+1;
    float dst5=dst[dstOffset4];
    float src2=src[srcOffset];
    int srcOffset2=srcOffset+1;
    float src3=src[srcOffset2];
    int srcOffset3=srcOffset2+1;
    float src4=src[srcOffset3];
    int srcOffset4=srcOffset3+1;
    float src5=src[srcOffset4];
    float w = src5 * scale;
    float f = dst2 * src2;
    float f2 = dst3 * src3;
    // The dot product uses dst as it was before this call, since the writes happen only
    // afterwards.
    float x = (dst5 * src5) + f + f2 + (dst4 * src4);
    // Negative dot product: subtract so both quaternions stay in the same hemisphere
    if (x < 0.0f) {
      dst2 -= src2 * scale;
      dst3 -= src3 * scale;
      dst4 -= src4 * scale;
      dst5 -= w;
    } else {
      dst2 += src2 * scale;
      dst3 += src3 * scale;
      dst4 += src4 * scale;
      dst5 += w;
    }
    dst[dstOffset] = dst2;
    dst[dstOffset2] = dst3;
    dst[dstOffset3] = dst4;
    dst[dstOffset4] = dst5;
    return 0;
  }

  /**
   * Does the same as addScaledInPlace, but reads the source from a Quaternion's fields in x, y, z,
   * w order.
   */
  public static int addScaledInPlaceQuat(float[] dst, int dstOffset, Quaternion src, float scale) {
    float dst2=dst[dstOffset];
    int dstOffset2=dstOffset+1;
    float dst3=dst[dstOffset2];
    int dstOffset3=dstOffset2+1;
    float dst4=dst[dstOffset3];
    int dstOffset4=dstOffset3+1;
    float dst5=dst[dstOffset4];
    float src2=src.x;
    float src3=src.y;
    float src4=src.z;
    float src5=src.w;
    float w = src5 * scale;
    float f = dst2 * src2;
    float f2 = dst3 * src3;
    float x = (dst5 * src5) + f + f2 + (dst4 * src4);
    if (x < 0.0f) {
      dst2 -= src2 * scale;
      dst3 -= src3 * scale;
      dst4 -= src4 * scale;
      dst5 -= w;
    } else {
      dst2 += src2 * scale;
      dst3 += src3 * scale;
      dst4 += src4 * scale;
      dst5 += w;
    }
    dst[dstOffset] = dst2;
    dst[dstOffset2] = dst3;
    dst[dstOffset3] = dst4;
    dst[dstOffset4] = dst5;
    return 0;
  }

  // Static methods
  static Quaternion[] tmpPool=null;
  
  /**
   * Index of the pool slot handed out most recently; allocTmp increments it before use.
   */
  static int tmp;
  
  static int tmpLen;
  
  /**
   * Id of the only thread allowed to allocate temporaries; 0 turns the check off.
   */
  static int safeThread;
  
  /**
   * Returns the next pool slot. When the counter reaches the pool length, the pool grows by 256
   * and the new slots from the counter onward are filled. For example, with tmpLen 256 and tmp 255
   * the counter becomes 256, the pool grows to 512, and slot 256 is returned. A call from another
   * thread is only reported, not refused.
   */
  public static Quaternion allocTmp() {
    if(Quaternion.safeThread!=0 && BBThread.CurrentThreadId()!=Quaternion.safeThread) {
      bb_std_lang.error("Allocating temp Quaternion from outside safe thread: "+String.valueOf(Quaternion.safeThread)+" "+String.valueOf(BBThread.CurrentThreadId()));
    }
    Quaternion.tmp=Quaternion.tmp+1;
    if(Quaternion.tmp==Quaternion.tmpLen) {
      Quaternion.tmpLen=Quaternion.tmpLen+256;
      Quaternion.tmpPool=(Quaternion[])bb_std_lang.resize(Quaternion.tmpPool,Quaternion.tmpLen,Quaternion.class);
      for(int i=Quaternion.tmp;i<Quaternion.tmpLen;i=i+1) {
        Quaternion.tmpPool[i]=new Quaternion().init();
      }
    }
    return Quaternion.tmpPool[Quaternion.tmp];
  }

  /**
   * Each angle is halved and scaled by D2R; v.y drives the first sine/cosine pair, v.x the second
   * and v.z the third. Input (0,0,0) gives w=1 with x, y and z all 0, the identity. The normalize
   * call removes float drift.
   */
  public static Quaternion fromEuler(Vec3 v) {
    Quaternion q = allocTmp();
    float coshrx = (float)Math.cos((v.y * 0.5f) * bb_std_lang.D2R);
    float sinhrx = (float) Math.sin((v.y * 0.5f) * bb_std_lang.D2R);
    float coshry = (float) Math.cos((v.x * 0.5f) * bb_std_lang.D2R);
    float sinhry = (float) Math.sin((v.x * 0.5f) * bb_std_lang.D2R);
    float coshrz = (float) Math.cos((v.z * 0.5f) * bb_std_lang.D2R);
    float sinhrz = (float) Math.sin((v.z * 0.5f) * bb_std_lang.D2R);
    q.w = (coshrx * coshry * coshrz) + (sinhrx * sinhry * sinhrz);
    q.x = (coshrx * sinhry * coshrz) + (sinhrx * coshry * sinhrz);
    q.y = (sinhrx * coshry * coshrz) - (coshrx * sinhry * sinhrz);
    q.z = (coshrx * coshry * sinhrz) - (sinhrx * sinhry * coshrz);
    q.normalize();
    return q;
  }

  /**
   * Sets tmpLen to 256 and returns a new array of initialized instances.
   */
  public static Quaternion[] initTmps() {
    Quaternion.tmpLen=256;
    Quaternion[] pool=new Quaternion[Quaternion.tmpLen];
    for(int i=0;i<Quaternion.tmpLen;i=i+1) {
      pool[i]=new Quaternion().init();
    }
    return pool;
  }

  /**
   * allocTmp increments before returning a slot, so after setTmps(n) the next slot handed out is
   * n+1.
   */
  public static int setTmps(int tmp) {
    Quaternion.tmp=tmp;
    return 0;
  }

  public static Quaternion tmpCopy(Quaternion q) {
    Quaternion out = allocTmp();
    out.x = q.x;
    out.y = q.y;
    out.z = q.z;
    out.w = q.w;
    return out;
  }

  public static Quaternion tmpOf(float x, float y, float z, float w) {
    Quaternion out = allocTmp();
    out.x = x;
    out.y = y;
    out.z = z;
    out.w = w;
    return out;
  }

  /**
   * Leaves the fields as they are, so a fresh instance stays all zeros.
   */
  public final Quaternion init() {
    return this;
  }

  // Constructor
  public final Quaternion init(float x, float y, float z, float w) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
    return this;
  }

  // Methods
  public final Quaternion applyAngularVelocity(Vec3 velocity, float deltaTime) {
    Quaternion spin = tmpOf(velocity.x * deltaTime, velocity.y * deltaTime, velocity.z * deltaTime, 0.0f).multiply(this);
    spin.x *= 0.5f;
    spin.y *= 0.5f;
    spin.z *= 0.5f;
    spin.w *= 0.5f;
    spin.x += this.x;
    spin.y += this.y;
    spin.z += this.z;
    spin.w += this.w;
    spin.normalize();
    return spin;
  }

  /**
   * Returns the conjugate, which is the inverse only for a unit quaternion; being heap-allocated,
   * it is not overwritten by pool reuse.
   */
  public final Quaternion inverse() {
	return new Quaternion().init(-this.x,-this.y,-this.z,this.w);
  }

  public final Quaternion multiply(Quaternion q) {
	return multiplyComponents(q.x,q.y,q.z,q.w);
  }
  
  /**
   * Hamilton product with this quaternion on the left, written into a pooled slot.
   */
  public final Quaternion multiplyComponents(float x, float y, float z, float w) {
    Quaternion out = allocTmp();
    out.x = (this.x * w) + (this.y * z) - (this.z * y) + (this.w * x);
    out.y = -(this.x * z) + (this.y * w) + (this.z * x) + (this.w * y);
    out.z = (this.x * y) - (this.y * x) + (this.z * w) + (this.w * z);
    out.w = -(this.x * x) - (this.y * y) - (this.z * z) + (this.w * w);
    return out;
  }

  /**
   * The w term of the final product is not computed, since it is zero for a unit quaternion.
   */
  public final Vec3 multiplyVec3(Vec3 v) {
    // q * v
    float uvX = this.w * v.x + this.y * v.z - this.z * v.y;
    float uvY = this.w * v.y + this.z * v.x - this.x * v.z;
    float uvZ = this.w * v.z + this.x * v.y - this.y * v.x;
    float uvW = -this.x * v.x - this.y * v.y - this.z * v.z;
    // (q * v) * conjugate(q)
    Vec3 out = Vec3.allocTmp();
    out.x = this.w * uvX + -this.x * uvW + -this.z * uvY - -this.y * uvZ;
    out.y = this.w * uvY + -this.y * uvW + -this.x * uvZ - -this.z * uvX;
    out.z = uvZ * this.w + uvW * -this.z + uvX * -this.y - uvY * -this.x;
    return out;
  }

  /**
   * A zero-length input stays all zeros instead of dividing by zero. For example, (0,0,3,4) has
   * squared length 25, so each part is scaled by 1/5 to give (0,0,0.6,0.8).
   */
  public final Quaternion normalize() {
    float x = this.x;
    float y = this.y;
    float z = this.z;
    float w = this.w;
    float l = (x * x) + (y * y) + (z * z) + (w * w);
    if (l == 0.0f) {
      this.x = 0.0f;
      this.y = 0.0f;
      this.z = 0.0f;
      this.w = 0.0f;
    } else {
      l = 1.0f / (float)Math.sqrt(l);
      this.x *= l;
      this.y *= l;
      this.z *= l;
      this.w *= l;
    }
    return this;
  }

  /**
   * Computes p + w*t + cross(xyz, t), where t = 2*cross(xyz, p); this is a valid rotation only for
   * a unit quaternion. The identity makes t zero, so it returns a pooled copy of p.
   */
  public final Vec3 rotateVector(Vec3 p) {
    float cross_x = (this.y * p.z - this.z * p.y) * 2.0f;
    float cross_y = (this.z * p.x - this.x * p.z) * 2.0f;
    float cross_z = (this.x * p.y - this.y * p.x) * 2.0f;
    return Vec3.tmpOf(p.x + this.w * cross_x + (this.y * cross_z - this.z * cross_y), p.y + this.w * cross_y + (this.z * cross_x - this.x * cross_z), p.z + this.w * cross_z + (this.x * cross_y - this.y * cross_x));
  }

  public final int set(float x, float y, float z, float w) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
    return 0;
  }

  public final void set(Quaternion q) {
    x = q.x;
    y = q.y;
    z = q.z;
    w = q.w;
  }

  /**
   * Results are in degrees via R2D; Math.asin gives NaN when r21 is outside [-1,1].
   */
  public final Vec3 threeAxisRot(float r11, float r12, float r21, float r31, float r32) {
    Vec3 out = Vec3.allocTmp();
    out.z = (float)(Math.atan2(r31, r32) * bb_std_lang.R2D);
    out.x = (float)(Math.asin(r21) * bb_std_lang.R2D);
    out.y = (float)(Math.atan2(r11, r12) * bb_std_lang.R2D);
    return out;
  }

  /**
   * For the identity the arguments are (0,1,0,0,1), so every angle comes out 0.
   */
  public final Vec3 toEuler() {
	return threeAxisRot(2*(x*z + w*y),w*w - x*x - y*y + z*z,-2*(y*z - w*x),2*(x*y + w*z),w*w - x*x + y*y - z*z);
  }

  /**
   * Builds the rotation basis of a unit quaternion with zero translation and transW 1; the
   * identity gives a diagonal of ones.
   */
  public final c_Mat4 toMatrix() {
	c_Mat4 out = c_Mat4.allocTmp();
        float xx, xy, xz, xw, yy, yz, yw, zz, zw;
        
        xx = this.x * this.x;
        xy = this.x * this.y;
        xz = this.x * this.z;
        xw = this.x * this.w;

        yy = this.y * this.y;
        yz = this.y * this.z;
        yw = this.y * this.w;

        zz = this.z * this.z;
        zw = this.z * this.w;
        
        out.basisIX  = 1 - 2 * ( yy + zz );
        out.basisJX  =     2 * ( xy - zw );
        out.basisKX  =     2 * ( xz + yw );

        out.basisIY  =     2 * ( xy + zw );
        out.basisJY  = 1 - 2 * ( xx + zz );
        out.basisKY  =     2 * ( yz - xw );

        out.basisIZ  =     2 * ( xz - yw );
        out.basisJZ  =     2 * ( yz + xw );
        out.basisKZ  = 1 - 2 * ( xx + yy );
        
        out.transX  = 0;
        out.transY  = 0;
        out.transZ  = 0;
        out.transW  = 1;

        out.basisIW  = 0;
        out.basisJW  = 0;
        out.basisKW  = 0;
	return out;
  }

}
