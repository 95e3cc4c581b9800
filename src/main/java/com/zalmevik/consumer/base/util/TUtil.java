package com.zalmevik.consumer.base.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtil {

    /**
     * A new instance of the i-th type argument of o's generic superclass, or null when that
     * argument is not a class that can be built without arguments.
     */
    public static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[i];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        try {
            @SuppressWarnings("unchecked")
            T t = ((Class<T>) argument).getDeclaredConstructor().newInstance();
            return t;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
