/*
 * A UserPageFragment3 that adds only a factory method; all page behaviour is inherited.
 */
package com.zalmevik.consumer.ui.fragments.user;

import android.os.Bundle;

/**
 * 用户主页的日记页: the post list of UserPageFragment3 with type "4".
 */
public class UserPageFragment1 extends UserPageFragment3 {

    /**
     * Stores personId and type in the arguments bundle under "param1" and "param2", which the
     * framework keeps across fragment re-creation.
     */
    public static UserPageFragment1 newInstance(String personId, String type) {
        UserPageFragment1 fragment = new UserPageFragment1();
        Bundle args = new Bundle();
        args.putString("param1", personId);
        args.putString("param2", type);
        fragment.setArguments(args);
        return fragment;
    }
}
