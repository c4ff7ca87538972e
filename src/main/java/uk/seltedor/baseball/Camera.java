package uk.seltedor.baseball;

class Camera {
	public final Camera init() {
		reset();
		return this;
	}

	// Extracts the frustum planes from the combined projection-view matrix.
	public final int computePlanes() {
		// Each plane is the fourth matrix row plus or minus another row; only x, y and z are
		// stored here and the distance is kept separately in the matching D field.
		nearPlane.x = projview.basisIW + projview.basisIZ;
		nearPlane.y = projview.basisJW + projview.basisJZ;
		nearPlane.z = projview.basisKW + projview.basisKZ;
		// The distance is scaled by the value makeNormal returns, so the product must be taken
		// after the three components above are set.
		nearPlaneD = (projview.transW + projview.transZ) * nearPlane.makeNormal();
		leftPlane.x = projview.basisIW + projview.basisIX;
		leftPlane.y = projview.basisJW + projview.basisJX;
		leftPlane.z = projview.basisKW + projview.basisKX;
		leftPlaneD = (projview.transW + projview.transX) * leftPlane.makeNormal();
		rightPlane.x = projview.basisIW - projview.basisIX;
		rightPlane.y = projview.basisJW - projview.basisJX;
		rightPlane.z = projview.basisKW - projview.basisKX;
		rightPlaneD = (projview.transW - projview.transX) * rightPlane.makeNormal();
		topPlane.x = projview.basisIW - projview.basisIY;
		topPlane.y = projview.basisJW - projview.basisJY;
		topPlane.z = projview.basisKW - projview.basisKY;
		topPlaneD = (projview.transW - projview.transY) * topPlane.makeNormal();
		bottomPlane.x = projview.basisIW + projview.basisIY;
		bottomPlane.y = projview.basisJW + projview.basisJY;
		bottomPlane.z = projview.basisKW + projview.basisKY;
		bottomPlaneD = (projview.transW + projview.transY) * bottomPlane.makeNormal();
		// up and right are derived from the plane normals, so they are only valid after every
		// plane above has been rebuilt.
		up.set(nearPlane.cross(rightPlane).normalize());
		// up is already normalized at this point, and right is the cross product of the near
		// normal and up.
		right.set(nearPlane.cross(up));
		return 0;
	}

	// Orthographic projection over the virtual display, or over the whole device if there is none.
	public final int reset() {
		// The top edge is passed as the bottom bound, so screen Y runs downwards from the top of
		// the display.
		VirtualDisplay v = VirtualDisplay.display;

		if (v != null)
			projection.set(Matrix4Utils.orthoMatrix(v.deviceSsLeftEdge, v.deviceSsLeftEdge + v.deviceSsWidth, v.deviceSsTopEdge + v.deviceSsHeight, v.deviceSsTopEdge, -1f, 1f));
		else
			projection.set(Matrix4Utils.orthoMatrix(0, App.deviceWidth(), App.deviceHeight(), 0, -1f, 1f));

		// The view is not folded in here; projview is just the projection until a caller writes
		// it.
		projview.set(projection);
		computePlanes();
		return 0;
	}

	Mat4 projection = new Mat4().init();
	Mat4 projview = new Mat4().init();

	Vec3 nearPlane = new Vec3().init();
	float nearPlaneD = 0;
	Vec3 leftPlane = new Vec3().init();
	float leftPlaneD = 0;
	Vec3 rightPlane = new Vec3().init();
	float rightPlaneD = 0;
	Vec3 topPlane = new Vec3().init();
	float topPlaneD = 0;
	Vec3 bottomPlane = new Vec3().init();
	float bottomPlaneD = 0;

	Vec3 up = new Vec3().init();
	Vec3 right = new Vec3().init();



	/**
	 * view, fov and scale are never written in this class; fov stays 0 unless set elsewhere, which
	 * keeps snapshots on the orthographic scissor path.
	 */
	Mat4 view = new Mat4().init();
	float fov = 0;
	CameraSnapshot snapshot = null;
	Vec3 scale = new Vec3().init();
}
