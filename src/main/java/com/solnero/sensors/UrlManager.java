/*
 * An immutable pair of addresses made through Builder. A field not set on the builder stays null;
 * the factory's default tracker gets a manager built that way.
 */
package com.solnero.sensors;

/**
 * Addresses of the analytics service and the ad-conversion (OCPC) service.
 */
public final class UrlManager {
    public final String serviceUrl;
    public final String ocpcUrl;

    private UrlManager(String serviceUrl, String ocpcUrl) {
        this.serviceUrl = serviceUrl;
        this.ocpcUrl = ocpcUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String serviceUrl;
        private String ocpcUrl;

        public Builder withServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
            return this;
        }

        public Builder withOcpcUrl(String ocpcUrl) {
            this.ocpcUrl = ocpcUrl;
            return this;
        }

        /**
         * Copies the builder's current values, so the builder can be changed and built again
         * without touching earlier instances.
         */
        public UrlManager build() {
            return new UrlManager(serviceUrl, ocpcUrl);
        }
    }
}
