/*
 * Holds one custom permission name, TT_PANGOLIN, scoped under the app's application id.
 */
package com.pritatec.girls.simulator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.pritatec.jyphsq.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
