package com.zalmevik.consumer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.RegisterDtoIn;
import com.talvodor.pmall.dto.RegisterDtoOut;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.adapter.rxjava.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ZalmeVikServiceTest {

    private static StandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void answersComeFromTheDataFilesAndRequestsCarryTokenAndBody() throws Exception {
        server.put("api.consumer.example/v1/Customer/register",
                "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"userId\":7,\"nickName\":\"小明\"}}");
        server.put("api.consumer.example/v5.1.0/advertisement/advertisement_space",
                "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"listDtoOut\":{\"content\":[{\"id\":11,\"name\":\"新品\"}]}}}");
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-1");
        ZalmeVikAPI api = ZalmeVikService.createZalmeVikService();
        RegisterDtoIn register = new RegisterDtoIn();
        register.phone = "13800000000";
        AdvertisementDtoIn ad = new AdvertisementDtoIn();
        ad.code = "1Q01";

        BaseResponse<RegisterDtoOut> r = StandIn.next(api.register(register));
        BaseResponse<AdvertisementSpaceDtoOut> a = StandIn.next(api.getAdvNew(ad));

        assertTrue(r.isSuccess());
        assertEquals("小明", r.data.nickName);
        assertEquals(Long.valueOf(11), a.data.listDtoOut.getContent().get(0).id);
        JSONObject sent = server.request("/v1/Customer/register");
        assertEquals("https", sent.getString("scheme"));
        assertEquals("tok-1", sent.getString("token"));
        assertEquals(ApiClient.getAppUserAgent(), sent.getString("device"));
        assertEquals(JSON.toJSONString(register), sent.getString("body"));
        sent = server.request("/v5.1.0/advertisement/advertisement_space");
        assertEquals("http", sent.getString("scheme"));
        assertEquals("{\"code\":\"1Q01\",\"userRole\":0}", sent.getString("body"));
    }

    @Test
    public void aPathWithoutDataReachesOnError() throws Exception {
        Throwable e = StandIn.error(ZalmeVikService.createZalmeVikService().loginout());
        assertEquals(404, ((HttpException) e).code());
    }
}
