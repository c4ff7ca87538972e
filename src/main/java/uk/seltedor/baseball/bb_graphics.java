/*
 * Keeps one global drawing context: a 2D affine matrix with a push/pop stack, colour, alpha, blend
 * mode, scissor and font, and makes and loads images through the device. BeginRender resets the
 * context; Translate, Rotate and Scale compose onto the current matrix through Transform, which
 * ends in SetMatrix. The device and context must be set before any of these are called.
 */
package uk.seltedor.baseball;

class bb_graphics {
    static gxtkGraphics g_device = null;
    static c_GraphicsContext g_context;
    static gxtkGraphics g_renderDevice = null;

    /**
     * Each frame starts from the identity matrix, an empty matrix stack, white colour, alpha 1,
     * blend 0 and a scissor covering the whole device.
     */
    public static int g_BeginRender() {
        g_renderDevice = g_device;
        g_context.m_matrixSp = 0;
        g_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        g_SetColor(255.0f, 255.0f, 255.0f);
        g_SetAlpha(1.0f);
        g_SetBlend(0);
        g_SetScissor(0.0f, 0.0f, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight());
        return 0;
    }

    public static void g_BindFBO(c_Image image, boolean z) {
        g_device.BindFBO(image.m_surface, z);
    }

    public static c_Image g_CreateImage(int i, int i2, int i3, int i4) {
        gxtkSurface CreateSurface;
        // Flag 32 wins over 16. The surface is as wide as all frames side by side, so frames 64
        // wide with a count of 4 give a 256-wide surface.
        if ((i4 & 32) != 0) {
            CreateSurface = g_device.CreateSurface(i * i3, i2, null, 2);
        } else if ((i4 & 16) != 0) {
            CreateSurface = g_device.CreateSurface(i * i3, i2, null, 1);
        } else {
            CreateSurface = g_device.CreateSurface(i * i3, i2, null, 0);
        }
        // Returns null when the device could not create the surface.
        if (CreateSurface != null) {
            return new c_Image().m_Image_new(false).p_Init2(CreateSurface, i3, i4);
        }
        return null;
    }

    public static int g_DrawImage(c_Image image, float f, float f2, int i) {
        c_Frame frame = image.m_frames[i];
        g_context.p_Validate();
        int i2 = image.m_flags;
        return 0;
    }

    public static int g_DrawImage2(c_Image image, float f, float f2, float f3, float f4, float f5, int i) {
        c_Frame frame = image.m_frames[i];
        // The order sets where the image lands: move to (f, f2), rotate, scale, then shift back by
        // the image handle so rotation and scaling happen about that handle. PopMatrix then
        // restores the caller's matrix.
        g_PushMatrix();
        g_Translate(f, f2);
        g_Rotate(f3);
        g_Scale(f4, f5);
        g_Translate(-image.m_tx, -image.m_ty);
        g_context.p_Validate();
        int i2 = image.m_flags;
        g_PopMatrix();
        return 0;
    }

    public static int g_DrawLine(float f, float f2, float f3, float f4) {
        g_context.p_Validate();
        return 0;
    }

    public static int g_DrawRect(float f, float f2, float f3, float f4) {
        g_context.p_Validate();
        return 0;
    }

    public static int g_DrawText(String str, float f, float f2, float f3, float f4) {
        if (g_context.m_font == null) {
            return 0;
        }
        int width = g_context.m_font.p_Width();
        int height = g_context.m_font.p_Height();
        // f3 and f4 are fractions of the text width and height to move left and up. For "ABC" with
        // glyphs 7 wide and f3 0.5, the start moves left by floor(10.5) = 10.
        float floor = f - ((float) Math.floor(str.length() * width * f3));
        float floor2 = f2 - ((float) Math.floor(height * f4));
        for (int i = 0; i < str.length(); i++) {
            // The glyph frame is the character code minus the first character; with a first
            // character of 32, 'A' (65) uses frame 33, and codes outside the font's frames are
            // skipped.
            int charAt = str.charAt(i) - g_context.m_firstChar;
            if (charAt >= 0 && charAt < g_context.m_font.p_Frames()) {
                g_DrawImage(g_context.m_font, (i * width) + floor, floor2, charAt);
            }
        }
        return 0;
    }

    public static int g_EndRender() {
        g_renderDevice = null;
        return 0;
    }

    public static gxtkGraphics g_GetGraphicsDevice() {
        return g_device;
    }

    public static c_Image g_LoadImage(String str, int i, int i2, boolean z) {
        gxtkSurface LoadSurface;
        // Flag 8 or a true z sets the first surface option; for the mode, flag 32 wins over 16,
        // giving 2, 1 or 0.
        boolean z2 = (i2 & 8) != 0;
        int i3 = (i2 & 16) != 0 ? 1 : 0;
        if ((i2 & 32) != 0) {
            i3 = 2;
        }
        if (z) {
            z2 = true;
        }
        // Paths starting with "http:" go to the device unchanged, and other paths are first mapped
        // by FixDataPath. A failed load returns null.
        if (str.startsWith("http:")) {
            LoadSurface = g_device.LoadSurface(str, z2, i3, null);
            if (LoadSurface == null) {
                return null;
            }
        } else {
            LoadSurface = g_device.LoadSurface(bb_data.g_FixDataPath(str), z2, i3, null);
            if (LoadSurface == null) {
                return null;
            }
        }
        return new c_Image().m_Image_new(false).p_Init2(LoadSurface, i, i2);
    }

    public static c_Image g_LoadImage2(String str, int i, int i2, int i3, int i4) {
        // The file is loaded as one frame, then i3 frames of size i by i2 are grabbed from its
        // top-left corner. The grabbed image's source reference is cleared.
        c_Image g_LoadImage = g_LoadImage(str, 1, 0, (i4 & 8) != 0);
        if (g_LoadImage != null) {
            c_Image grabImage = g_LoadImage.p_GrabImage(0, 0, i, i2, i3, i4);
            grabImage.m_source = null;
            return grabImage;
        }
        return null;
    }

    public static int g_PopMatrix() {
        // Restores the six floats saved by the matching PushMatrix, so each pop needs an earlier
        // push.
        int i = g_context.m_matrixSp - 6;
        g_SetMatrix(g_context.m_matrixStack[0 + i], g_context.m_matrixStack[1 + i], g_context.m_matrixStack[2 + i], g_context.m_matrixStack[3 + i], g_context.m_matrixStack[4 + i], g_context.m_matrixStack[5 + i]);
        g_context.m_matrixSp = i;
        return 0;
    }

    public static int g_PushMatrix() {
        int i = g_context.m_matrixSp;
        // The stack doubles in size when full, for example from 6 to 12 floats, so nested pushes
        // keep working.
        if (i == bb_std_lang.length(g_context.m_matrixStack)) {
            g_context.m_matrixStack = (float[]) bb_std_lang.resize(g_context.m_matrixStack, i * 2, Float.TYPE);
        }
        g_context.m_matrixStack[0 + i] = g_context.m_ix;
        g_context.m_matrixStack[1 + i] = g_context.m_iy;
        g_context.m_matrixStack[2 + i] = g_context.m_jx;
        g_context.m_matrixStack[3 + i] = g_context.m_jy;
        g_context.m_matrixStack[4 + i] = g_context.m_tx;
        g_context.m_matrixStack[5 + i] = g_context.m_ty;
        g_context.m_matrixSp = i + 6;
        return 0;
    }

    public static int g_Rotate(float f) {
        // The angle is in degrees and converted with D2R. For 90 degrees the matrix is about (0,
        // -1, 1, 0), which is then composed onto the current one.
        g_Transform((float) Math.cos(bb_std_lang.D2R * f), -((float) Math.sin(bb_std_lang.D2R * f)), (float) Math.sin(bb_std_lang.D2R * f), (float) Math.cos(bb_std_lang.D2R * f), 0.0f, 0.0f);
        return 0;
    }

    public static int g_Scale(float f, float f2) {
        g_Transform(f, 0.0f, 0.0f, f2, 0.0f, 0.0f);
        return 0;
    }

    public static int g_SetAlpha(float f) {
        g_context.m_alpha = f;
        return 0;
    }

    public static int g_SetBlend(int i) {
        g_context.m_blend = i;
        return 0;
    }

    public static int g_SetColor(float f, float f2, float f3) {
        g_context.m_color_r = f;
        g_context.m_color_g = f2;
        g_context.m_color_b = f3;
        return 0;
    }

    public static int g_SetFont(c_Image image, int i) {
        if (image == null) {
            if (g_context.m_defaultFont == null) {
                // A null image selects the default font, loaded once as 96 frames with flags 2,
                // starting at character 32.
                g_context.m_defaultFont = g_LoadImage("mojo_font.png", 96, 2, false);
            }
            c_Image image2 = g_context.m_defaultFont;
            i = 32;
            image = image2;
        }
        g_context.m_font = image;
        g_context.m_firstChar = i;
        return 0;
    }

    public static int g_SetGraphicsDevice(gxtkGraphics gxtkgraphics) {
        g_device = gxtkgraphics;
        return 0;
    }

    public static int g_SetMatrix(float f, float f2, float f3, float f4, float f5, float f6) {
        g_context.m_ix = f;
        g_context.m_iy = f2;
        g_context.m_jx = f3;
        g_context.m_jy = f4;
        g_context.m_tx = f5;
        g_context.m_ty = f6;
        // tformed is 0 only for the exact identity matrix; every call marks the matrix dirty.
        g_context.m_tformed = (f == 1.0f && f2 == 0.0f && f3 == 0.0f && f4 == 1.0f && f5 == 0.0f && f6 == 0.0f) ? 0 : 1;
        g_context.m_matDirty = 1;
        return 0;
    }

    public static int g_SetMatrix2(float[] fArr) {
        g_SetMatrix(fArr[0], fArr[1], fArr[2], fArr[3], fArr[4], fArr[5]);
        return 0;
    }

    public static int g_SetScissor(float f, float f2, float f3, float f4) {
        g_context.m_scissor_x = f;
        g_context.m_scissor_y = f2;
        g_context.m_scissor_width = f3;
        g_context.m_scissor_height = f4;
        return 0;
    }

    public static int g_Transform(float f, float f2, float f3, float f4, float f5, float f6) {
        // Post-multiplies: the new axes and offset are the given ones mapped through the current
        // matrix, with the old translation added. After Scale(2, 2), Translate(10, 0) moves tx by
        // 20.
        g_SetMatrix((g_context.m_ix * f) + (g_context.m_jx * f2), (f * g_context.m_iy) + (f2 * g_context.m_jy), (g_context.m_ix * f3) + (g_context.m_jx * f4), (f3 * g_context.m_iy) + (f4 * g_context.m_jy), (g_context.m_ix * f5) + (g_context.m_jx * f6) + g_context.m_tx, (f5 * g_context.m_iy) + (f6 * g_context.m_jy) + g_context.m_ty);
        return 0;
    }

    public static int g_Transform2(float[] fArr) {
        g_Transform(fArr[0], fArr[1], fArr[2], fArr[3], fArr[4], fArr[5]);
        return 0;
    }

    public static int g_Translate(float f, float f2) {
        g_Transform(1.0f, 0.0f, 0.0f, 1.0f, f, f2);
        return 0;
    }

    public static void g_UnbindFBO() {
        g_device.UnbindFBO();
    }
}
