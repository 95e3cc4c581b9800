// Stand-in for TakePhoto 4.x (org.devio.takephoto.compress.CompressConfig): the largest file size (bytes)
// and longest side (pixels) a compressed picture may have.
package org.devio.takephoto.compress;

public class CompressConfig {
    private int maxSize = 100 * 1024, maxPixel = 1200;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
