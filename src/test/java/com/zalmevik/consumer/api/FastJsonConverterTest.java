/*
 * Checks both directions of the fastjson-backed Retrofit converter factory. A JSON reply is parsed
 * into a nested generic response type, and a DTO is written out as a JSON request body. The
 * Retrofit instance is only passed in as the factory's required argument, and no request is ever
 * sent.
 */
package com.zalmevik.consumer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AreaDtoIn;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.zalmevik.consumer.api.fast.FastJsonConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.junit.Test;

public class FastJsonConverterTest {

    /**
     * The base URL is set only because Retrofit.Builder.build rejects a builder without one.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.example/").build();

    @Test
    @SuppressWarnings("unchecked")
    public void pageReplyBecomesBaseResponseWithPage() throws Exception {
        // Gson's TypeToken keeps the full generic type, so the converter is given
        // BaseResponse<PageDtoOut<AreaDtoOut>> rather than the raw class, and the page and its
        // items can be typed from it.
        Type type = new TypeToken<BaseResponse<PageDtoOut<AreaDtoOut>>>() {}.getType();
        Converter<ResponseBody, ?> converter = FastJsonConverterFactory.Companion.create()
                .responseBodyConverter(type, new Annotation[0], retrofit);
        String reply = "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"content\":"
                + "[{\"id\":7,\"name\":\"Xuhui\"},{\"id\":8,\"name\":\"Minhang\"}],"
                + "\"totalPages\":2,\"totalElements\":12}}";
        BaseResponse<PageDtoOut<AreaDtoOut>> response = (BaseResponse<PageDtoOut<AreaDtoOut>>)
                converter.convert(ResponseBody.create(MediaType.parse("application/json"), reply));

        // The reply's code is "000", which isSuccess has to accept for this assert to pass.
        assertTrue(response.isSuccess());
        assertEquals(2, response.data.getTotalPages());
        assertEquals(12L, response.data.getTotalElements());
        assertEquals(2, response.data.getContent().size());
        assertEquals("Minhang", response.data.getContent().get(1).name);
        // id is compared as a boxed Long, so the expected value is boxed too and assertEquals
        // compares two objects.
        assertEquals(Long.valueOf(7), response.data.getContent().get(0).id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void requestBodyIsTheDtoAsJson() throws Exception {
        // requestBodyConverter returns a converter typed with a wildcard, and the cast lets the
        // test pass the DTO in as a plain Object.
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>)
                FastJsonConverterFactory.Companion.create()
                        .requestBodyConverter(AreaDtoIn.class, new Annotation[0], new Annotation[0], retrofit);
        AreaDtoIn in = new AreaDtoIn();
        in.setId(31L);
        RequestBody body = converter.convert(in);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);

        // The content type is checked with its charset parameter as the factory writes it, not
        // just the media type.
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
        // The body is parsed back instead of being compared as text, so the check does not depend
        // on field order or on how unset fields are written.
        assertEquals(31L, JSON.parseObject(buffer.readUtf8()).getLongValue("id"));
    }
}
