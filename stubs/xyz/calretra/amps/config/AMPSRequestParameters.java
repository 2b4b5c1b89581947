// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSRequestParameters: the ad space and size of a request).
package xyz.calretra.amps.config;

public class AMPSRequestParameters {
    private final String spaceId;
    private final int width;
    private final int height;

    private AMPSRequestParameters(Builder builder) {
        this.spaceId = builder.spaceId;
        this.width = builder.width;
        this.height = builder.height;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private String spaceId;
        private int width;
        private int height;

        public Builder setSpaceId(String spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public AMPSRequestParameters build() {
            return new AMPSRequestParameters(this);
        }
    }
}
