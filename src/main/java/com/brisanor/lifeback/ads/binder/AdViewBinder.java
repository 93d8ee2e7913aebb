package com.brisanor.lifeback.ads.binder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the layout and view ids used to bind a native ad to a View.
 */
public class AdViewBinder {
    final int layoutId;
    final int titleId;
    final int descId;
    final int downloadButtonId;
    final int bigImageId;
    final int littleImageId;
    final int iconId;
    final Map<String, Integer> extras;

    private AdViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.descId = builder.descId;
        this.downloadButtonId = builder.downloadButtonId;
        this.bigImageId = builder.bigImageId;
        this.littleImageId = builder.littleImageId;
        this.iconId = builder.iconId;
        this.extras = builder.extras;
    }

    /**
     * AdViewBinder Builder.
     */
    public static final class Builder {
        private final int layoutId;

        private int titleId;
        private int descId;
        private int downloadButtonId;
        private int bigImageId;
        private int littleImageId;
        private int iconId;

        private Map<String, Integer> extras = Collections.emptyMap();

        public final Builder setBigImageId(int bigImageId) {
            this.bigImageId = bigImageId;
            return this;
        }

        public final Builder setLittleImageId(int littleImageId) {
            this.littleImageId = littleImageId;
            return this;
        }

        /**
         * Create a new builder for AdViewBinder.
         *
         * @param layoutId the value of {@link #layoutId}.
         */
        public Builder(int layoutId) {
            this.layoutId = layoutId;
            this.extras = new HashMap<>();
        }

        public final Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public final Builder setDescId(int descId) {
            this.descId = descId;
            return this;
        }

        public final Builder setDownloadButtonId(int downloadButtonId) {
            this.downloadButtonId = downloadButtonId;
            return this;
        }

        public final AdViewBinder build() {
            return new AdViewBinder(this);
        }
    }
}
