package com.zalmevik.consumer.ui.activity.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮View适配器接口
 */
public interface WheelViewAdapter {

	/**
	 * 获取元素个数
	 * @return 元素个数
	 */
	public int getItemsCount();
	
	/**
	 * 获取Item View
	 * @param index Item位置
	 * @param convertView 重用View
	 * @param parent 父View
	 * @return Item View
	 */
	public View getItem(int index, View convertView, ViewGroup parent);
	
	/**
	 * 获取Empty Item View 
	 * @param convertView 重用View
	 * @param parent 父View
	 * @return Empty Item View
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);
	
	/**
	 * 注册适配器数据观察者
	 * @param observer 适配器数据观察者
	 */
	public void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * 取消注册适配器数据观察者
	 * @param observer 适配器数据观察者
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
