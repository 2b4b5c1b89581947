/*
 * Callback that receives the tapped item view and its position.
 */
package com.jalvino.thailandtong.adapter;

import android.view.View;

public interface MyItemClickListener {

    void onItemClick(View view, int postion);

}
