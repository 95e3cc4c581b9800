package com.zalmevik.consumer.base;

import com.zalmevik.consumer.base.basic.BasicFragment;
import com.zalmevik.consumer.base.basicmvp.BasicModel;
import com.zalmevik.consumer.base.basicmvp.BasicPresenter;

/**
 * BasicFragment for the screens that bring their own presenters.
 */
public abstract class BaseFragment extends BasicFragment<BasicPresenter, BasicModel> {
}
