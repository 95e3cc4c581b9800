package com.zalmevik.consumer.base.basicmvp;

/**
 * Marker of the views a BasicPresenter serves.
 */
public interface BasicView {
}
