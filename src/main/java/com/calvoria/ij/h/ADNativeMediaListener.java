/*
 * Declares nothing new; it only narrows ADListener by type for this ad kind.
 */
package com.calvoria.ij.h;

public interface ADNativeMediaListener extends ADListener {
}
