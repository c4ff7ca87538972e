package uk.seltedor.baseball;

/**
 * Copies the camera and viewport state needed to draw later, so a later change to the camera does
 * not affect an earlier snapshot.
 */
class CameraSnapshot {
	public final CameraSnapshot init(c_Camera c, GelViewport vp) { this.take(c, vp); return this; }
	public final CameraSnapshot init() { return this; }

	Mat4 view = new Mat4().init();
	Vec3 up = new Vec3().init();
	Vec3 right = new Vec3().init();

	Vec3 nearPlane = new Vec3().init();
	float fov = 0;
	GelViewport vp = null;

	float vpx = 0, vpw = 0, vph = 0;
	float dvleft = 0, dvtop = 0, dvheight = 0, dvwidth = 0;

	/**
	 * These shared temporaries must be allocated before take or setVScissor is called, and one set
	 * is used by every snapshot, so calls must not overlap.
	 */
	static Mat4 inverty;
	static Vec3 p1, p2;
	static float[] vscissor;

	Mat4 projection = new Mat4().init();
	Mat4 projview = new Mat4().init();

	float vpy = 0;

	static CameraSnapshot pool = null;
	CameraSnapshot poolNext = null;


	public final int setVScissor(ScissorRect s) {
		// A fov of 0 means orthographic, so the rectangle corners go through the projection to the
		// range -1 to 1 and are mapped onto the viewport; for example, x of 0 with vpw 200 gives
		// 100.
		if (fov == 0) {
			p1.set(s.x, s.y, 0);
			projection.times(p1, p2);
			vscissor[0] = Math2.clamp((p2.x + 1) * vpw * 0.5f, 0, vpw) + vpx;
			vscissor[1] = Math2.clamp((p2.y + 1) * vph * 0.5f, 0, vph) + vpy;

			p1.set(s.x + s.w, s.y + s.h, 0);
			projection.times(p1, p2);
			vscissor[2] = Math2.clamp((p2.x + 1) * vpw * 0.5f, 0, vpw) + vpx;
			vscissor[3] = Math2.clamp((p2.y + 1) * vph * 0.5f, 0, vph) + vpy;
		}
		else {
			// Otherwise the rectangle is mapped by its fraction of the virtual display, and Y is
			// flipped so that the display top lands at the viewport top.
			vscissor[0] = Math2.clamp((s.x - dvleft) / dvwidth, 0, 1f) * vpw + vpx;
			vscissor[1] = (1f - Math2.clamp((s.y - dvtop) / dvheight, 0, 1f)) * vph + vpy;
			vscissor[2] = Math2.clamp((s.x + s.w - dvleft) / dvwidth, 0, 1f) * vpw + vpx;
			vscissor[3] = (1f - Math2.clamp((s.y + s.h - dvtop) / dvheight, 0, 1f)) * vph + vpy;
		}

		//convert top and bottom coords to browser space (on the screen and on a texture alike), within
		//the device height, which setScissor flips back; vpy is measured from the surface bottom
		if (RenderStateOut.currentRenderTarget == null) {
			vscissor[1] = App.deviceHeight() - vscissor[1];
			vscissor[3] = App.deviceHeight() - vscissor[3];
		} else {
			vscissor[1] = App.deviceHeight() - vscissor[1];
			vscissor[3] = App.deviceHeight() - vscissor[3];
		}
		// Width and height are taken from the corner difference, so vscissor[3] must be set after
		// the Y flip above.
		Ogles2Rend.setScissor(vscissor[0], vscissor[1], vscissor[2] - vscissor[0], vscissor[3] - vscissor[1]);
		return 0;
	}

	public final int take(c_Camera c, GelViewport v) {
		this.view.set(c.view);
		up.set(c.up);
		right.set(c.right);
		nearPlane.set(c.nearPlane);
		fov = c.fov;

		vp = v;
		vpx = v.vpx;
		vpw = v.vpw;
		vph = v.vph;

		dvleft = v.dvleft;
		dvtop = v.dvtop;
		dvheight = v.dvheight;
		dvwidth = v.dvwidth;

		//GLES Y is upwards, we use Y downwards, so to compute Y values, attach top of viewport to top of render target
		if (v.surfaceHeight > 0) {
			vpy = v.surfaceHeight - (v.vpy + v.vph);
			this.projection.set(c.projection);
			this.projview.set(c.projview);
		} else {
			vpy = v.vpy;
			// Without a surface height, inverty is multiplied in so that Y is flipped inside the
			// matrices instead.
			this.projection.times(inverty, c.projection);
			this.projview.times(inverty, c.projview);
		}

		return 0;
	}
}
