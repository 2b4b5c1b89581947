// Stand-in for Android-PickerView 4.x: an item that names the text its picker row shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
