/*
 * Replacement of Matisse's CaptureStrategy (not served): where a photo taken in the picker would
 * be stored (public or not, the FileProvider authority). The system picker that the Matisse
 * replacement opens takes no photo, so nothing reads it.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
