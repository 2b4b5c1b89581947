package com.bratetra.course.webservice;

/**
 * Returns the class registered under the given id, or null if the id is unknown.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Only key 1502 maps to a class; every other key returns null.
     */
    public static Class get(int key) {
        switch (key) {
            case 1502: return CourseWebService.class;
            default:
                return null;
        }
    }
}
