package com.zalmevik.consumer.api.model;

/**
 * The body the image server returns through the OSS upload callback: {"data":{"filename":…}}.
 */
public class PhotoCallback {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
