// Stand-in for the host (stubs/): small numeric helpers.
package com.bbg.jgx.core;

public class GxUtil {
  /** True when two doubles are equal within a small tolerance. */
  public static boolean cmpd(double _a, double _b) {
    return Math.abs(_a - _b) < 1e-9;
  }
}
