package com.jalvino.thailandtong.view.fragment.destination;

import androidx.fragment.app.Fragment;

/**
 * 目的地页“看”一栏的位置（flt_see）：页面只把它加进去、隐藏，不交给它任何数据，它也不显示内容
 */
public class SeeDestinationFragment extends Fragment {
}
