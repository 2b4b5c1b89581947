package com.calberel.smy_basemodule.base

import androidx.fragment.app.Fragment

/**
 * 不带 ViewBinding 和 ViewModel 的 Fragment 基类，子类在 onCreateView 里自己加载布局
 */
open class BaseFragment : Fragment()
