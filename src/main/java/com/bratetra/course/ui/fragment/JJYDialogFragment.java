/*
 * Shows a list of GuiderBean entries in a bottom-sheet dialog with a close button and a
 * total-count label. The list, the activity handed to ShareJJAdapter and the count text all arrive
 * through the three-argument constructor. onViewCreated builds the vertical RecyclerView over that
 * list, and setItems or notifyDataSetChanged refresh it once the adapter exists. The sheet height
 * comes from BaseApplicationOld.height, its container is made transparent in onStart, and the
 * fragment stays registered with the default EventBus from onCreate to onDestroy.
 */
package com.bratetra.course.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calberel.smy_basemodule.common.adapter.ShareJJAdapter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The no-argument constructor exists only for system recreation and starts with an empty list.
 * All state arrives through the other constructor rather than through fragment
 * arguments, and nothing is written to the saved-state Bundle.
 */
@SuppressLint("ValidFragment")
public class JJYDialogFragment extends BottomSheetDialogFragment {

    RecyclerView recyclerView;
    ShareJJAdapter adapter;
    /**
     * Backing list for the adapter; setItems appends to this same object, so a caller holding the
     * list passed to the constructor sees the additions.
     */
    public List<GuiderBean> items;
    View view;
    LinearLayout ctl_parentzire;
    int page = 1;
    FragmentActivity activity;
    /**
     * Raw text placed inside the count label; it is never parsed as a number.
     */
    public String count;

    public JJYDialogFragment() {
        this.items = new ArrayList<>();
        this.count = "0";
    }

    public JJYDialogFragment(FragmentActivity activity, List<GuiderBean> list,String count) {
        this.activity = activity;
        this.items = list;
        this.count = count;
    }

    public List<GuiderBean> getItems() {
        return items;
    }

    /**
     * Appends rather than replaces, so passing the same list twice doubles the entries; before
     * onViewCreated the adapter is null and only the list changes, and the adapter built later is
     * given this list.
     */
    public void setItems(List<GuiderBean> list) {
        items.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_jj, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        page = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Runs after super.onStart(), which shows the dialog, so the sheet's container view
        // exists; clearing its background lets the inflated layout's own background show.
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // Keeps the window from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.view = view;
        ctl_parentzire = view.findViewById(R.id.ctl_parentzire);
        // Fixes the content height instead of wrapping it, so the list scrolls inside an area of
        // constant height.
        ctl_parentzire.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight()));
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ShareJJAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        ImageView img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {
            dismiss();
        });
        TextView tvcount = view.findViewById(R.id.tvcount);
        // With count "12" the label reads （共12个）.
        tvcount.setText("（共" + count+"个）");

    }

    /**
     * Subtracts a third of the stored screen height and then 100 pixels, using integer division: a
     * height of 1920 gives 1920 - 640 - 100 = 1180.
     */
    public static int getScreenHeight() {
        return BaseApplicationOld.height - BaseApplicationOld.height / 3 - 100;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus drops its reference to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        event.getEventId();
    }
}
