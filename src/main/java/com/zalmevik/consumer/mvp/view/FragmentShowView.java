/*
 * Standalone contract that does not extend BaseView and has one resume callback with no argument.
 */
package com.zalmevik.consumer.mvp.view;

public interface FragmentShowView {
    void fragmentOnResume();
}
