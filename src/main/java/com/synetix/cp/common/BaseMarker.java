/*
 * Empty class with no fields or methods beyond those of Object.
 */
package com.synetix.cp.common;

public class BaseMarker {}
