package com.zalmevik.consumer.base.basic.androidxlazyload;

import androidx.fragment.app.Fragment;

/**
 * A fragment that runs lazyInit once it is first resumed while visible. With the androidx
 * setMaxLifecycle loading (agent's androidxlazyload.ext) only the shown fragment resumes.
 */
public abstract class LazyFragment extends Fragment {

    private boolean isLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    public abstract void lazyInit();
}
