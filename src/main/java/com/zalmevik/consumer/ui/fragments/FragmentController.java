/*
 * Keeps one shared controller that owns the four home tab fragments in a container and switches
 * tabs by hiding every fragment and then showing one. getInstance creates the controller on first
 * use. The reload flag then decides whether fresh fragments are added with the tags "0" to "3" or
 * existing ones are looked up by those tags. The static onDestroy must be called when the host
 * activity goes away, so that the next getInstance binds to a new FragmentManager.
 */
package com.zalmevik.consumer.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.fragments_v1.Home3FragmentNew;

import java.util.ArrayList;

public class FragmentController {
    private static FragmentController controller;
    private int containerId;
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;

    /**
     * Read only by initFragment, so it matters only on the call that creates the controller.
     */
    private static boolean isReload =false;

    public static FragmentController getInstance(FragmentActivity fragmentActivity,
                                                 int containerId, boolean reload) {
        isReload = reload;

        if (controller == null) {
            controller = new FragmentController(fragmentActivity,
                    containerId);
        }
        return controller;
    }

    public static void onDestroy(){
        controller = null;
    }

    /**
     * 构造方法
     */
    private FragmentController(FragmentActivity activity, int containerId) {
        this.containerId = containerId;
        fm = activity.getSupportFragmentManager();
        initFragment();
    }

    /**
     * 初始化fragment 并且添加到fragment管理其中
     */
    private void initFragment() {
        fragments = new ArrayList<Fragment>();
        if(isReload){
            fragments.add(new Home1Fragment());
            fragments.add(new Home2Fragment());
            fragments.add(new Custom4BoonHomePageFragment());
            fragments.add(new Home3FragmentNew());
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                ft.add(containerId, fragments.get(i), i+"");
            }
            ft.commit();
        }else{

            // Restored fragments are looked up by the tags they were added with. A missing tag
            // gives a null entry, which showFragment and hideFragments skip.
            for (int i = 0; i < 4; i++) {
               fragments.add(fm.findFragmentByTag(i+""));
            }

        }

    }

    /**
     * 显示fragment
     */
    public void showFragment(int id) {
        // Index 2 holds the Custom4BoonHomePageFragment, and a MSG_BOONHOMEPAGE notice is posted
        // before it is shown.
        if (id == 2) {
                Notice notice1 = new Notice();
                notice1.type = ConstanceValue.MSG_BOONHOMEPAGE;
                RxBus.getDefault().sendRx(notice1);
        }
        hideFragments();
        Fragment fragment = fragments.get(id);
        FragmentTransaction ft = fm.beginTransaction();
        if (null != fragment) {
            ft.show(fragment);
        }
        // commitAllowingStateLoss lets the tab switch commit even after the activity has saved its
        // state.
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏fragment
     */
    public void hideFragments() {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (null != fragment) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 获取fragment
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

}
