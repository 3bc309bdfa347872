/*
 * Declares the class GlideImageLoader, which has no fields or methods.
 */
package com.zaldelia.common.utils;

public class GlideImageLoader {
}
