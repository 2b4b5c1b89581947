package com.jalvino.thailandtong.view;

import androidx.fragment.app.Fragment;

/**
 * 旧版各页面 Fragment 的基类
 */
public class BaseFragment extends Fragment {
}
