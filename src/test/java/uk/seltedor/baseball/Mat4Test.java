/*
 * Checks composing, applying and inverting 4x4 transforms, and the growth of the temporary-matrix
 * pool.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

/** The 4x4 transforms that place models, cameras and sheets. */
public class Mat4Test {
	@Before
	public void pools() {
		// Fresh pools with the cursor at 0 for each test, so no test sees slots an earlier one
		// handed out.
		c_Mat4.m__tmps = c_Mat4.m_InitTmps();
		c_Mat4.m_SetTmps(0);
		c_Vec3.m__tmps = c_Vec3.m_InitTmps();
		c_Vec3.m_SetTmps(0);
	}

	@Test
	public void composedTransformAppliesChildFirstAndInverseUndoesIt() {
		c_Mat4 rotate = new c_Mat4().m_Mat4_new();
		rotate.m_ix = 0f; rotate.m_iy = 1f; rotate.m_jx = -1f; rotate.m_jy = 0f;
		c_Mat4 move = new c_Mat4().m_Mat4_new();
		move.m_tx = 5f; move.m_ty = 6f; move.m_tz = 7f;
		// move times rotate turns (1,0,0) into (0,1,0), then adds (5,6,7), giving (5,7,7).
		c_Mat4 m = move.p_Times5(rotate);
		c_Vec3 p = m.p_Times3(new c_Vec3().m_Vec3_new2(1f, 0f, 0f));
		assertEquals(5f, p.m_x, 1e-5f);
		assertEquals(7f, p.m_y, 1e-5f);
		assertEquals(7f, p.m_z, 1e-5f);
		c_Vec3 back = m.p_Inverse().p_Times3(p);
		assertEquals(1f, back.m_x, 1e-5f);
		assertEquals(0f, back.m_y, 1e-5f);
		assertEquals(0f, back.m_z, 1e-5f);
	}

	@Test
	public void exhaustedTempPoolGrowsAndKeepsHandedOutMatrices() {
		// At cursor 254 the allocation lands in slot 255; the next Tmp must grow the pool to 512,
		// keep that matrix in place and hand out an identity (tw 1).
		c_Mat4.m_SetTmps(254);
		c_Mat4 kept = c_Mat4.m_AllocTmp();
		c_Mat4 grown = c_Mat4.m_Tmp();
		assertEquals(512, c_Mat4.m__tmps.length);
		assertSame(kept, c_Mat4.m__tmps[255]);
		assertEquals(1f, grown.m_tw, 0f);
	}
}
