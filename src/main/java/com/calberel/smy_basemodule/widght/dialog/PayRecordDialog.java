/*
 * Shows VipRecordBean rows in a RecyclerView backed by one BaseQuickAdapter created with the
 * dialog. The adapter is a field, so setData can replace its rows before or after onCreate
 * attaches it to the list. Each row binds only its 1-based position number.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.VipRecordBean;
import com.calberel.smy_basemodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 会员开通记录弹窗：show() 后 setData 填入 VIP 页的 vip_record_list，一条记录一行（记录不带
 * 任何调用方读取的字段，行里只有序号）；关闭按钮关掉弹窗。
 */
public class PayRecordDialog extends BaseDialog {

    private final BaseQuickAdapter<VipRecordBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<VipRecordBean, BaseViewHolder>(R.layout.item_pay_record) {
                @Override
                protected void convert(BaseViewHolder helper, VipRecordBean item) {
                    // getAdapterPosition() is zero-based, so the first row reads 1 and the third
                    // reads 3.
                    helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1));
                }
            };

    public PayRecordDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_record);
        RecyclerView list = findViewById(R.id.rv_record);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void setData(List<VipRecordBean> records) {
        // setNewData replaces the whole list instead of appending to it.
        adapter.setNewData(records);
    }
}
