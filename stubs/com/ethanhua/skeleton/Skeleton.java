// Stand-in for Skeleton (com.ethanhua.skeleton, not served): the entry to a skeleton screen for a
// view.
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
