package org.opencv.core;

/**
 * Stand-in for OpenCV's Mat (a native image matrix). The SDK only holds references to it.
 */
public class Mat {
}
