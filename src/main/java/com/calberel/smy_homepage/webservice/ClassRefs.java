package com.calberel.smy_homepage.webservice;

/**
 * Maps numeric ids to the classes of this package.
 */
public final class ClassRefs {
  /**
   * Only id 797 maps here. Every other id returns null.
   */
  public static Class get(int classId) {
      switch(classId) {
          case 797:  return HomeWebService.class;
          default:  return null;
      }
  }
}
