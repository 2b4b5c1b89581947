/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by the registries here): the one
 * interface that every view-binding class of the project implements.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
  /** The outermost view of the layout. */
  @NonNull
  View getRoot();
}
