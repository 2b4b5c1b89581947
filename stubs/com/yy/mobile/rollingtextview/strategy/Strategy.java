// Stand-in for RollingText (com.yy.mobile.rollingtextview.strategy): the column strategies callers pick.
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

public final class Strategy {
    private Strategy() {
    }

    /** A column rolls through the characters between old and new in the first order holding both, else jumps. */
    public static CharOrderStrategy NormalAnimation() {
        return (from, to, orders) -> {
            List<Character> path = new ArrayList<>();
            for (CharSequence order : orders) {
                int i = indexOf(order, from), j = indexOf(order, to);
                if (i < 0 || j < 0) continue;
                int step = j >= i ? 1 : -1;
                for (int k = i; k != j; k += step) path.add(order.charAt(k));
                path.add(to);
                return path;
            }
            path.add(from);
            if (to != from) path.add(to);
            return path;
        };
    }

    private static int indexOf(CharSequence s, char c) {
        for (int i = 0; i < s.length(); i++) if (s.charAt(i) == c) return i;
        return -1;
    }
}
