/*
 * Shows a promotional image in a dialog that touching outside does not close. Tapping the image
 * needs a logged-in user; without one it opens the login screen, and with one it asks ShareManager
 * for a free-use link and shares it through ShareUtil on success. The close view dismisses, and
 * the no-show view calls the registered listener and then dismisses.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.calberel.uiframework.widget.BaseDialog;
import com.jalvino.thailandtong.bean.response.MemberGetfreeBean;
import com.jalvino.thailandtong.manager.ShareManager;
import com.jalvino.thailandtong.manager.UserManager;
import com.jalvino.thailandtong.utils.ShareUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.mine.LoginActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RedPacketDialog extends BaseDialog implements View.OnClickListener{
    /**
     * Static and public, so a caller sets it before the dialog is created; onCreate reads it once,
     * and a later change does not alter a dialog already built.
     */
    public static String imgUrl = "";
    private ImageView iv_main;
    private ImageView iv_close;
    private TextView no_show;
    /**
     * The options cache images in memory and on disk, so showing the same imgUrl again can reuse
     * the loaded image.
     */
    private DisplayImageOptions options = (new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()).cacheOnDisk(true).cacheInMemory(true).build();
    private UserManager userManager;
    private Activity activity;

    public RedPacketDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
        activity = context;
        // Login state is read through this manager on each image tap, not at construction.
        userManager = new UserManager(context);
    }

    /**
     * 不再显示按钮点击监听
     */
    private Listener listener;
    public interface Listener{
        void onNoshow();
    }

    public void setListener(Listener listener ){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        // The transparent window background leaves only the layout's image visible, without the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        iv_main = findViewById(R.id.iv_main);
        iv_main.setOnClickListener(this);

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);


        no_show = findViewById(R.id.no_show);
        no_show.setOnClickListener(this);

        ImageLoader.getInstance().displayImage(imgUrl, iv_main, options);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_main:

                // Without a login, a toast and LoginActivity are shown and nothing is requested;
                // the dialog stays open.
                if (!userManager.isLogin()) {
                    ToastUtil.showShortToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    return;
                }

                ShareManager shareManager =new ShareManager(activity);
                // Only success is handled: the link from the bean's result goes to
                // shareGiveBonuses with the fixed texts, an empty field and the value 2. This
                // branch does not dismiss the dialog.
                shareManager.setFreeUseInterface(new ShareManager.FreeUseInterface() {
                    @Override
                    public void onGetSuccess(MemberGetfreeBean bean) {
                        ShareUtil shareUtil = new ShareUtil(activity);
                        String share_free_use_url =  bean.getResult().getShare_free_use_url();
                        shareUtil.shareGiveBonuses("以前逛景点都是拍拍拍，现在才知道原来逛景区可以这么玩，是因为我带上了她", share_free_use_url,
                                "欢迎使用乐途，让手机成为您的导游", "", 2);

                    }
                });

                // getFreeUse is called after the interface is set, so the success callback is in
                // place before the request starts.
                shareManager.getFreeUse();

                break;
            case R.id.no_show:
                // listener is used without a null check, so setListener must be called before this
                // view can be tapped.
                listener.onNoshow();
                dismiss();
                break;
            default:
                break;
        }

    }
}
