/*
 * Loads an image file into a data buffer and uploads it into part of a bound GL texture, sized by
 * the loader's result.
 */
package uk.seltedor.baseball;

class bb_gles20 {
    public static c_DataBuffer g_LoadImageData(String str, int[] iArr) {
        c_DataBuffer create = new c_DataBuffer().m_DataBuffer_new2();
        if (bb_opengl_gles20.LoadImageData(create, str, iArr) != null) {
            return create;
        }
        return null;
    }

    public static void g_glTexSubImage2D(int i, int i2, int i3, int i4, int i5, int i6, String str) {
        // The loader writes the image width and height here; no upload happens when loading
        // returns null.
        int[] iArr = new int[2];
        c_DataBuffer g_LoadImageData = g_LoadImageData(str, iArr);
        if (g_LoadImageData != null) {
            bb_opengl_gles20._glTexSubImage2D(i, i2, i3, i4, iArr[0], iArr[1], i5, i6, g_LoadImageData, 0);
        }
    }
}
