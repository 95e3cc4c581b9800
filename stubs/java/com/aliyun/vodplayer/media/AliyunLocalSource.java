// Stand-in for the Aliyun VOD player 3.x (com.aliyun.vodplayer.media.AliyunLocalSource): a file path or URL.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public AliyunLocalSourceBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
