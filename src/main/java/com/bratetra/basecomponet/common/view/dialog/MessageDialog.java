/*
 * Shows a message notice dialog with a fixed title and cancel and view buttons. Each button
 * dismisses the dialog and then calls the matching DialogInterface method. Views exist only after
 * onCreate, which runs on the first show, so setGoToInvisible and setContentText have no effect
 * before that.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class MessageDialog extends Dialog implements View.OnClickListener{

    private Activity activity;
    private TextView downloadTv,cancelTv;
    private TextView title,tv_content;
    private int countryId,parentId;
    private SmdownloadManager smdownloadManager;
    private DialogInterface dialogInterface;

    public MessageDialog(Activity context) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
        this.countryId = countryId;
        this.parentId = parentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_message);
        cancelTv = this.findViewById(R.id.tv_cancel);
        downloadTv = this.findViewById(R.id.tv_confirm);
        tv_content= this.findViewById(R.id.tv_content);
        title = this.findViewById(R.id.title);
        cancelTv.setText("取消");
        title.setText("消息通知");
        downloadTv.setText("查看消息");

        // There is no null check, so setDialogInterface must be called before the user can tap
        // either button.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dialogInterface.cancel();
            }
        });
        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dialogInterface.confirm();
            }
        });
        smdownloadManager = new SmdownloadManager(this.activity);
    }

    /**
     * Takes the nested DialogInterface declared below, not the platform interface of the same
     * name.
     */
    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface{
        public void confirm();
        public void cancel();
    }

    /**
     * Leaves cancel as the only button.
     */
    public void setGoToInvisible(){
        if (downloadTv!=null){
            downloadTv.setVisibility(View.GONE);
        }
    }

    public  void setContentText (String content){
        // Content that the project's StringUtils reports as empty is skipped, so the text already
        // in the layout stays.
        if (tv_content!=null&&!StringUtils.isEmpty(content)){
            tv_content.setText(content);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
