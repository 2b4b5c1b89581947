// Stand-in for Android-PickerView 4.x's options picker: one wheel, or two linked wheels whose second
// shows the list that belongs to the first wheel's item. Items show getPickerViewText() when they
// are IPickerViewData, else their toString().
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder, 3);
        this.builder = builder;
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(android.view.View.GONE);
            final int level = i;
            wheels[i].setOnItemSelectedListener(index -> {
                if (level == 0 && items2 != null && wheels[1] != null) {
                    int keep = builder.restoreItem ? 0 : wheels[1].getCurrentItem();
                    wheels[1].setItems(texts(second(index)));
                    wheels[1].setCurrentItem(keep);
                }
                if (builder.changeListener != null)
                    builder.changeListener.onOptionsSelectChanged(current(0), current(1), current(2));
            });
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    /**
     * Only two lists are taken here, so the third wheel stays hidden. The library also has a
     * three-list setPicker that fills the third wheel and links it to the second.
     */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        items1 = options1;
        items2 = options2;
        if (wheels[0] != null) {
            wheels[0].setVisibility(android.view.View.VISIBLE);
            wheels[0].setItems(texts(options1));
            wheels[0].setCurrentItem(builder.option1);
        }
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
            wheels[1].setItems(texts(second(current(0))));
            wheels[1].setCurrentItem(0);
        }
    }

    private List<T> second(int index) {
        return items2 == null || index < 0 || index >= items2.size() ? null : items2.get(index);
    }

    private int current(int level) {
        WheelView w = wheels[level];
        return w == null || w.getVisibility() != android.view.View.VISIBLE ? 0 : w.getCurrentItem();
    }

    private List<String> texts(List<T> list) {
        List<String> out = new ArrayList<>();
        if (list != null)
            for (T t : list) out.add(t instanceof IPickerViewData ? ((IPickerViewData) t).getPickerViewText() : String.valueOf(t));
        return out;
    }

    @Override
    public void returnData() {
        if (builder.selectListener != null && items1 != null && !items1.isEmpty())
            builder.selectListener.onOptionsSelect(current(0), current(1), current(2), clickView());
    }
}
