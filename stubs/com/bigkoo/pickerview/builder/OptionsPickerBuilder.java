// Stand-in for Android-PickerView 4.x's options picker builder (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends PickerOptions<OptionsPickerBuilder> {
    public final OnOptionsSelectListener selectListener;
    public OnOptionsSelectChangeListener changeListener;
    public int option1;
    public boolean restoreItem;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        selectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
        return this;
    }

    /** The first wheel's item selected when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    /** Whether the lower wheels go back to their first item when an upper wheel changes. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        restoreItem = restore;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
