package uk.seltedor.baseball;

final class Matrix4 {
    
    static int tmpIndex;
    static Matrix4[] tmpPool;
    static int safeThread;
	
	float basisIX = 0.0F;
	float basisJY = 0.0F;
	float basisKZ = 0.0F;
	float transW = 0.0F;
	// Storage indexes correspond like this:
	//     |< I >  |< J >  |< K >  | T |
	// ----+-------+-------+-------+---+
	//  x: |   0       4       8   | 12|
	//  y: |   1       5       9   | 13|
	//  z: |   2       6       10  | 14|
	//  w: |   3       7       11  | 15|
	float basisIY = 0.0F;
	float basisIZ = 0.0F;
	float basisIW = 0.0F;
	float basisJX = 0.0F;
	float basisJZ = 0.0F;
	float basisJW = 0.0F;
	float basisKX = 0.0F;
	float basisKY = 0.0F;
	float basisKW = 0.0F;
	
	float transX = 0.0F;
	float transY = 0.0F;
	float transZ = 0.0F;
	
	int instanceId = -1;
	
	// Temporary matrices come from a shared pool that doubles in size when exhausted.
	public static Matrix4 allocTmp() {
		// A safeThread of 0 turns the thread check off. Any other value restricts pool use to that
		// one thread, because the index and pool are shared without locking.
		if(Matrix4.safeThread!=0 && BBThread.CurrentThreadId()!=Matrix4.safeThread) {
			bb_std_lang.error("Allocating temp Mat4 from outside safe thread: " + String.valueOf(Matrix4.safeThread) + " " + String.valueOf(BBThread.CurrentThreadId()));
		}
		Matrix4.tmpIndex += 1;
		// Growth happens when the index reaches the current length. For example, on a 256-slot
		// pool, index 256 grows the pool to 512. Only slots from the current index upward are
		// filled with new matrices, so the existing entries keep their objects.
		if(Matrix4.tmpIndex==bb_std_lang.length(Matrix4.tmpPool)) {
			Matrix4[] oldPool = Matrix4.tmpPool;
			Matrix4.tmpPool = (Matrix4[])bb_std_lang.resize(oldPool, bb_std_lang.length(oldPool) * 2, Matrix4.class);
			for(int i = Matrix4.tmpIndex;i < bb_std_lang.length(Matrix4.tmpPool);i = i + 1) {
				Matrix4.tmpPool[i] = new Matrix4().init();
			}
		}
		return Matrix4.tmpPool[Matrix4.tmpIndex];
	}
	
	public static Matrix4[] initTmps() {
		// This builds the starting pool of 256 identity matrices. Each one is created fresh so
		// that init() starts from all-zero fields.
		Matrix4[] mats = new Matrix4[256];
		for(int i = 0;i < bb_std_lang.length(mats);i = i + 1) {
			mats[i] = new Matrix4().init();
		}
		return mats;
	}
	
	/**
	 * Moving the index back lets every temporary handed out past that point be reused. Any
	 * references still held to them will see their values overwritten.
	 */
	public static int setTmps(int index) {
		Matrix4.tmpIndex = index;
		return 0;
	}
	
	public static Matrix4 tmp() {
		// All 16 fields are written because a pooled matrix still holds stale values. Setting only
		// the diagonal, as init() does, would leave old off-diagonal data in place.
		Matrix4 mat;
		mat = allocTmp();
		mat.basisIX = 1.0F;
		mat.basisIY = 0.0F;
		mat.basisIZ = 0.0F;
		mat.basisIW = 0.0F;
		
		mat.basisJX = 0.0F;
		mat.basisJY = 1.0F;
		mat.basisJZ = 0.0F;
		mat.basisJW = 0.0F;
		
		mat.basisKX = 0.0F;
		mat.basisKY = 0.0F;
		mat.basisKZ = 1.0F;
		mat.basisKW = 0.0F;
		
		mat.transX = 0.0F;
		mat.transY = 0.0F;
		mat.transZ = 0.0F;
		mat.transW = 1.0F;
		
		return mat;
	}
	
	/**
	 * The array is read in the column order shown in the storage table and needs at least 16
	 * elements.
	 */
	public static Matrix4 tmpFromArray(float[] array) {
		Matrix4 mat;
		mat = allocTmp();
		mat.basisIX = array[0];
		mat.basisIY = array[1];
		mat.basisIZ = array[2];
		mat.basisIW = array[3];
		mat.basisJX = array[4];
		mat.basisJY = array[5];
		mat.basisJZ = array[6];
		mat.basisJW = array[7];
		mat.basisKX = array[8];
		mat.basisKY = array[9];
		mat.basisKZ = array[10];
		mat.basisKW = array[11];
		mat.transX = array[12];
		mat.transY = array[13];
		mat.transZ = array[14];
		mat.transW = array[15];
		return mat;
	}
	
	public static Matrix4 tmpCopy(Matrix4 src) {
		Matrix4 mat;
		mat = allocTmp();
		mat.basisIX = src.basisIX;
		mat.basisIY = src.basisIY;
		mat.basisIZ = src.basisIZ;
		mat.basisIW = src.basisIW;
		mat.basisJX = src.basisJX;
		mat.basisJY = src.basisJY;
		mat.basisJZ = src.basisJZ;
		mat.basisJW = src.basisJW;
		mat.basisKX = src.basisKX;
		mat.basisKY = src.basisKY;
		mat.basisKZ = src.basisKZ;
		mat.basisKW = src.basisKW;
		mat.transX = src.transX;
		mat.transY = src.transY;
		mat.transZ = src.transZ;
		mat.transW = src.transW;
		return mat;
	}
	
	/**
	 * Only the diagonal is set, so this yields an identity only on a freshly constructed matrix
	 * whose other fields are still 0. On a used matrix, the old off-diagonal values survive.
	 */
	public final Matrix4 init() {
		basisIX = 1.0F;
		basisJY = 1.0F;
		basisKZ = 1.0F;
		transW = 1.0F;
		return this;
	}
	
	public final Matrix4 initFromArray(float[] array) {
		basisIX = array[0];
		basisIY = array[1];
		basisIZ = array[2];
		basisIW = array[3];
		basisJX = array[4];
		basisJY = array[5];
		basisJZ = array[6];
		basisJW = array[7];
		basisKX = array[8];
		basisKY = array[9];
		basisKZ = array[10];
		basisKW = array[11];
		transX = array[12];
		transY = array[13];
		transZ = array[14];
		transW = array[15];
		return this;
	}
	
	public final Matrix4 initFromMatrix(Matrix4 src) {
		basisIX = src.basisIX;
		basisIY = src.basisIY;
		basisIZ = src.basisIZ;
		basisIW = src.basisIW;
		basisJX = src.basisJX;
		basisJY = src.basisJY;
		basisJZ = src.basisJZ;
		basisJW = src.basisJW;
		basisKX = src.basisKX;
		basisKY = src.basisKY;
		basisKZ = src.basisKZ;
		basisKW = src.basisKW;
		transX = src.transX;
		transY = src.transY;
		transZ = src.transZ;
		transW = src.transW;
		return this;
	}
	
	/**
	 * The basis and translation are multiplied by scale, while the W row is copied unchanged. For
	 * example, scale 2 on an identity with a translation of (1,0,0) gives a diagonal of 2 and a
	 * translation of (2,0,0), with transW staying 1.
	 */
	public final Matrix4 initScaled(Matrix4 src, float scale) {
		basisIX = src.basisIX * scale;
		basisIY = src.basisIY * scale;
		basisIZ = src.basisIZ * scale;
		basisIW = src.basisIW;
		basisJX = src.basisJX * scale;
		basisJY = src.basisJY * scale;
		basisJZ = src.basisJZ * scale;
		basisJW = src.basisJW;
		basisKX = src.basisKX * scale;
		basisKY = src.basisKY * scale;
		basisKZ = src.basisKZ * scale;
		basisKW = src.basisKW;
		transX = src.transX * scale;
		transY = src.transY * scale;
		transZ = src.transZ * scale;
		transW = src.transW;
		return this;
	}
	
	/**
	 * The W row is not touched, so the result stays affine only if this matrix already was. This
	 * is used to build a weighted sum, such as adding 0.5 of each of two matrices into a zeroed
	 * one.
	 */
	public final int addScaled(Matrix4 src, float scale) {
		basisIX += src.basisIX * scale;
		basisIY += src.basisIY * scale;
		basisIZ += src.basisIZ * scale;
		basisJX += src.basisJX * scale;
		basisJY += src.basisJY * scale;
		basisJZ += src.basisJZ * scale;
		basisKX += src.basisKX * scale;
		basisKY += src.basisKY * scale;
		basisKZ += src.basisKZ * scale;
		transX += src.transX * scale;
		transY += src.transY * scale;
		transZ += src.transZ * scale;
		return 0;
	}
	
	/**
	 * This is the same as addScaled, but src is mirrored in X first. Each term that couples X with
	 * Y or Z changes sign, as does transX, while the XX, YY, YZ and ZZ terms keep their sign. For
	 * example, a translation of (3,0,0) contributes (-3,0,0)*scale.
	 */
	public final int addReflected(Matrix4 src, float scale) {
		basisIX += src.basisIX * scale;
		basisIY -= src.basisIY * scale;
		basisIZ -= src.basisIZ * scale;
		basisJX -= src.basisJX * scale;
		basisJY += src.basisJY * scale;
		basisJZ += src.basisJZ * scale;
		basisKX -= src.basisKX * scale;
		basisKY += src.basisKY * scale;
		basisKZ += src.basisKZ * scale;
		transX -= src.transX * scale;
		transY += src.transY * scale;
		transZ += src.transZ * scale;
		return 0;
	}
	
	public final Matrix4 inverse() {
		// Only affine matrices, whose W row is (0,0,0,1), are inverted. Perspective matrices are
		// rejected here.
		if(basisIW!=0.0F || basisJW!=0.0F || basisKW!=0.0F || transW!=1.0F) {
			bb_std_lang.error("Can't invert matrix");
			return null;
		}
		Matrix4 out;
		out = allocTmp();
		// s is the 3x3 determinant. When it is 0, the float division gives infinity and the output
		// fills with infinity or NaN, with no error reported.
		float s = basisIX * (basisJY * basisKZ - basisJZ * basisKY) - (basisJX * basisKZ - basisJZ * basisKX) * basisIY + (basisJX * basisKY - basisJY * basisKX) * basisIZ;
		s = 1.0F / s;
		out.basisIX = (basisJY * basisKZ - basisJZ * basisKY) * s;
		out.basisIY = (basisIY * basisKZ - basisIZ * basisKY) * -s;
		out.basisIZ = (basisIY * basisJZ - basisIZ * basisJY) * s;
		out.basisJX = (basisKZ * basisJX - basisJZ * basisKX) * -s;
		out.basisJY = (basisIX * basisKZ - basisIZ * basisKX) * s;
		out.basisJZ = (basisJZ * basisIX - basisIZ * basisJX) * -s;
		out.basisKX = (basisKY * basisJX - basisJY * basisKX) * s;
		out.basisKY = (basisKY * basisIX - basisKX * basisIY) * -s;
		out.basisKZ = (basisIX * basisJY - basisIY * basisJX) * s;
		// The inverse translation is -(R^-1 * t), using the inverted basis that was just written
		// to out.
		out.transX = -(transX * out.basisIX + transY * out.basisJX + transZ * out.basisKX);
		out.transY = -(transX * out.basisIY + transY * out.basisJY + transZ * out.basisKY);
		out.transZ = -(transX * out.basisIZ + transY * out.basisJZ + transZ * out.basisKZ);
		out.transW = 1.0F;
		// The result is a pooled temporary, subject to the same reuse rule as allocTmp.
		return out;
	}
	
	/**
	 * v_in and v_out must be different objects. m_x is overwritten before the y, z and w rows read
	 * v_in.m_x.
	 */
	public final void project(Vector3 v_in, Vector3 v_out) {
		v_out.m_x = (basisIX * v_in.m_x) + (basisJX * v_in.m_y) + (basisKX * v_in.m_z) + transX;
		v_out.m_y = (basisIY * v_in.m_x) + (basisJY * v_in.m_y) + (basisKY * v_in.m_z) + transY;
		v_out.m_z = (basisIZ * v_in.m_x) + (basisJZ * v_in.m_y) + (basisKZ * v_in.m_z) + transZ;
		float w = (basisIW * v_in.m_x) + (basisJW * v_in.m_y) + (basisKW * v_in.m_z) + transW;
		// The divide is skipped for the common affine case, where w is 1. A w of 0 gives infinity
		// or NaN components.
		if(w!=1.0F) {
			v_out.m_x /= w;
			v_out.m_y /= w;
			v_out.m_z /= w;
		}
	}
	
	public final void setFromArray(float[] array) {
		basisIX = array[0];
		basisIY = array[1];
		basisIZ = array[2];
		basisIW = array[3];
		basisJX = array[4];
		basisJY = array[5];
		basisJZ = array[6];
		basisJW = array[7];
		basisKX = array[8];
		basisKY = array[9];
		basisKZ = array[10];
		basisKW = array[11];
		transX = array[12];
		transY = array[13];
		transZ = array[14];
		transW = array[15];
	}
	
	public final void setFromMatrix(Matrix4 src) {
		basisIX = src.basisIX;
		basisIY = src.basisIY;
		basisIZ = src.basisIZ;
		basisIW = src.basisIW;
		basisJX = src.basisJX;
		basisJY = src.basisJY;
		basisJZ = src.basisJZ;
		basisJW = src.basisJW;
		basisKX = src.basisKX;
		basisKY = src.basisKY;
		basisKZ = src.basisKZ;
		basisKW = src.basisKW;
		transX = src.transX;
		transY = src.transY;
		transZ = src.transZ;
		transW = src.transW;
	}
	
	public final int setScaled(Matrix4 src, float scale) {
		basisIX = src.basisIX * scale;
		basisIY = src.basisIY * scale;
		basisIZ = src.basisIZ * scale;
		basisIW = src.basisIW;
		basisJX = src.basisJX * scale;
		basisJY = src.basisJY * scale;
		basisJZ = src.basisJZ * scale;
		basisJW = src.basisJW;
		basisKX = src.basisKX * scale;
		basisKY = src.basisKY * scale;
		basisKZ = src.basisKZ * scale;
		basisKW = src.basisKW;
		transX = src.transX * scale;
		transY = src.transY * scale;
		transZ = src.transZ * scale;
		transW = src.transW;
		return 0;
	}
	
	/**
	 * Only the 3x3 basis is copied. This matrix keeps its own translation and W row.
	 */
	public final void setFrom3x3(Matrix4 src) {
		basisIX = src.basisIX;
		basisIY = src.basisIY;
		basisIZ = src.basisIZ;
		basisJX = src.basisJX;
		basisJY = src.basisJY;
		basisJZ = src.basisJZ;
		basisKX = src.basisKX;
		basisKY = src.basisKY;
		basisKZ = src.basisKZ;
	}
	
	/**
	 * This is the assigning form of addReflected: src is mirrored in X and scaled, and its W row
	 * is copied unchanged.
	 */
	public final int setReflected(Matrix4 src, float scale) {
		basisIX = src.basisIX * scale;
		basisIY = -src.basisIY * scale;
		basisIZ = -src.basisIZ * scale;
		basisIW = src.basisIW;
		basisJX = -src.basisJX * scale;
		basisJY = src.basisJY * scale;
		basisJZ = src.basisJZ * scale;
		basisJW = src.basisJW;
		basisKX = -src.basisKX * scale;
		basisKY = src.basisKY * scale;
		basisKZ = src.basisKZ * scale;
		basisKW = src.basisKW;
		transX = -src.transX * scale;
		transY = src.transY * scale;
		transZ = src.transZ * scale;
		transW = src.transW;
		return 0;
	}
	
	/**
	 * The W row is ignored and no perspective divide is done, so this is correct only for affine
	 * matrices. The result is a pooled Vector3 temporary.
	 */
	public final Vector3 transform(Vector3 v) {
		Vector3 res;
		res = Vector3.m_AllocTmp();
		res.m_x = (basisIX * v.m_x) + (basisJX * v.m_y) + (basisKX * v.m_z) + transX;
		res.m_y = (basisIY * v.m_x) + (basisJY * v.m_y) + (basisKY * v.m_z) + transY;
		res.m_z = (basisIZ * v.m_x) + (basisJZ * v.m_y) + (basisKZ * v.m_z) + transZ;
		return res;
	}
	
	/**
	 * res must not be the same object as v, since res.m_x is written before the y and z rows read
	 * v.m_x.
	 */
	public final void transformInto(Vector3 v, Vector3 res) {
		res.m_x = (basisIX * v.m_x) + (basisJX * v.m_y) + (basisKX * v.m_z) + transX;
		res.m_y = (basisIY * v.m_x) + (basisJY * v.m_y) + (basisKY * v.m_z) + transY;
		res.m_z = (basisIZ * v.m_x) + (basisJZ * v.m_y) + (basisKZ * v.m_z) + transZ;
	}
	
	/**
	 * Computes this * child in column-major order, so child is applied first and this second. The
	 * full 4x4 product is formed, including the W row.
	 */
	public final Matrix4 times(Matrix4 child) {
		Matrix4 res;
		res = allocTmp();
		res.basisIX = basisIX * child.basisIX + basisJX * child.basisIY + basisKX * child.basisIZ + transX * child.basisIW;
		res.basisIY = basisIY * child.basisIX + basisJY * child.basisIY + basisKY * child.basisIZ + transY * child.basisIW;
		res.basisIZ = basisIZ * child.basisIX + basisJZ * child.basisIY + basisKZ * child.basisIZ + transZ * child.basisIW;
		res.basisIW = basisIW * child.basisIX + basisJW * child.basisIY + basisKW * child.basisIZ + transW * child.basisIW;
		res.basisJX = basisIX * child.basisJX + basisJX * child.basisJY + basisKX * child.basisJZ + transX * child.basisJW;
		res.basisJY = basisIY * child.basisJX + basisJY * child.basisJY + basisKY * child.basisJZ + transY * child.basisJW;
		res.basisJZ = basisIZ * child.basisJX + basisJZ * child.basisJY + basisKZ * child.basisJZ + transZ * child.basisJW;
		res.basisJW = basisIW * child.basisJX + basisJW * child.basisJY + basisKW * child.basisJZ + transW * child.basisJW;
		res.basisKX = basisIX * child.basisKX + basisJX * child.basisKY + basisKX * child.basisKZ + transX * child.basisKW;
		res.basisKY = basisIY * child.basisKX + basisJY * child.basisKY + basisKY * child.basisKZ + transY * child.basisKW;
		res.basisKZ = basisIZ * child.basisKX + basisJZ * child.basisKY + basisKZ * child.basisKZ + transZ * child.basisKW;
		res.basisKW = basisIW * child.basisKX + basisJW * child.basisKY + basisKW * child.basisKZ + transW * child.basisKW;
		res.transX = basisIX * child.transX + basisJX * child.transY + basisKX * child.transZ + transX * child.transW;
		res.transY = basisIY * child.transX + basisJY * child.transY + basisKY * child.transZ + transY * child.transW;
		res.transZ = basisIZ * child.transX + basisJZ * child.transY + basisKZ * child.transZ + transZ * child.transW;
		res.transW = basisIW * child.transX + basisJW * child.transY + basisKW * child.transZ + transW * child.transW;
		return res;
	}
	
	/**
	 * this must be neither parent nor child. Each field written here is read again by later rows
	 * of the product.
	 */
	public final Matrix4 timesInto(Matrix4 parent, Matrix4 child) {
		this.basisIX = parent.basisIX * child.basisIX + parent.basisJX * child.basisIY + parent.basisKX * child.basisIZ + parent.transX * child.basisIW;
		this.basisIY = parent.basisIY * child.basisIX + parent.basisJY * child.basisIY + parent.basisKY * child.basisIZ + parent.transY * child.basisIW;
		this.basisIZ = parent.basisIZ * child.basisIX + parent.basisJZ * child.basisIY + parent.basisKZ * child.basisIZ + parent.transZ * child.basisIW;
		this.basisIW = parent.basisIW * child.basisIX + parent.basisJW * child.basisIY + parent.basisKW * child.basisIZ + parent.transW * child.basisIW;
		this.basisJX = parent.basisIX * child.basisJX + parent.basisJX * child.basisJY + parent.basisKX * child.basisJZ + parent.transX * child.basisJW;
		this.basisJY = parent.basisIY * child.basisJX + parent.basisJY * child.basisJY + parent.basisKY * child.basisJZ + parent.transY * child.basisJW;
		this.basisJZ = parent.basisIZ * child.basisJX + parent.basisJZ * child.basisJY + parent.basisKZ * child.basisJZ + parent.transZ * child.basisJW;
		this.basisJW = parent.basisIW * child.basisJX + parent.basisJW * child.basisJY + parent.basisKW * child.basisJZ + parent.transW * child.basisJW;
		this.basisKX = parent.basisIX * child.basisKX + parent.basisJX * child.basisKY + parent.basisKX * child.basisKZ + parent.transX * child.basisKW;
		this.basisKY = parent.basisIY * child.basisKX + parent.basisJY * child.basisKY + parent.basisKY * child.basisKZ + parent.transY * child.basisKW;
		this.basisKZ = parent.basisIZ * child.basisKX + parent.basisJZ * child.basisKY + parent.basisKZ * child.basisKZ + parent.transZ * child.basisKW;
		this.basisKW = parent.basisIW * child.basisKX + parent.basisJW * child.basisKY + parent.basisKW * child.basisKZ + parent.transW * child.basisKW;
		this.transX = parent.basisIX * child.transX + parent.basisJX * child.transY + parent.basisKX * child.transZ + parent.transX * child.transW;
		this.transY = parent.basisIY * child.transX + parent.basisJY * child.transY + parent.basisKY * child.transZ + parent.transY * child.transW;
		this.transZ = parent.basisIZ * child.transX + parent.basisJZ * child.transY + parent.basisKZ * child.transZ + parent.transZ * child.transW;
		this.transW = parent.basisIW * child.transX + parent.basisJW * child.transY + parent.basisKW * child.transZ + parent.transW * child.transW;
		return this;
	}
	
	/**
	 * Translation is left out, so this moves directions and normals but not positions. res must
	 * not alias v.
	 */
	public final void transformDirection(Vector3 v, Vector3 res) {
		res.m_x = (basisIX * v.m_x) + (basisJX * v.m_y) + (basisKX * v.m_z);
		res.m_y = (basisIY * v.m_x) + (basisJY * v.m_y) + (basisKY * v.m_z);
		res.m_z = (basisIZ * v.m_x) + (basisJZ * v.m_y) + (basisKZ * v.m_z);
	}
	
	public final float[] toArray() {
		return new float[]{basisIX, basisIY, basisIZ, basisIW, basisJX, basisJY, basisJZ, basisJW, basisKX, basisKY, basisKZ, basisKW, transX, transY, transZ, transW};
	}
	
	public final void toArrayInto(float[] array) {
		array[0] = basisIX;
		array[1] = basisIY;
		array[2] = basisIZ;
		array[3] = basisIW;
		array[4] = basisJX;
		array[5] = basisJY;
		array[6] = basisJZ;
		array[7] = basisJW;
		array[8] = basisKX;
		array[9] = basisKY;
		array[10] = basisKZ;
		array[11] = basisKW;
		array[12] = transX;
		array[13] = transY;
		array[14] = transZ;
		array[15] = transW;
	}
	
	/**
	 * The array needs at least offset + 16 elements. For example, the third matrix in a packed
	 * array goes at offset 32.
	 */
	public final void toArrayAt(float[] array, int offset) {
		array[offset] = basisIX;
		array[offset + 1] = basisIY;
		array[offset + 2] = basisIZ;
		array[offset + 3] = basisIW;
		array[offset + 4] = basisJX;
		array[offset + 5] = basisJY;
		array[offset + 6] = basisJZ;
		array[offset + 7] = basisJW;
		array[offset + 8] = basisKX;
		array[offset + 9] = basisKY;
		array[offset + 10] = basisKZ;
		array[offset + 11] = basisKW;
		array[offset + 12] = transX;
		array[offset + 13] = transY;
		array[offset + 14] = transZ;
		array[offset + 15] = transW;
	}
}
