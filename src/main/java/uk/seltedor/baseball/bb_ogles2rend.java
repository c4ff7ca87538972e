/*
 * Draws textured quads, billboards and triangle arrays on a GLES 2.0 device, using static fields
 * as shared drawing state. Callers first set the texture, UVs, rectangle corners, packed colour
 * and a 2D affine transform (ix, iy, jx, jy, tx, ty), and then call a Rend_ method that calls the
 * device's Draw methods or a Push_ method that calls its Push methods. Each Rend_ and Push_ method
 * maps the rectangle corners through that transform, and the billboard variants also lift them
 * into 3D along two axis vectors. Rend_Init must run before drawing to load the master shader and
 * describe attributes, and Rend_Begin then selects and binds the shader and resets the blend
 * cache. Rend_Flush does nothing here, so the calls to it before state changes have no effect.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class bb_ogles2rend {

    /**
     * Axes that Rend_Billboard uses to place 2D corners in 3D as ax*u + ay*v + (tx, ty, tz).
     */
    static c_Vec3 g_rend_ax;
    static c_Vec3 g_rend_ay;
    static c_Vec3 g_rend_az;
    static float g_rend_tx;
    static float g_rend_ty;
    static float g_rend_tz;
    /**
     * Axes that Push_Billboard uses in place of the g_rend_ axes; they are set separately through
     * Preprocess_SetAxes.
     */
    static c_Vec3 g_pp_ax;
    static c_Vec3 g_pp_ay;
    static c_Vec3 g_pp_az;
    /**
     * Affine transform: x' = x*ix + y*jx + tx and y' = x*iy + y*jy + ty.
     */
    static float g_rend_ix;
    static float g_rend_iy;
    static float g_rend_jx;
    static float g_rend_jy;
    /**
     * Packed colour from Rend_SetColour, with premultiplied RGB in the low three bytes and alpha
     * in the top byte.
     */
    static int g_rend_col;
    static gxtkSurface g_rend_texture;
    static float g_rend_u1;
    static float g_rend_v1;
    static float g_rend_u2;
    static float g_rend_v2;
    static float g_rend_x1;
    static float g_rend_y1;
    static float g_rend_x2;
    static float g_rend_y2;
    static c_Shader g_rend_shader;
    /**
     * Last blend pair sent to the device; -1 matches no real pair, so the next SetBlend always
     * applies.
     */
    static int g_rend_blend_src;
    static int g_rend_blend_dest;
    static boolean g_enableGLErrors;
    static int g_glerr;
    /**
     * Scratch matrix shared by SetModelView2 and SetProjection2; it is overwritten on each call.
     */
    static c_Mat4 g_workmat4;

    /**
     * Stores the GL error code in g_glerr and returns it; each call to glGetError also clears that
     * error.
     */
    public static int g_CheckGL() {
        g_glerr = GLES20.glGetError();
        return g_glerr;
    }

    public static int g_EnableGLErrors2() {
        g_enableGLErrors = true;
        return 0;
    }

    public static int g_Preprocess_SetAxes(c_Vec3 l_ax, c_Vec3 l_ay, c_Vec3 l_az) {
        g_pp_ax = l_ax;
        g_pp_ay = l_ay;
        g_pp_az = l_az;
        return 0;
    }

    /**
     * Builds the same four 2D corners as Push_Quad without adding tx and ty, then maps each corner
     * (u, v) to pp_ax*u + pp_ay*v + (tx, ty, tz).
     */
    public static int g_Push_Billboard() {
        float l_x1=g_rend_x1*g_rend_ix;
        float l_y1=g_rend_y1*g_rend_jx;
        float l_x2=g_rend_x1*g_rend_iy;
        float l_y2=g_rend_y1*g_rend_jy;
        float l_x3=g_rend_x2*g_rend_ix;
        float l_y3=g_rend_y2*g_rend_jx;
        float l_x4=g_rend_x2*g_rend_iy;
        float l_y4=g_rend_y2*g_rend_jy;
        // Corner order is (x1,y1), (x2,y1), (x2,y2), (x1,y2); for example l_x2_ = x2*ix + y1*jx.
        float l_x1_=l_x1+l_y1;
        float l_y1_=l_x2+l_y2;
        float l_x2_=l_y1+l_x3;
        float l_y2_=l_y2+l_x4;
        float l_x3_=l_x3+l_y3;
        float l_y3_=l_x4+l_y4;
        float l_x4_=l_x1+l_y3;
        float l_y4_=l_x2+l_y4;
        return bb_graphics.g_device.Push3DQuad(g_rend_texture,g_pp_ax.m_x*l_x1_+g_pp_ay.m_x*l_y1_+g_rend_tx,g_pp_ax.m_y*l_x1_+g_pp_ay.m_y*l_y1_+g_rend_ty,g_pp_ax.m_z*l_x1_+g_pp_ay.m_z*l_y1_+g_rend_tz,g_pp_ax.m_x*l_x2_+g_pp_ay.m_x*l_y2_+g_rend_tx,g_pp_ax.m_y*l_x2_+g_pp_ay.m_y*l_y2_+g_rend_ty,g_pp_ax.m_z*l_x2_+g_pp_ay.m_z*l_y2_+g_rend_tz,g_pp_ax.m_x*l_x3_+g_pp_ay.m_x*l_y3_+g_rend_tx,g_pp_ax.m_y*l_x3_+g_pp_ay.m_y*l_y3_+g_rend_ty,g_pp_ax.m_z*l_x3_+g_pp_ay.m_z*l_y3_+g_rend_tz,g_pp_ax.m_x*l_x4_+g_pp_ay.m_x*l_y4_+g_rend_tx,g_pp_ax.m_y*l_x4_+g_pp_ay.m_y*l_y4_+g_rend_ty,g_pp_ax.m_z*l_x4_+g_pp_ay.m_z*l_y4_+g_rend_tz,g_rend_u1,g_rend_v1,g_rend_u2,g_rend_v2,g_rend_col);
    }

    public static int g_Push_Quad() {
        // Products are split so that each corner's sums reuse them: corner (x2,y1) becomes
        // (l_x3+l_y1+tx, l_x4+l_y2+ty). With the identity transform, t=(10,20) and corners
        // (0,0)-(4,2), the output is (10,20), (14,20), (14,22), (10,22).
        float l_x1=g_rend_x1*g_rend_ix;
        float l_y1=g_rend_y1*g_rend_jx;
        float l_x2=g_rend_x1*g_rend_iy;
        float l_y2=g_rend_y1*g_rend_jy;
        float l_x3=g_rend_x2*g_rend_ix;
        float l_y3=g_rend_y2*g_rend_jx;
        float l_x4=g_rend_x2*g_rend_iy;
        float l_y4=g_rend_y2*g_rend_jy;
        return bb_graphics.g_device.PushQuad(g_rend_texture,l_x1+l_y1+g_rend_tx,l_x2+l_y2+g_rend_ty,l_x3+l_y1+g_rend_tx,l_x4+l_y2+g_rend_ty,l_x3+l_y3+g_rend_tx,l_x4+l_y4+g_rend_ty,l_x1+l_y3+g_rend_tx,l_x2+l_y4+g_rend_ty,g_rend_u1,g_rend_v1,g_rend_u2,g_rend_v2,g_rend_col);
    }

    /**
     * Takes its texture from the image's surface rather than g_rend_texture, and takes per-vertex
     * colours from l_cols instead of g_rend_col.
     */
    public static int g_Push_Quads_VColour(c_Image l_image, float[] l_verts, int[] l_cols, int l_offset_) {
        return bb_graphics.g_device.PushQuadColArray_LargeUV(l_image.m_surface, l_verts, l_cols, l_offset_, g_rend_ix, g_rend_iy, g_rend_jx, g_rend_jy, g_rend_tx, g_rend_ty);
    }

    public static int g_Push_Tris(float[] l_verts, int l_offset_) {
        return bb_graphics.g_device.PushTriArray(g_rend_texture, l_verts, g_rend_col, l_offset_, g_rend_ix, g_rend_iy, g_rend_jx, g_rend_jy, g_rend_tx, g_rend_ty);
    }

    public static int g_Rend_Begin() {
        // Choosing the shader here means that holding the key switches every frame to the overdraw
        // shader, both as the default and as the current shader.
        if (bb_input.g_KeyDown(79) != 0) {//o
            c_RenderState_Out.m_default_shader = bb_shader.g_rend_overdraw_shader;
            c_RenderState_Out.m_current_shader = bb_shader.g_rend_overdraw_shader;
        } else {
            c_RenderState_Out.m_default_shader = bb_shader.g_rend_default_shader;
            c_RenderState_Out.m_current_shader = bb_shader.g_rend_default_shader;
        }

        g_Rend_Shader2(c_RenderState_Out.m_current_shader);
        g_Rend_Bind_Default_Attrs();
        // Clears the blend cache so the SetBlend call below always reaches the device and GL.
        g_rend_blend_src = -1;
        g_rend_blend_dest = -1;
        g_Rend_SetBlend(1, 771);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        return 0;
    }

    /**
     * Same as Push_Billboard, but it uses the g_rend_ axes and draws through the device
     * immediately.
     */
    public static int g_Rend_Billboard() {
        float l_x1=g_rend_x1*g_rend_ix;
        float l_y1=g_rend_y1*g_rend_jx;
        float l_x2=g_rend_x1*g_rend_iy;
        float l_y2=g_rend_y1*g_rend_jy;
        float l_x3=g_rend_x2*g_rend_ix;
        float l_y3=g_rend_y2*g_rend_jx;
        float l_x4=g_rend_x2*g_rend_iy;
        float l_y4=g_rend_y2*g_rend_jy;
        float l_x1_=l_x1+l_y1;
        float l_y1_=l_x2+l_y2;
        float l_x2_=l_y1+l_x3;
        float l_y2_=l_y2+l_x4;
        float l_x3_=l_x3+l_y3;
        float l_y3_=l_x4+l_y4;
        float l_x4_=l_x1+l_y3;
        float l_y4_=l_x2+l_y4;
        bb_graphics.g_device.Draw3DQuad(g_rend_texture,g_rend_ax.m_x*l_x1_+g_rend_ay.m_x*l_y1_+g_rend_tx,g_rend_ax.m_y*l_x1_+g_rend_ay.m_y*l_y1_+g_rend_ty,g_rend_ax.m_z*l_x1_+g_rend_ay.m_z*l_y1_+g_rend_tz,g_rend_ax.m_x*l_x2_+g_rend_ay.m_x*l_y2_+g_rend_tx,g_rend_ax.m_y*l_x2_+g_rend_ay.m_y*l_y2_+g_rend_ty,g_rend_ax.m_z*l_x2_+g_rend_ay.m_z*l_y2_+g_rend_tz,g_rend_ax.m_x*l_x3_+g_rend_ay.m_x*l_y3_+g_rend_tx,g_rend_ax.m_y*l_x3_+g_rend_ay.m_y*l_y3_+g_rend_ty,g_rend_ax.m_z*l_x3_+g_rend_ay.m_z*l_y3_+g_rend_tz,g_rend_ax.m_x*l_x4_+g_rend_ay.m_x*l_y4_+g_rend_tx,g_rend_ax.m_y*l_x4_+g_rend_ay.m_y*l_y4_+g_rend_ty,g_rend_ax.m_z*l_x4_+g_rend_ay.m_z*l_y4_+g_rend_tz,g_rend_u1,g_rend_v1,g_rend_u2,g_rend_v2,g_rend_col);
        return 0;
    }

    public static int g_Rend_Bind_Default_Attrs() {
        bb_graphics.g_device.UnbindAttributes();
        return 0;
    }

    public static int g_Rend_Cls(c_GColour l_colour, boolean l_clear_depth, boolean l_clear_colour) {
        g_Rend_Flush();
        // Channels are scaled by 1/255, so r, g and b are expected in 0..255 while alpha is
        // already 0..1.
        GLES20.glClearColor(l_colour.m_r * 0.003921569f, l_colour.m_g * 0.003921569f, l_colour.m_b * 0.003921569f, l_colour.m_a);
        if (l_clear_depth) {
            // glClear leaves the depth buffer untouched while depth writes are masked, so the mask
            // is forced on for the clear and then restored from the shader's setting.
            GLES20.glDepthMask(true);
            GLES20.glClear((l_clear_colour ? GLES20.GL_COLOR_BUFFER_BIT : 0) | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glDepthMask(c_Shader.m_depthMaskEnabled);
        } else {
            // Without a depth clear the colour buffer is cleared whatever l_clear_colour says.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        return 0;
    }

    public static int g_Rend_ClsText(c_Image l_img, c_GColour l_col) {
        // Leaves the image's framebuffer bound after the clear.
        bb_graphics.g_BindFBO(l_img, false);
        GLES20.glClearColor(l_col.m_r * 0.003921569f, l_col.m_g * 0.003921569f, l_col.m_b * 0.003921569f, l_col.m_a);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        return 0;
    }

    /**
     * Premultiplies r, g and b by alpha and packs them as bytes 0, 1 and 2, with 255*a in byte 3.
     * For example (255, 128, 0, 0.5) packs to 0x7F00407F, since the casts truncate 127.5 to 127.
     */
    public static int g_Rend_ColourAsInt(float l_r, float l_g, float l_b, float l_a) {
        return (int) (l_r * l_a) | ((int) (l_g * l_a) << 8) | ((int) (l_b * l_a) << 16) | ((int) (255.0f * l_a) << 24);
    }

    public static int g_Rend_ColourAsInt2(c_GColour l_c) {
        float l_a = l_c.m_a;
        return (int) (l_c.m_r * l_a) | ((int) (l_c.m_g * l_a) << 8) | ((int) (l_c.m_b * l_a) << 16) | ((int) (255.0f * l_a) << 24);
    }

    public static int g_Rend_Flush() {
        return 0;
    }

    public static int g_Rend_Init() {
        // The shader must load first so that its pos, texc and col locations exist for
        // DescribeAttributes.
        c_Shader.m_LoadMasterShader();
        bb_std_lang.print("Setting up default shader:");
        bb_graphics.g_device.DescribeAttributes(c_Shader.m_pos_loc, c_Shader.m_texc_loc, c_Shader.m_col_loc);
        g_CheckGL();
        bb_std_lang.print("done default shader");
        // Forces the next SetBlend to reach GL, and drops any texture left from before.
        g_rend_blend_src = -1;
        g_rend_blend_dest = -1;
        g_rend_texture = null;
        GLES20.glDepthFunc(GLES20.GL_LESS);
        GLES20.glDepthRangef(0.0f, 1.0f);
        GLES20.glCullFace(GLES20.GL_FRONT);
        return 0;
    }

    public static int g_Rend_OnResume() {
        // Repeats the full initialisation so shader and GL state are set up again after resume.
        g_Rend_Init();
        return 0;
    }

    public static int g_Rend_Quad() {
        float l_x1=g_rend_x1*g_rend_ix;
        float l_y1=g_rend_y1*g_rend_jx;
        float l_x2=g_rend_x1*g_rend_iy;
        float l_y2=g_rend_y1*g_rend_jy;
        float l_x3=g_rend_x2*g_rend_ix;
        float l_y3=g_rend_y2*g_rend_jx;
        float l_x4=g_rend_x2*g_rend_iy;
        float l_y4=g_rend_y2*g_rend_jy;
        bb_graphics.g_device.DrawQuad(g_rend_texture,l_x1+l_y1+g_rend_tx,l_x2+l_y2+g_rend_ty,l_x3+l_y1+g_rend_tx,l_x4+l_y2+g_rend_ty,l_x3+l_y3+g_rend_tx,l_x4+l_y4+g_rend_ty,l_x1+l_y3+g_rend_tx,l_x2+l_y4+g_rend_ty,g_rend_u1,g_rend_v1,g_rend_u2,g_rend_v2,g_rend_col);
        return 0;
    }

    /**
     * Only the ax and ay axes are read by Rend_Billboard.
     */
    public static int g_Rend_SetAxes(c_Vec3 l_ax, c_Vec3 l_ay, c_Vec3 l_az) {
        g_rend_ax = l_ax;
        g_rend_ay = l_ay;
        g_rend_az = l_az;
        return 0;
    }

    public static int g_Rend_SetBlend(int l_src, int l_dest) {
        // Identical pairs return early, so redundant state changes never reach the device or GL.
        if (l_src == g_rend_blend_src && l_dest == g_rend_blend_dest) {
            return 0;
        }
        g_rend_blend_src = l_src;
        g_rend_blend_dest = l_dest;
        bb_graphics.g_device.SetBlend(l_src, l_dest);
        // The pair (1, 0) turns GL blending off, and any other pair turns it on.
        if (l_dest == 0 && l_src == 1) {
            GLES20.glDisable(GLES20.GL_BLEND);
        } else {
            GLES20.glEnable(GLES20.GL_BLEND);
        }
        return 0;
    }

    /**
     * Same packing as ColourAsInt, but the result is also stored as the colour for later quads and
     * triangles.
     */
    public static int g_Rend_SetColour(float l_r, float l_g, float l_b, float l_a) {
        g_rend_col = (int) (l_r * l_a) | ((int) (l_g * l_a) << 8) | ((int) (l_b * l_a) << 16) | ((int) (255.0f * l_a) << 24);
        return g_rend_col;
    }

    public static int g_Rend_SetColour2(c_GColour l_c) {
        float l_a = l_c.m_a;
        g_rend_col = (int) (l_c.m_r * l_a) | ((int) (l_c.m_g * l_a) << 8) | ((int) (l_c.m_b * l_a) << 16) | ((int) (255.0f * l_a) << 24);
        return g_rend_col;
    }

    public static int g_Rend_SetModelTrans(c_Mat4 l_trans) {
        // Needs g_rend_shader set by Rend_Shader2 first; a negative location skips the upload,
        // leaving the uniform as it was.
        if (g_rend_shader.m_m_loc < 0) {
            return 0;
        }
        // The matrix is written into c_Shader's shared float array, which is reused on each call.
        l_trans.p_ToArray2(c_Shader.m_m_floats);
        bb_opengl_gles20._glUniformMatrix4fv(g_rend_shader.m_m_loc, 1, false, c_Shader.m_m_floats);
        return 0;
    }

    public static int g_Rend_SetModelView(c_Mat4 l_mv) {
        if (g_rend_shader.m_mv_loc < 0) {
            return 0;
        }
        l_mv.p_ToArray2(c_Shader.m_mv_floats);
        bb_opengl_gles20._glUniformMatrix4fv(g_rend_shader.m_mv_loc, 1, false, c_Shader.m_mv_floats);
        return 0;
    }

    public static int g_Rend_SetModelView2(c_Mat4 l_v, c_Mat4 l_m) {
        if (g_rend_shader.m_mv_loc < 0) {
            return 0;
        }

        // Combines the two matrices in g_workmat4 through p_Times6 and uploads the product to the
        // mv uniform.
        g_workmat4.p_Times6(l_v,l_m).p_ToArray2(c_Shader.m_mv_floats);
        bb_opengl_gles20._glUniformMatrix4fv(g_rend_shader.m_mv_loc, 1, false, c_Shader.m_mv_floats);
        return 0;
    }

    public static int g_Rend_SetProjection(c_Mat4 l_proj) {
        if (g_rend_shader.m_mvp_loc < 0) {
            return 0;
        }
        l_proj.p_ToArray2(c_Shader.m_mvp_floats);
        bb_opengl_gles20._glUniformMatrix4fv(g_rend_shader.m_mvp_loc, 1, false, c_Shader.m_mvp_floats);
        return 0;
    }

    public static int g_Rend_SetProjection2(c_Mat4 l_p, c_Mat4 l_v) {
        if (g_rend_shader.m_mvp_loc < 0) {
            return 0;
        }

        // Loads the product of l_p and l_v into the mvp uniform.
        g_workmat4.p_Times6(l_p,l_v).p_ToArray2(c_Shader.m_mvp_floats);
        bb_opengl_gles20._glUniformMatrix4fv(g_rend_shader.m_mvp_loc, 1, false, c_Shader.m_mvp_floats);
        return 0;
    }

    public static int g_Rend_SetScissor(float l_x, float l_y, float l_w, float l_h) {
        // Flips y to GL's bottom-left origin, so y' = DeviceHeight - y - h. For example, height
        // 800, y=100 and h=50 give 650. Values are truncated to int.
        GLES20.glScissor((int) l_x, (int) (bb_app.g_DeviceHeight() - l_y - l_h), (int) l_w, (int) l_h);
        return 0;
    }

    public static int g_Rend_Shader2(c_Shader l_shader) {
        gxtkGraphics l_dev=bb_graphics.g_device;
        g_Rend_Flush();
        l_shader.p_Bind();
        // Later matrix uploads look up their uniform locations through this field.
        g_rend_shader = l_shader;
        return 0;
    }

    public static int g_Rend_Tris(float[] l_verts, int l_offset_) {
        bb_graphics.g_device.DrawTriArray(g_rend_texture, l_verts, g_rend_col, l_offset_, g_rend_ix, g_rend_iy, g_rend_jx, g_rend_jy, g_rend_tx, g_rend_ty);
        return 0;
    }

    /**
     * Fills a w*h buffer of 4-byte entries with one colour and uploads it as an RGBA sub-image at
     * (x, y). The texture stays bound, and a zero-area request returns before any buffer is made.
     */
    public static int g_Rend_WritePixel(int l_texture, int l_color, int l_x, int l_y, int l_w, int l_h) {
        g_Rend_Flush();
        int l_len = l_w * l_h;
        if (l_len == 0) {
            return 0;
        }
        c_DataBuffer l_buff = new c_DataBuffer().m_DataBuffer_new(l_len * 4, false);
        for (int i = 0; i <= l_len - 1; i = i + 1) {
            l_buff.PokeInt(i * 4, l_color);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, l_texture);
        bb_opengl_gles20._glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, l_x, l_y, l_w, l_h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, l_buff, 0);
        return 0;
    }

    /**
     * Like WritePixel, but it takes one colour per pixel in row order, so l_colors needs at least
     * w*h entries.
     */
    public static int g_Rend_WritePixels(int l_texture, int[] l_colors, int l_x, int l_y, int l_w, int l_h) {
        g_Rend_Flush();
        int l_len = l_w * l_h;
        if (l_len == 0) {
            return 0;
        }
        c_DataBuffer l_buff = new c_DataBuffer().m_DataBuffer_new(l_len * 4, false);
        for (int i = 0; i <= l_len - 1; i = i + 1) {
            l_buff.PokeInt(i * 4, l_colors[i]);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, l_texture);
        bb_opengl_gles20._glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, l_x, l_y, l_w, l_h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, l_buff, 0);
        return 0;
    }
}
