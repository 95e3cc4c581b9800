/*
 * Pairs a URI string with a TImage from the takephoto library; the constructor sets both, and the
 * setters can replace either later.
 */
package com.zalmevik.consumer.bean;

import org.devio.takephoto.model.TImage;

public class ImageUriBean {

    private String uri;
    private TImage tImage;

    public ImageUriBean(String uri, TImage tImage) {
        this.uri = uri;
        this.tImage = tImage;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public TImage gettImage() {
        return tImage;
    }

    public void settImage(TImage tImage) {
        this.tImage = tImage;
    }
}
