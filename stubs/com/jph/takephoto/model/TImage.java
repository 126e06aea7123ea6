// Stand-in for TakePhoto (com.jph.takephoto, not served on Maven Central; a camera/gallery picker): a picked image.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;
    private final FromType fromType;
    private String compressPath;

    public enum FromType {
        CAMERA,
        OTHER
    }

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** Null: the stand-in does not compress. */
    public String getCompressPath() {
        return compressPath;
    }
}
