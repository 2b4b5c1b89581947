// Stand-in for RollingText (com.yy.mobile.rollingtextview.strategy): how one column of a rolling
// text passes from its old character to its new one.
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

public interface CharOrderStrategy {
    /** The characters the column shows on its way, the old first and the new last. */
    List<Character> path(char from, char to, List<CharSequence> charOrders);
}
