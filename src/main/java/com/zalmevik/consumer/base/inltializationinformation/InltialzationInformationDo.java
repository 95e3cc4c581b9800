package com.zalmevik.consumer.base.inltializationinformation;

import androidx.fragment.app.Fragment;

/**
 * Marks a fragment as the one in front (its screens call it from onResume).
 */
public class InltialzationInformationDo {

    private final Fragment fragment;

    public InltialzationInformationDo(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setFragmentPropelling(boolean propelling) {
        fragment.setMenuVisibility(propelling);
    }
}
