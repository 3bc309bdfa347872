/*
 * Declares the app's custom permission name as a string constant.
 */
package com.zaldelia.courseteacher;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zaldelia.courseteacher.permission.JPUSH_MESSAGE";
  }
}
