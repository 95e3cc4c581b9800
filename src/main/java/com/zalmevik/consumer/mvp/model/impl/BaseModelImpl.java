package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.api.ZalmeVikAPI;
import com.zalmevik.consumer.api.ZalmeVikService;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.talvodor.pmall.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Base of the models: the API client, and the two steps every call composes. Both transformers
 * are raw and not generic, so callers may give them one or two type arguments (they are ignored).
 */
public class BaseModelImpl {

    protected ZalmeVikAPI _zalmevikService;

    public BaseModelImpl(Context context) {
        _zalmevikService = ZalmeVikService.createZalmeVikService();
    }

    /** The request runs on the io scheduler, its result arrives on the main thread. */
    @SuppressWarnings("rawtypes")
    public Observable.Transformer schedulersTransformer() {
        return new Observable.Transformer<Object, Object>() {
            @Override
            public Observable<Object> call(Observable<Object> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** A reply with code "000" goes on to onNext; any other code reaches onError as ResponeThrowable. */
    @SuppressWarnings("rawtypes")
    public Observable.Transformer transformer() {
        return new Observable.Transformer<BaseResponse<?>, BaseResponse<?>>() {
            @Override
            public Observable<BaseResponse<?>> call(Observable<BaseResponse<?>> observable) {
                return observable.flatMap(new Func1<BaseResponse<?>, Observable<BaseResponse<?>>>() {
                    @Override
                    public Observable<BaseResponse<?>> call(BaseResponse<?> response) {
                        if ("000".equals(response.code)) {
                            return Observable.<BaseResponse<?>>just(response);
                        }
                        return Observable.error(new ExceptionHandle.ResponeThrowable(response.code, response.message));
                    }
                });
            }
        };
    }

    /** The request type of calls that send no body. */
    public static class EmptyEntity {
    }
}
