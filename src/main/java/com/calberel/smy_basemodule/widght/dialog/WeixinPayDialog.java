/*
 * Purchase dialog shown at the bottom of the screen. Callers fill it through the setters before
 * show(), because onCreate reads those fields once to build the title and the radio options. The
 * first option has id 0 and stands for the scenic spot alone at price. The sales package at list
 * index i gets id i + 1, so the checked id maps back to its package. The pay button hands the
 * chosen package, or null for the scenic-only option, to the listener; the activate button hands
 * over scenicId.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Good;
import com.bratetra.basecomponet.common.bean.SalesPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区购买弹框：可选只买本景区或某个套餐，点"去支付"把所选套餐交给回调（只买景区时为 null）
 */
public class WeixinPayDialog extends Dialog {

    /**
     * Callbacks for the pay and activate buttons; neither is called when no listener is set.
     */
    public interface OnEnterPayListener {
        void onEnterPay(SalesPackage sp);

        void onActivateClick(int activateId);
    }

    private int scenicId;
    private String price;
    private String scenicName;
    private String bpots_cnt;
    private Good goods;
    private List<SalesPackage> salesPackages = new ArrayList<>();
    private OnEnterPayListener listener;

    public WeixinPayDialog(Context context) {
        super(context);
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    public void setSalesPackages(List<SalesPackage> salesPackages) {
        // A null list is stored as empty, so onCreate can loop over it without a check.
        this.salesPackages = salesPackages == null ? new ArrayList<>() : salesPackages;
    }

    public void setListener(OnEnterPayListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is added, so this call comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_weixin_pay);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView title = findViewById(R.id.tv_title);
        // The goods name is used when goods and its name are both non-null; otherwise scenicName
        // is used.
        String name = goods != null && goods.getName() != null ? goods.getName() : scenicName;
        // For example, name A with bpots_cnt 12 gives A（12个讲解点）; a null count shows the name
        // alone.
        title.setText(bpots_cnt == null ? name : name + "（" + bpots_cnt + "个讲解点）");

        RadioGroup group = findViewById(R.id.rg_packages);
        RadioButton scenicOption = new RadioButton(getContext());
        // Id 0 marks the scenic-only choice, and package ids start at 1 so the two never collide.
        scenicOption.setId(0);
        scenicOption.setText(scenicName + "  ¥" + price);
        group.addView(scenicOption);
        for (int i = 0; i < salesPackages.size(); i++) {
            SalesPackage sp = salesPackages.get(i);
            RadioButton option = new RadioButton(getContext());
            option.setId(i + 1);
            option.setText(sp.getProduct_name() + "  ¥" + sp.getPrice());
            group.addView(option);
        }
        // The scenic-only option starts checked, so a pay tap with no change passes null.
        group.check(0);

        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            int checked = group.getCheckedRadioButtonId();
            // Id 3 maps to salesPackages.get(2); id 0, and -1 when nothing is checked, both fail
            // checked > 0 and give null.
            listener.onEnterPay(checked > 0 ? salesPackages.get(checked - 1) : null);
        });
        findViewById(R.id.tv_activate).setOnClickListener(v -> {
            if (listener != null) {
                listener.onActivateClick(scenicId);
            }
        });
    }
}
