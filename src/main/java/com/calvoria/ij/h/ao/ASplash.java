package com.calvoria.ij.h.ao;

/**
 * A splash on one ad network; it loads and shows as soon as it is built.
 */
public abstract class ASplash {
}
