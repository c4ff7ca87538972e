package uk.seltedor.baseball;

/**
 * A screen size in pixels.
 */
class BBDisplayMode {
    public int width;
    public int height;

    BBDisplayMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
