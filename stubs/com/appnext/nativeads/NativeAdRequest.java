/*
 * Plain stand-in for the Appnext SDK (not the real SDK), written for this project.
 * What a native ad load asks for; the stand-in only keeps it.
 */
package com.appnext.nativeads;

public class NativeAdRequest {
    private CachingPolicy cachingPolicy = CachingPolicy.ALL;
    private CreativeType creativeType = CreativeType.ALL;
    private VideoLength videoLength = VideoLength.SHORT;
    private VideoQuality videoQuality = VideoQuality.LOW;

    public NativeAdRequest() {
    }

    public NativeAdRequest setCachingPolicy(CachingPolicy cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
        return this;
    }

    public NativeAdRequest setCreativeType(CreativeType creativeType) {
        this.creativeType = creativeType;
        return this;
    }

    public NativeAdRequest setVideoLength(VideoLength videoLength) {
        this.videoLength = videoLength;
        return this;
    }

    public NativeAdRequest setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }

    public enum CachingPolicy {
        NOTHING, STATIC_ONLY, ALL
    }

    public enum CreativeType {
        STATIC_ONLY, VIDEO_ONLY, ALL
    }

    public enum VideoLength {
        SHORT, LONG
    }

    public enum VideoQuality {
        LOW, HIGH
    }
}
