/*
 * Extends BaseView with two callbacks that take no arguments, so no data is passed through them.
 */
package com.zalmevik.consumer.mvp.view;

public interface IDataCensusView extends BaseView{
    public void getData();
    public void getDataAdverSuccess();
}
