/*
 * Holds a 4x4 column-major float transform as sixteen named fields and provides copying, scaling,
 * X-mirrored blending, affine inversion, matrix products and point transforms. Short-lived results
 * come from a static pool: m_AllocTmp hands out the next slot, doubling the array when it runs
 * out, and m_SetTmps moves the index back so slots are reused. A caller can note m__tmp, work with
 * m_Tmp, p_Times5 or p_Inverse, then pass the noted value back to m_SetTmps; any result kept
 * beyond that point must first be copied into a matrix made with new. The pool and its index are
 * shared statics, guarded only by the optional m_safeThread check.
 */
package uk.seltedor.baseball;

final class c_Mat4 {
    
    /**
     * Index of the slot handed out last; m_AllocTmp raises it before indexing, so after
     * m_SetTmps(0) three allocations return slots 1, 2 and 3.
     */
    static int m__tmp;
    /**
     * m_AllocTmp indexes this array, so it has to hold an array, such as the one m_InitTmps
     * returns, before the first temporary is taken.
     */
    static c_Mat4[] m__tmps;
    /**
     * Read on every m_AllocTmp call; the error text reports both this id and the caller's.
     */
    static int m_safeThread;
	
	/**
	 * The diagonal entries are declared first; they are the only fields m_Mat4_new sets.
	 */
	float m_ix = 0.0F;
	float m_jy = 0.0F;
	float m_kz = 0.0F;
	float m_tw = 0.0F;
	// Storage indexes correspond like this:
	//     |< I >  |< J >  |< K >  | T |
	// ----+-------+-------+-------+---+
	//  x: |   0       4       8   | 12|
	//  y: |   1       5       9   | 13|
	//  z: |   2       6       10  | 14|
	//  w: |   3       7       11  | 15|
	float m_iy = 0.0F;
	float m_iz = 0.0F;
	float m_iw = 0.0F;
	float m_jx = 0.0F;
	float m_jz = 0.0F;
	float m_jw = 0.0F;
	float m_kx = 0.0F;
	float m_ky = 0.0F;
	float m_kw = 0.0F;
	
	/**
	 * Translation column, storage indexes 12 to 14; p_Times3, p_Times4 and p_Project add it, while
	 * p_TimesNoTrans leaves it out.
	 */
	float m_tx = 0.0F;
	float m_ty = 0.0F;
	float m_tz = 0.0F;
	
	int m_instanceId = -1;
	
	// Temporary matrices come from a shared pool that doubles in size when exhausted.
	public static c_Mat4 m_AllocTmp() {
		// A safeThread of 0 turns the thread check off. Any other value restricts pool use to that
		// one thread, because the index and pool are shared without locking.
		if(c_Mat4.m_safeThread!=0 && BBThread.CurrentThreadId()!=c_Mat4.m_safeThread) {
			bb_std_lang.error("Allocating temp Mat4 from outside safe thread: " + String.valueOf(c_Mat4.m_safeThread) + " " + String.valueOf(BBThread.CurrentThreadId()));
		}
		c_Mat4.m__tmp += 1;
		// Growth happens when the index reaches the current length. For example, on a 256-slot
		// pool, index 256 grows the pool to 512. Only slots from the current index upward are
		// filled with new matrices, so the existing entries keep their objects.
		if(c_Mat4.m__tmp==bb_std_lang.length(c_Mat4.m__tmps)) {
			c_Mat4[] oldPool = c_Mat4.m__tmps;
			c_Mat4.m__tmps = (c_Mat4[])bb_std_lang.resize(oldPool, bb_std_lang.length(oldPool) * 2, c_Mat4.class);
			for(int i = c_Mat4.m__tmp;i < bb_std_lang.length(c_Mat4.m__tmps);i = i + 1) {
				c_Mat4.m__tmps[i] = new c_Mat4().m_Mat4_new();
			}
		}
		// The slot comes back with whatever values its last user left; every caller in this class
		// writes all sixteen fields before handing the matrix on.
		return c_Mat4.m__tmps[c_Mat4.m__tmp];
	}
	
	public static c_Mat4[] m_InitTmps() {
		// This builds the starting pool of 256 identity matrices. Each one is created fresh so
		// that init() starts from all-zero fields.
		c_Mat4[] mats = new c_Mat4[256];
		for(int i = 0;i < bb_std_lang.length(mats);i = i + 1) {
			mats[i] = new c_Mat4().m_Mat4_new();
		}
		return mats;
	}
	
	/**
	 * Moving the index back lets every temporary handed out past that point be reused. Any
	 * references still held to them will see their values overwritten.
	 */
	public static int m_SetTmps(int index) {
		// No range check is made; the value is simply where the next m_AllocTmp counts up from.
		c_Mat4.m__tmp = index;
		return 0;
	}
	
	public static c_Mat4 m_Tmp() {
		// All 16 fields are written because a pooled matrix still holds stale values. Setting only
		// the diagonal, as init() does, would leave old off-diagonal data in place.
		c_Mat4 mat;
		mat = m_AllocTmp();
		mat.m_ix = 1.0F;
		mat.m_iy = 0.0F;
		mat.m_iz = 0.0F;
		mat.m_iw = 0.0F;
		
		mat.m_jx = 0.0F;
		mat.m_jy = 1.0F;
		mat.m_jz = 0.0F;
		mat.m_jw = 0.0F;
		
		mat.m_kx = 0.0F;
		mat.m_ky = 0.0F;
		mat.m_kz = 1.0F;
		mat.m_kw = 0.0F;
		
		mat.m_tx = 0.0F;
		mat.m_ty = 0.0F;
		mat.m_tz = 0.0F;
		mat.m_tw = 1.0F;
		
		return mat;
	}
	
	/**
	 * The array is read in the column order shown in the storage table and needs at least 16
	 * elements.
	 */
	public static c_Mat4 m_Tmp2(float[] array) {
		c_Mat4 mat;
		mat = m_AllocTmp();
		mat.m_ix = array[0];
		mat.m_iy = array[1];
		mat.m_iz = array[2];
		mat.m_iw = array[3];
		mat.m_jx = array[4];
		mat.m_jy = array[5];
		mat.m_jz = array[6];
		mat.m_jw = array[7];
		mat.m_kx = array[8];
		mat.m_ky = array[9];
		mat.m_kz = array[10];
		mat.m_kw = array[11];
		mat.m_tx = array[12];
		mat.m_ty = array[13];
		mat.m_tz = array[14];
		mat.m_tw = array[15];
		return mat;
	}
	
	/**
	 * Copies all sixteen fields of src, W row included, into a pooled temporary, so the copy lasts
	 * only until the pool index is moved back past it.
	 */
	public static c_Mat4 m_Tmp3(c_Mat4 src) {
		c_Mat4 mat;
		mat = m_AllocTmp();
		mat.m_ix = src.m_ix;
		mat.m_iy = src.m_iy;
		mat.m_iz = src.m_iz;
		mat.m_iw = src.m_iw;
		mat.m_jx = src.m_jx;
		mat.m_jy = src.m_jy;
		mat.m_jz = src.m_jz;
		mat.m_jw = src.m_jw;
		mat.m_kx = src.m_kx;
		mat.m_ky = src.m_ky;
		mat.m_kz = src.m_kz;
		mat.m_kw = src.m_kw;
		mat.m_tx = src.m_tx;
		mat.m_ty = src.m_ty;
		mat.m_tz = src.m_tz;
		mat.m_tw = src.m_tw;
		return mat;
	}
	
	/**
	 * Only the diagonal is set, so this yields an identity only on a freshly constructed matrix
	 * whose other fields are still 0. On a used matrix, the old off-diagonal values survive.
	 */
	public final c_Mat4 m_Mat4_new() {
		m_ix = 1.0F;
		m_jy = 1.0F;
		m_kz = 1.0F;
		m_tw = 1.0F;
		return this;
	}
	
	/**
	 * Fills this matrix from a column-ordered array of at least 16 elements, the layout that
	 * p_ToArray writes, so the two round-trip.
	 */
	public final c_Mat4 m_Mat4_new2(float[] array) {
		m_ix = array[0];
		m_iy = array[1];
		m_iz = array[2];
		m_iw = array[3];
		m_jx = array[4];
		m_jy = array[5];
		m_jz = array[6];
		m_jw = array[7];
		m_kx = array[8];
		m_ky = array[9];
		m_kz = array[10];
		m_kw = array[11];
		m_tx = array[12];
		m_ty = array[13];
		m_tz = array[14];
		m_tw = array[15];
		return this;
	}
	
	/**
	 * Copies every field of src, so the result does not depend on what this matrix held before,
	 * unlike m_Mat4_new.
	 */
	public final c_Mat4 m_Mat4_new3(c_Mat4 src) {
		m_ix = src.m_ix;
		m_iy = src.m_iy;
		m_iz = src.m_iz;
		m_iw = src.m_iw;
		m_jx = src.m_jx;
		m_jy = src.m_jy;
		m_jz = src.m_jz;
		m_jw = src.m_jw;
		m_kx = src.m_kx;
		m_ky = src.m_ky;
		m_kz = src.m_kz;
		m_kw = src.m_kw;
		m_tx = src.m_tx;
		m_ty = src.m_ty;
		m_tz = src.m_tz;
		m_tw = src.m_tw;
		return this;
	}
	
	/**
	 * The basis and translation are multiplied by scale, while the W row is copied unchanged. For
	 * example, scale 2 on an identity with a translation of (1,0,0) gives a diagonal of 2 and a
	 * translation of (2,0,0), with transW staying 1.
	 */
	public final c_Mat4 m_Mat4_new4(c_Mat4 src, float scale) {
		// Each field reads only its own counterpart in src, so src may be this matrix.
		m_ix = src.m_ix * scale;
		m_iy = src.m_iy * scale;
		m_iz = src.m_iz * scale;
		m_iw = src.m_iw;
		m_jx = src.m_jx * scale;
		m_jy = src.m_jy * scale;
		m_jz = src.m_jz * scale;
		m_jw = src.m_jw;
		m_kx = src.m_kx * scale;
		m_ky = src.m_ky * scale;
		m_kz = src.m_kz * scale;
		m_kw = src.m_kw;
		m_tx = src.m_tx * scale;
		m_ty = src.m_ty * scale;
		m_tz = src.m_tz * scale;
		m_tw = src.m_tw;
		return this;
	}
	
	/**
	 * The W row is not touched, so the result stays affine only if this matrix already was. This
	 * is used to build a weighted sum, such as adding 0.5 of each of two matrices into a zeroed
	 * one.
	 */
	public final int p_Add15(c_Mat4 src, float scale) {
		// Each field reads only its own counterpart, so passing this as src scales the basis and
		// translation by 1 + scale.
		m_ix += src.m_ix * scale;
		m_iy += src.m_iy * scale;
		m_iz += src.m_iz * scale;
		m_jx += src.m_jx * scale;
		m_jy += src.m_jy * scale;
		m_jz += src.m_jz * scale;
		m_kx += src.m_kx * scale;
		m_ky += src.m_ky * scale;
		m_kz += src.m_kz * scale;
		m_tx += src.m_tx * scale;
		m_ty += src.m_ty * scale;
		m_tz += src.m_tz * scale;
		return 0;
	}
	
	/**
	 * This is the same as addScaled, but src is mirrored in X first. Each term that couples X with
	 * Y or Z changes sign, as does transX, while the XX, YY, YZ and ZZ terms keep their sign. For
	 * example, a translation of (3,0,0) contributes (-3,0,0)*scale.
	 */
	public final int p_AddReflected(c_Mat4 src, float scale) {
		// With src equal to this and scale 1, the sign-flipped terms cancel to 0 while the others
		// double.
		m_ix += src.m_ix * scale;
		m_iy -= src.m_iy * scale;
		m_iz -= src.m_iz * scale;
		m_jx -= src.m_jx * scale;
		m_jy += src.m_jy * scale;
		m_jz += src.m_jz * scale;
		m_kx -= src.m_kx * scale;
		m_ky += src.m_ky * scale;
		m_kz += src.m_kz * scale;
		m_tx -= src.m_tx * scale;
		m_ty += src.m_ty * scale;
		m_tz += src.m_tz * scale;
		return 0;
	}
	
	public final c_Mat4 p_Inverse() {
		// Only affine matrices, whose W row is (0,0,0,1), are inverted. Perspective matrices are
		// rejected here.
		if(m_iw!=0.0F || m_jw!=0.0F || m_kw!=0.0F || m_tw!=1.0F) {
			bb_std_lang.error("Can't invert matrix");
			// No temporary is taken on this path, so the pool index is unchanged and the caller
			// gets null instead of a matrix.
			return null;
		}
		c_Mat4 out;
		out = m_AllocTmp();
		// s is the 3x3 determinant. When it is 0, the float division gives infinity and the output
		// fills with infinity or NaN, with no error reported.
		float s = m_ix * (m_jy * m_kz - m_jz * m_ky) - (m_jx * m_kz - m_jz * m_kx) * m_iy + (m_jx * m_ky - m_jy * m_kx) * m_iz;
		s = 1.0F / s;
		// Each basis entry is a 2x2 minor of the 3x3 block times 1/det, with -s supplying the
		// alternating cofactor sign. Example: a diagonal of 2, 4, 8 gives a determinant of 64, so
		// the new diagonal is 32/64 = 0.5, 16/64 = 0.25 and 8/64 = 0.125, and a translation of
		// (2,4,8) becomes (-1,-1,-1).
		out.m_ix = (m_jy * m_kz - m_jz * m_ky) * s;
		out.m_iy = (m_iy * m_kz - m_iz * m_ky) * -s;
		out.m_iz = (m_iy * m_jz - m_iz * m_jy) * s;
		out.m_jx = (m_kz * m_jx - m_jz * m_kx) * -s;
		out.m_jy = (m_ix * m_kz - m_iz * m_kx) * s;
		out.m_jz = (m_jz * m_ix - m_iz * m_jx) * -s;
		out.m_kx = (m_ky * m_jx - m_jy * m_kx) * s;
		out.m_ky = (m_ky * m_ix - m_kx * m_iy) * -s;
		out.m_kz = (m_ix * m_jy - m_iy * m_jx) * s;
		// The inverse translation is -(R^-1 * t), using the inverted basis that was just written
		// to out.
		out.m_tx = -(m_tx * out.m_ix + m_ty * out.m_jx + m_tz * out.m_kx);
		out.m_ty = -(m_tx * out.m_iy + m_ty * out.m_jy + m_tz * out.m_ky);
		out.m_tz = -(m_tx * out.m_iz + m_ty * out.m_jz + m_tz * out.m_kz);
		// The W row is written explicitly because the pooled slot may still hold values from an
		// earlier use.
		out.m_iw = 0.0F;
		out.m_jw = 0.0F;
		out.m_kw = 0.0F;
		out.m_tw = 1.0F;
		// The result is a pooled temporary, subject to the same reuse rule as allocTmp.
		return out;
	}
	
	/**
	 * v_in and v_out must be different objects. m_x is overwritten before the y, z and w rows read
	 * v_in.m_x.
	 */
	public final void p_Project(c_Vec3 v_in, c_Vec3 v_out) {
		// Each output coordinate is one row of the matrix dotted with (x, y, z, 1), so the
		// translation column is always added.
		v_out.m_x = (m_ix * v_in.m_x) + (m_jx * v_in.m_y) + (m_kx * v_in.m_z) + m_tx;
		v_out.m_y = (m_iy * v_in.m_x) + (m_jy * v_in.m_y) + (m_ky * v_in.m_z) + m_ty;
		v_out.m_z = (m_iz * v_in.m_x) + (m_jz * v_in.m_y) + (m_kz * v_in.m_z) + m_tz;
		// The W row dotted with (x, y, z, 1); for a matrix whose W row is (0,0,0,2), w is 2 and
		// every coordinate is halved.
		float w = (m_iw * v_in.m_x) + (m_jw * v_in.m_y) + (m_kw * v_in.m_z) + m_tw;
		// The divide is skipped for the common affine case, where w is 1. A w of 0 gives infinity
		// or NaN components.
		if(w!=1.0F) {
			v_out.m_x /= w;
			v_out.m_y /= w;
			v_out.m_z /= w;
		}
	}
	
	/**
	 * Overwrites all sixteen fields from a column-ordered array of at least 16 elements, so
	 * nothing from an earlier use survives.
	 */
	public final void p_SetFromArray(float[] array) {
		m_ix = array[0];
		m_iy = array[1];
		m_iz = array[2];
		m_iw = array[3];
		m_jx = array[4];
		m_jy = array[5];
		m_jz = array[6];
		m_jw = array[7];
		m_kx = array[8];
		m_ky = array[9];
		m_kz = array[10];
		m_kw = array[11];
		m_tx = array[12];
		m_ty = array[13];
		m_tz = array[14];
		m_tw = array[15];
	}
	
	/**
	 * Full copy including the W row; passing this leaves the matrix unchanged.
	 */
	public final void p_Set29(c_Mat4 src) {
		m_ix = src.m_ix;
		m_iy = src.m_iy;
		m_iz = src.m_iz;
		m_iw = src.m_iw;
		m_jx = src.m_jx;
		m_jy = src.m_jy;
		m_jz = src.m_jz;
		m_jw = src.m_jw;
		m_kx = src.m_kx;
		m_ky = src.m_ky;
		m_kz = src.m_kz;
		m_kw = src.m_kw;
		m_tx = src.m_tx;
		m_ty = src.m_ty;
		m_tz = src.m_tz;
		m_tw = src.m_tw;
	}
	
	/**
	 * Assigning form of m_Mat4_new4: the basis and translation are scaled and the W row is copied.
	 * Example: scale 0.5 on a translation of (4,0,0) gives (2,0,0). Each field reads only its own
	 * counterpart, so src may be this.
	 */
	public final int p_Set30(c_Mat4 src, float scale) {
		m_ix = src.m_ix * scale;
		m_iy = src.m_iy * scale;
		m_iz = src.m_iz * scale;
		m_iw = src.m_iw;
		m_jx = src.m_jx * scale;
		m_jy = src.m_jy * scale;
		m_jz = src.m_jz * scale;
		m_jw = src.m_jw;
		m_kx = src.m_kx * scale;
		m_ky = src.m_ky * scale;
		m_kz = src.m_kz * scale;
		m_kw = src.m_kw;
		m_tx = src.m_tx * scale;
		m_ty = src.m_ty * scale;
		m_tz = src.m_tz * scale;
		m_tw = src.m_tw;
		return 0;
	}
	
	/**
	 * Only the 3x3 basis is copied. This matrix keeps its own translation and W row.
	 */
	public final void p_Set3x3(c_Mat4 src) {
		// Example: copying a rotation's basis onto a matrix translated by (5,0,0) keeps that
		// translation.
		m_ix = src.m_ix;
		m_iy = src.m_iy;
		m_iz = src.m_iz;
		m_jx = src.m_jx;
		m_jy = src.m_jy;
		m_jz = src.m_jz;
		m_kx = src.m_kx;
		m_ky = src.m_ky;
		m_kz = src.m_kz;
	}
	
	/**
	 * This is the assigning form of addReflected: src is mirrored in X and scaled, and its W row
	 * is copied unchanged.
	 */
	public final int p_SetReflected(c_Mat4 src, float scale) {
		// Each field reads only its own counterpart in src, so passing this mirrors and scales the
		// matrix in place.
		m_ix = src.m_ix * scale;
		m_iy = -src.m_iy * scale;
		m_iz = -src.m_iz * scale;
		m_iw = src.m_iw;
		m_jx = -src.m_jx * scale;
		m_jy = src.m_jy * scale;
		m_jz = src.m_jz * scale;
		m_jw = src.m_jw;
		m_kx = -src.m_kx * scale;
		m_ky = src.m_ky * scale;
		m_kz = src.m_kz * scale;
		m_kw = src.m_kw;
		m_tx = -src.m_tx * scale;
		m_ty = src.m_ty * scale;
		m_tz = src.m_tz * scale;
		m_tw = src.m_tw;
		return 0;
	}
	
	/**
	 * The W row is ignored and no perspective divide is done, so this is correct only for affine
	 * matrices. The result is a pooled Vector3 temporary.
	 */
	public final c_Vec3 p_Times3(c_Vec3 v) {
		c_Vec3 res;
		res = c_Vec3.m_AllocTmp();
		res.m_x = (m_ix * v.m_x) + (m_jx * v.m_y) + (m_kx * v.m_z) + m_tx;
		res.m_y = (m_iy * v.m_x) + (m_jy * v.m_y) + (m_ky * v.m_z) + m_ty;
		res.m_z = (m_iz * v.m_x) + (m_jz * v.m_y) + (m_kz * v.m_z) + m_tz;
		return res;
	}
	
	/**
	 * res must not be the same object as v, since res.m_x is written before the y and z rows read
	 * v.m_x.
	 */
	public final void p_Times4(c_Vec3 v, c_Vec3 res) {
		res.m_x = (m_ix * v.m_x) + (m_jx * v.m_y) + (m_kx * v.m_z) + m_tx;
		res.m_y = (m_iy * v.m_x) + (m_jy * v.m_y) + (m_ky * v.m_z) + m_ty;
		res.m_z = (m_iz * v.m_x) + (m_jz * v.m_y) + (m_kz * v.m_z) + m_tz;
	}
	
	/**
	 * Computes this * child in column-major order, so child is applied first and this second. The
	 * full 4x4 product is formed, including the W row.
	 */
	public final c_Mat4 p_Times5(c_Mat4 child) {
		// Writing into a newly allocated slot lets this and child be the same matrix, so
		// m.p_Times5(m) gives m squared, as long as neither sits in a slot freed by m_SetTmps.
		// Example: this translating by (1,0,0) and child scaling by 2 give ix = 2 and tx = 1, so
		// the point (1,0,0) maps to (3,0,0).
		c_Mat4 res;
		res = m_AllocTmp();
		res.m_ix = m_ix * child.m_ix + m_jx * child.m_iy + m_kx * child.m_iz + m_tx * child.m_iw;
		res.m_iy = m_iy * child.m_ix + m_jy * child.m_iy + m_ky * child.m_iz + m_ty * child.m_iw;
		res.m_iz = m_iz * child.m_ix + m_jz * child.m_iy + m_kz * child.m_iz + m_tz * child.m_iw;
		res.m_iw = m_iw * child.m_ix + m_jw * child.m_iy + m_kw * child.m_iz + m_tw * child.m_iw;
		res.m_jx = m_ix * child.m_jx + m_jx * child.m_jy + m_kx * child.m_jz + m_tx * child.m_jw;
		res.m_jy = m_iy * child.m_jx + m_jy * child.m_jy + m_ky * child.m_jz + m_ty * child.m_jw;
		res.m_jz = m_iz * child.m_jx + m_jz * child.m_jy + m_kz * child.m_jz + m_tz * child.m_jw;
		res.m_jw = m_iw * child.m_jx + m_jw * child.m_jy + m_kw * child.m_jz + m_tw * child.m_jw;
		res.m_kx = m_ix * child.m_kx + m_jx * child.m_ky + m_kx * child.m_kz + m_tx * child.m_kw;
		res.m_ky = m_iy * child.m_kx + m_jy * child.m_ky + m_ky * child.m_kz + m_ty * child.m_kw;
		res.m_kz = m_iz * child.m_kx + m_jz * child.m_ky + m_kz * child.m_kz + m_tz * child.m_kw;
		res.m_kw = m_iw * child.m_kx + m_jw * child.m_ky + m_kw * child.m_kz + m_tw * child.m_kw;
		res.m_tx = m_ix * child.m_tx + m_jx * child.m_ty + m_kx * child.m_tz + m_tx * child.m_tw;
		res.m_ty = m_iy * child.m_tx + m_jy * child.m_ty + m_ky * child.m_tz + m_ty * child.m_tw;
		res.m_tz = m_iz * child.m_tx + m_jz * child.m_ty + m_kz * child.m_tz + m_tz * child.m_tw;
		res.m_tw = m_iw * child.m_tx + m_jw * child.m_ty + m_kw * child.m_tz + m_tw * child.m_tw;
		return res;
	}
	
	/**
	 * this must be neither parent nor child. Each field written here is read again by later rows
	 * of the product.
	 */
	public final c_Mat4 p_Times6(c_Mat4 parent, c_Mat4 child) {
		this.m_ix = parent.m_ix * child.m_ix + parent.m_jx * child.m_iy + parent.m_kx * child.m_iz + parent.m_tx * child.m_iw;
		this.m_iy = parent.m_iy * child.m_ix + parent.m_jy * child.m_iy + parent.m_ky * child.m_iz + parent.m_ty * child.m_iw;
		this.m_iz = parent.m_iz * child.m_ix + parent.m_jz * child.m_iy + parent.m_kz * child.m_iz + parent.m_tz * child.m_iw;
		this.m_iw = parent.m_iw * child.m_ix + parent.m_jw * child.m_iy + parent.m_kw * child.m_iz + parent.m_tw * child.m_iw;
		this.m_jx = parent.m_ix * child.m_jx + parent.m_jx * child.m_jy + parent.m_kx * child.m_jz + parent.m_tx * child.m_jw;
		this.m_jy = parent.m_iy * child.m_jx + parent.m_jy * child.m_jy + parent.m_ky * child.m_jz + parent.m_ty * child.m_jw;
		this.m_jz = parent.m_iz * child.m_jx + parent.m_jz * child.m_jy + parent.m_kz * child.m_jz + parent.m_tz * child.m_jw;
		this.m_jw = parent.m_iw * child.m_jx + parent.m_jw * child.m_jy + parent.m_kw * child.m_jz + parent.m_tw * child.m_jw;
		this.m_kx = parent.m_ix * child.m_kx + parent.m_jx * child.m_ky + parent.m_kx * child.m_kz + parent.m_tx * child.m_kw;
		this.m_ky = parent.m_iy * child.m_kx + parent.m_jy * child.m_ky + parent.m_ky * child.m_kz + parent.m_ty * child.m_kw;
		this.m_kz = parent.m_iz * child.m_kx + parent.m_jz * child.m_ky + parent.m_kz * child.m_kz + parent.m_tz * child.m_kw;
		this.m_kw = parent.m_iw * child.m_kx + parent.m_jw * child.m_ky + parent.m_kw * child.m_kz + parent.m_tw * child.m_kw;
		this.m_tx = parent.m_ix * child.m_tx + parent.m_jx * child.m_ty + parent.m_kx * child.m_tz + parent.m_tx * child.m_tw;
		this.m_ty = parent.m_iy * child.m_tx + parent.m_jy * child.m_ty + parent.m_ky * child.m_tz + parent.m_ty * child.m_tw;
		this.m_tz = parent.m_iz * child.m_tx + parent.m_jz * child.m_ty + parent.m_kz * child.m_tz + parent.m_tz * child.m_tw;
		this.m_tw = parent.m_iw * child.m_tx + parent.m_jw * child.m_ty + parent.m_kw * child.m_tz + parent.m_tw * child.m_tw;
		// Returns this so the product can be passed straight into another call.
		return this;
	}
	
	/**
	 * Translation is left out, so this moves directions and normals but not positions. res must
	 * not alias v.
	 */
	public final void p_TimesNoTrans(c_Vec3 v, c_Vec3 res) {
		res.m_x = (m_ix * v.m_x) + (m_jx * v.m_y) + (m_kx * v.m_z);
		res.m_y = (m_iy * v.m_x) + (m_jy * v.m_y) + (m_ky * v.m_z);
		res.m_z = (m_iz * v.m_x) + (m_jz * v.m_y) + (m_kz * v.m_z);
	}
	
	/**
	 * Allocates a new 16-element array in storage order; m_Tmp2, m_Mat4_new2 and p_SetFromArray
	 * read the same layout back.
	 */
	public final float[] p_ToArray() {
		return new float[]{m_ix, m_iy, m_iz, m_iw, m_jx, m_jy, m_jz, m_jw, m_kx, m_ky, m_kz, m_kw, m_tx, m_ty, m_tz, m_tw};
	}
	
	public final void p_ToArray2(float[] array) {
		// Needs an array of at least 16 elements; nothing is allocated, so one buffer can be
		// refilled across calls.
		array[0] = m_ix;
		array[1] = m_iy;
		array[2] = m_iz;
		array[3] = m_iw;
		array[4] = m_jx;
		array[5] = m_jy;
		array[6] = m_jz;
		array[7] = m_jw;
		array[8] = m_kx;
		array[9] = m_ky;
		array[10] = m_kz;
		array[11] = m_kw;
		array[12] = m_tx;
		array[13] = m_ty;
		array[14] = m_tz;
		array[15] = m_tw;
	}
	
	/**
	 * The array needs at least offset + 16 elements. For example, the third matrix in a packed
	 * array goes at offset 32.
	 */
	public final void p_ToArray3(float[] array, int offset) {
		array[offset] = m_ix;
		array[offset + 1] = m_iy;
		array[offset + 2] = m_iz;
		array[offset + 3] = m_iw;
		array[offset + 4] = m_jx;
		array[offset + 5] = m_jy;
		array[offset + 6] = m_jz;
		array[offset + 7] = m_jw;
		array[offset + 8] = m_kx;
		array[offset + 9] = m_ky;
		array[offset + 10] = m_kz;
		array[offset + 11] = m_kw;
		array[offset + 12] = m_tx;
		array[offset + 13] = m_ty;
		array[offset + 14] = m_tz;
		array[offset + 15] = m_tw;
	}
}
