/*
 * Maps fixed integer keys to class literals in this package through one static lookup; keys 1465
 * to 1481 each name one class, and any other key yields null.
 */
package com.bratetra.course.reponsitory;

/**
 * Returns the class registered under the given id, or null if the id is unknown.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Resolves a key with a plain switch and holds no state; for example get(1466) returns
     * CourseRepository.class, while get(1464) falls through to the default and returns null.
     */
    public static Class get(int key) {
        switch (key) {
            case 1465: return _$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
            case 1466: return CourseRepository.class;
            case 1467: return CourseRepository$1.class;
            case 1468: return CourseRepository$10.class;
            case 1469: return CourseRepository$11.class;
            case 1470: return CourseRepository$12.class;
            case 1471: return CourseRepository$13.class;
            case 1472: return CourseRepository$14.class;
            case 1473: return CourseRepository$15.class;
            case 1474: return CourseRepository$2.class;
            case 1475: return CourseRepository$3.class;
            case 1476: return CourseRepository$4.class;
            case 1477: return CourseRepository$5.class;
            case 1478: return CourseRepository$6.class;
            case 1479: return CourseRepository$7.class;
            case 1480: return CourseRepository$8.class;
            case 1481: return CourseRepository$9.class;
            default:
                return null;
        }
    }
}
