// Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib.entity), not served by any registry: one
// picked image. Nothing is cropped or compressed, so the cut and compress paths are the picked file's own path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final boolean cut;
    private final boolean compressed;

    public LocalMedia(String path, boolean cut, boolean compressed) {
        this.path = path;
        this.cut = cut;
        this.compressed = compressed;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cut ? path : null;
    }

    public String getCompressPath() {
        return compressed ? path : null;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
