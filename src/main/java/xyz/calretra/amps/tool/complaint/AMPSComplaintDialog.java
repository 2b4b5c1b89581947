/*
 * Builds and shows a modal complaint dialog entirely in code: a rounded white card with a centered
 * title, a close "×" and a list of reason tags taken from AMPSComplaintReason.buildTextMap. The
 * result goes to one OnComplaintDialogListener. Tapping a tag dismisses the dialog and passes that
 * tag's map key to onReasonSelected. The close button, the back key, an outside tap or a failure
 * while showing all end in onAbandoned. Dialog.dismiss() does not fire the cancel listener, so
 * each close path reports at most one of the two callbacks, and forceDismiss closes the dialog
 * with no callback at all.
 */
package xyz.calretra.amps.tool.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xyz.calretra.amps.tool.util.AMPSShapeUtil;

/**
 * 投诉弹窗
 *
 */
public class AMPSComplaintDialog {

    /**
     * Dialog window width as a percentage of the display width, applied in show().
     */
    private static final int DIALOG_WIDTH_RATIO_PERCENT = 75;

    /**
     * Text size for each reason tag, in sp; it is applied again on every bind.
     */
    private static final float REASON_TAG_TEXT_SIZE_SP = 14f;
    private static final int REASON_TAG_RADIUS_DP = 10;
    private static final String REASON_TAG_BG = "#FFFAF6F6";

    /**
     * The activity both hosts the dialog and creates every view; show() refuses to run once it is
     * finishing or destroyed.
     */
    private Activity activity;
    private OnComplaintDialogListener listener;
    /**
     * Set only when show() builds a dialog and reset to null by forceDismiss; the tag click
     * handler and the close button both dismiss through this field.
     */
    private Dialog dialog;

    public AMPSComplaintDialog(Activity activity, OnComplaintDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        try {
            // A dialog cannot be attached to a finishing or destroyed activity, so the call
            // returns silently without telling the listener.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A second show() while the dialog is visible does nothing, so repeated taps never
            // stack dialogs.
            if (dialog != null && dialog.isShowing()) {
                return;
            }

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View contentView = buildContentView();

            // MATCH_PARENT width lets the card stretch to the window width set below instead of
            // wrapping its content.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(contentView, lp);

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            // 弃权路径：外点击 / 返回键取消弹窗时通知监听
            dialog.setOnCancelListener(d -> notifyAbandoned());

            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background keeps the default dialog frame from showing
                // around the card's rounded corners.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wlp = window.getAttributes();
                Point screenSize = new Point();
                window.getWindowManager().getDefaultDisplay().getSize(screenSize);
                // Multiplying before dividing keeps integer precision: a 1080 px wide display
                // gives 1080 * 75 / 100 = 810 px, whereas computing 75 / 100 first would truncate
                // to zero.
                wlp.width = screenSize.x * DIALOG_WIDTH_RATIO_PERCENT / 100;
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // 弹窗无法展示，按弃权处理，避免会话悬停
            notifyAbandoned();
        }
    }

    /**
     * Assembles the view tree as root FrameLayout, vertical card, title bar, then the reason list;
     * the list and its adapter are created fresh on every show().
     */
    private View buildContentView() {
        // 最外层：占满对话框
        FrameLayout root = new FrameLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 卡片容器
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // cardPadding is never applied as padding on the card; it is used as the list's left, top
        // and right margin.
        int cardPadding = dp(activity, 12f);
        // Paints the card background with a 12 dp corner radius.
        AMPSShapeUtil.setViewBackGround(card, "#FFFFFFFF", 0, null, dp(activity, 12f));

        // 标题行：居中标题 + 右侧关闭按钮
        RelativeLayout titleBar = new RelativeLayout(activity);
        titleBar.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(activity);
        title.setText("投诉广告");
        title.setTextColor(Color.parseColor("#000000"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = dp(activity, 8f);
        titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        title.setLayoutParams(titleLp);
        titleBar.addView(title);

        // 关闭按钮（×）：主动点击即为弃权路径
        TextView closeBtn = new TextView(activity);
        closeBtn.setText("×");
        closeBtn.setTextColor(Color.parseColor("#9E9EA3"));
        closeBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        closeBtn.setGravity(Gravity.CENTER);
        int closeTouchPad = dp(activity, 2f);
        closeBtn.setPadding(closeTouchPad, closeTouchPad, closeTouchPad, closeTouchPad);
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchoring the button to the end edge, apart from the title, keeps the title centered
        // whatever the button's width.
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        closeLp.addRule(RelativeLayout.CENTER_VERTICAL);
        closeLp.rightMargin = dp(activity, 6f);
        closeBtn.setLayoutParams(closeLp);
        // dismiss() does not raise the cancel listener, so the close button needs its own abandon
        // path.
        closeBtn.setOnClickListener(v -> abandonAndDismiss());
        titleBar.addView(closeBtn);

        card.addView(titleBar);

        RecyclerView reasonList = new RecyclerView(activity);
        LinearLayout.LayoutParams listLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        listLp.setMargins(cardPadding, cardPadding, cardPadding, dp(activity, 16f));
        reasonList.setLayoutParams(listLp);
        reasonList.setLayoutManager(new AMPSFlowLayoutManager());
        // Map keys become the reason codes passed on selection, and the values become the labels
        // shown.
        Map<String, String> reasonTextMap = AMPSComplaintReason.buildTextMap();
        ReasonAdapter adapter = new ReasonAdapter(reasonTextMap);
        reasonList.setAdapter(adapter);
        card.addView(reasonList);

        root.addView(card);
        return root;
    }

    /**
     * 强制收起弹窗，不触发回调
     */
    public void forceDismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the field even when dismiss throws makes isShowing() report false
            // afterwards and lets a later show() build a new dialog.
            dialog = null;
        }
    }

    /**
     * 当前是否处于展示中
     */
    public boolean isShowing() {
        try {
            // Any exception from the dialog is reported as not showing.
            return dialog != null && dialog.isShowing();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 主动关闭弹窗（如点击关闭按钮）视为弃权，通知监听
     */
    private void abandonAndDismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is notified even when the dialog was already closed or dismiss threw, so
        // the abandon is never lost.
        notifyAbandoned();
    }

    private void notifyAbandoned() {
        if (listener != null) {
            listener.onAbandoned();
        }
    }

    /**
     * 投诉弹窗回调监听
     */
    public interface OnComplaintDialogListener {
        /**
         * 用户选定某个原因
         *
         * @param reasonCode 预设原因码（{@link AMPSComplaintReason}）
         */
        void onReasonSelected(String reasonCode);

        /**
         * 用户弃权：点外部 / 返回键 / 关闭按钮，均不提交原因
         */
        void onAbandoned();
    }

    // 投诉原因 Tag 列表适配器
    private class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonHolder> {

        /**
         * Parallel lists filled in the map's iteration order: index i in both describes the same
         * reason, and the tag order on screen follows the map.
         */
        private final List<String> reasonValues = new ArrayList<>();
        private final List<String> reasonTexts = new ArrayList<>();

        ReasonAdapter(Map<String, String> reasonMap) {
            for (Map.Entry<String, String> entry : reasonMap.entrySet()) {
                reasonValues.add(entry.getKey());
                reasonTexts.add(entry.getValue());
            }
        }

        @NonNull
        @Override
        public ReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView tv = new TextView(context);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 4 dp margin on every side leaves 8 dp between neighboring tags.
            int m = dp(context, 4f);
            lp.setMargins(m, m, m, m);
            tv.setLayoutParams(lp);
            int p = dp(context, 8f);
            int v = dp(context, 4f);
            tv.setPadding(p, v, p, v);
            tv.setTextColor(Color.parseColor("#FF333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            return new ReasonHolder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull ReasonHolder holder, int position) {
            String text = reasonTexts.get(position);
            // An empty or null label falls back to the reason code, so a tag never renders blank.
            holder.reasonTv.setText(TextUtils.isEmpty(text) ? reasonValues.get(position) : text);
            AMPSShapeUtil.setViewBackGround(holder.reasonTv, REASON_TAG_BG, 0, null,
                    dp(holder.reasonTv.getContext(), REASON_TAG_RADIUS_DP));
            // The single-argument setTextSize is in sp, so this matches the 14 sp set when the
            // view was created.
            holder.reasonTv.setTextSize(REASON_TAG_TEXT_SIZE_SP);
            holder.reasonTv.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, so a
                // recycled holder reports its current item; NO_POSITION or an index past the list
                // means the holder is detached or stale, and the click is dropped.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos >= reasonValues.size()) {
                    return;
                }
                String reasonCode = reasonValues.get(pos);
                // 选定后立即收起弹窗
                try {
                    // Dismissing through dismiss() does not fire the cancel listener, so no
                    // onAbandoned follows a selection.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    try {
                        // A listener exception is caught here so it cannot escape the click
                        // handler.
                        listener.onReasonSelected(reasonCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return reasonValues.size();
        }

        class ReasonHolder extends RecyclerView.ViewHolder {
            TextView reasonTv;

            ReasonHolder(@NonNull View itemView) {
                super(itemView);
                // Holders are created only by onCreateViewHolder, always with a TextView, so this
                // cast holds.
                reasonTv = (TextView) itemView;
            }
        }
    }

    /**
     * Converts dp to whole pixels by truncation: at density 3.0, 12 dp becomes 36 px and 2.5 dp
     * becomes 7 px.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
