/*
 * Replacement of Matisse's GlideEngine (not served): the picker's image loader. The system picker
 * that the Matisse replacement opens draws its own thumbnails, so this holds nothing.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
