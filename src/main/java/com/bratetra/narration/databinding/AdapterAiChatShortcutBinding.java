/*
 * Wraps the adapter_ai_chat_shortcut layout, whose root is itself a single TextView. The root and
 * tvName are therefore the same view. bind does no id lookups; it only checks for null and casts.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding class for the layout file adapter_ai_chat_shortcut.xml
 * The view binding allows you to easily write code to interact with views
 */
public final class AdapterAiChatShortcutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  /**
   * 快捷 item
   */
  public final TextView tvName;

  private AdapterAiChatShortcutBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiChatShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiChatShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the TextView itself; the parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_ai_chat_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiChatShortcutBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call would fail on null. Casting null succeeds, so without
    // this check the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new AdapterAiChatShortcutBinding((TextView) rootView, tvName);
  }
}
