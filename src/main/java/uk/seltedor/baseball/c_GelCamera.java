/*
 * A camera node that publishes itself as c_GelCamera.m_current while its subtree draws. It derives
 * view and projection data from a camera matrix built with an up orientation. p_LocalMatrix
 * refreshes the node's axes and m_originToPlane, which p_TransformScreenPoint then uses to map
 * screen positions into the camera's plane. p_ScreenPointToRay casts a normalised ray from the
 * camera position through a point on the near plane. p_ForceClean pushes the local matrix into the
 * shared camera's view and projection-view matrices and recomputes its planes.
 */
package uk.seltedor.baseball;

class c_GelCamera extends c_GelSheet
{
    // up orientation used to build the camera matrix
    c_Mat4 m_up = bb_mat4.g_UP_NEGZ;

    @Override
    public final int p_Draw()
    {
        // make this the current camera while drawing, then restore the previous one
        c_GelCamera current = c_GelCamera.m_current;
        // The previous camera is saved and restored after drawing, so nested cameras each see
        // themselves as current only inside their own subtree.
        c_GelCamera.m_current = this;
        super.p_Draw();
        c_GelCamera.m_current = current;
        return 0;
    }

    public final int p_ForceClean()
    {
        // projview is projection times the local matrix, and the planes are recomputed from it, so
        // p_ComputePlanes must follow the p_Set29 of m_projview.
        m_camera.m_projview.p_Set29(m_camera.m_projection.p_Times5(this.p_LocalMatrix()));
        m_camera.p_ComputePlanes();
        m_camera.m_view.p_Set29(this.p_LocalMatrix());
        return 0;
    }

    @Override
    public final c_Mat4 p_LocalMatrix()
    {
        // The dirty flag is read before p_AsCameraMatrix builds the matrix, and that earlier
        // reading decides whether the axes below are refreshed.
        boolean dirty = this.p_MatDirty();
        c_Mat4 local = this.p_AsCameraMatrix(this.m_up);
        if(dirty)
        {
            // Each global axis is transformed by the rotation and scale part of the matrix only,
            // since translation must not affect a direction.
            local.p_TimesNoTrans(c_GelSheet.m_gxAxis, this.m_xAxis);
            local.p_TimesNoTrans(c_GelSheet.m_gyAxis, this.m_yAxis);
            local.p_TimesNoTrans(c_GelSheet.m_gzAxis, this.m_zAxis);
            // invert
            this.m_xAxis.p_Reciprocate();
            this.m_yAxis.p_Reciprocate();
            this.m_zAxis.p_Reciprocate();
            // The plane offset is the negated camera z; for example, a camera at z 500 gives -500.
            this.m_originToPlane = -this.p_GetPos().m_z;
        }
        return local;
    }

    // camera has no separate view plane
    public final void p_UpdateTrans3D(){}
    @Override
    public final void p_ProjectToPlane(c_Vec3 origin, c_Vec3 xAxis, c_Vec3 yAxis){}

    static c_GelCamera m_current;

    /**
     * The near-plane point starts at m_nearPlane. It is then offset along right and up by
     * normalised screen coordinates scaled by tan(fov/2). x=0 maps to -1 and x=width maps to +1,
     * while y is flipped so y=0 maps to +1. The vertical term is also scaled by height/width. For
     * example, with fov 90 the scale is 1, and the screen centre adds no offset. The ray starts at
     * the camera position.
     */
    public final c_Ray p_ScreenPointToRay(float x, float y)
    {
        float screenWidth = c_VirtualDisplay.m_Display.m_vwidth;
        float screenHeight = c_VirtualDisplay.m_Display.m_vheight;
        c_Vec3 point = c_Vec3.m_Tmp3(m_camera.m_nearPlane);
        float nearPlaneHalfHeight = (float) Math.tan(m_camera.m_fov / 2.0f * bb_std_lang.D2R);
        point.p_Add12(m_camera.m_right.p_Times((x * 2.0f / screenWidth - 1.0f) * nearPlaneHalfHeight));
        point.p_Add12(m_camera.m_up.p_Times((y * -2.0f / screenHeight + 1.0f) * nearPlaneHalfHeight * (c_VirtualDisplay.m_Display.m_vheight / c_VirtualDisplay.m_Display.m_vwidth)));
        c_Vec3 pointToWorld = point.p_Normalize();
        return new c_Ray().m_Ray_new(this.p_GetPos(), pointToWorld);
    }

    @Override
    public final int p_TransformScreenPoint(c_Point screen, float[] result)
    {
        float hResolution = c_VirtualDisplay.m_Display.m_device_ss_Width;
        float vResolution = c_VirtualDisplay.m_Display.m_device_ss_Height;
        float screenWidth = c_VirtualDisplay.m_Display.m_vwidth;
        float screenHeight = c_VirtualDisplay.m_Display.m_vheight;
        // The screen point starts at depth m_zNear*100. camPoint is where the local matrix sends
        // the origin.
        c_GelSheet.m_p3.p_Set24(screen.m_x, screen.m_y, this.m_zNear * 100.0f);
        c_Vec3 camPoint = this.p_LocalMatrix().p_Times3(c_Vec3.m_Zero);
        // A non-zero fov counts as perspective; zero takes the plane-projection branch below.
        if(m_camera.m_fov != 0.0f)
        {
            // perspective: centre the point on the display, then scale it onto the plane
            c_GelSheet.m_p3.m_x -= c_VirtualDisplay.m_Display.m_vwidth * 0.5f;
            c_GelSheet.m_p3.m_y -= c_VirtualDisplay.m_Display.m_vheight * 0.5f;
            if(this.m_vppos != null)
            {
                // viewport offset
                c_GelSheet.m_p3.m_x -= this.m_vppos.m_x;
                c_GelSheet.m_p3.m_y -= this.m_vppos.m_y;
            }
            float pointDistToCam = c_GelSheet.m_p3.p_Dot2(this.m_zAxis);
            // The point is scaled by m_originToPlane over its distance along m_zAxis, which moves
            // it onto the camera plane. A zero dot product would divide by zero.
            c_GelSheet.m_p3.p_Scale2(this.m_originToPlane / pointDistToCam);
        }
        else
            // no field of view: project onto the plane along z
            c_GelSheet.m_p3.m_z = -(c_GelSheet.m_p3.p_Dot2(this.m_zAxis) + this.m_originToPlane) / this.m_zAxis.m_z;
        c_GelSheet.m_p3.m_x -= camPoint.m_x;
        c_GelSheet.m_p3.m_y -= camPoint.m_y;
        c_GelSheet.m_p3.m_z -= camPoint.m_z;
        // The camera-relative point is projected onto the reciprocated axes to give the 2D result
        // written into result[0] and result[1].
        result[0] = this.m_xAxis.p_Dot2(c_GelSheet.m_p3);
        result[1] = this.m_yAxis.p_Dot2(c_GelSheet.m_p3);
        return 0;
    }

    // self instantiating

    static c_GelCamera m__inst_pool;
    public static c_GelCamera m__Inst_Allocate()
    {
        c_Instantiatable node;
        if(c_GelCamera.m__inst_pool.p_Alone())
            node = c_GelCamera.m__inst_pool.p__Inst_Fact();
        else
        {
            c_GelCamera.m__inst_pool.m_nxt.m__flags = 0;
            node = c_GelCamera.m__inst_pool.m_nxt.p_Remove2();
        }
        return  (c_GelCamera) node;
    }

    public c_GelCamera()
    {
    }

    public final c_GelCamera m_GelCamera_new()
    {
        super.m_GelSheet_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return (c_Instantiatable)(new c_GelCamera().m_GelCamera_new());
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_GelCamera.m__inst_pool;
    }

    // class

    public static c_GelCamera m__Inst_CreatePool()
    {
        return (new c_GelCamera().m_GelCamera_new());
    }

    @Override
    public final int p_ImprintInstance()
    {
        // The instance receives the same m_up reference, not a copy.
        super.p_ImprintInstance();
        ((c_GelCamera) this.m_instance).m_up = this.m_up;
        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        // On shelve, the up orientation goes back to the UP_NEGZ default that new cameras start
        // with.
        this.m_up = bb_mat4.g_UP_NEGZ;
        super.p_Shelve();
        return 0;
    }
}
