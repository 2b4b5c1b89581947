// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSInitConfig: the init settings, taken and not used).
package xyz.calretra.amps.init;

import java.util.List;

public class AMPSInitConfig {

    public static class Builder {

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder openDebugLog(boolean open) {
            return this;
        }

        public Builder setAdapterNameList(List<String> adapterClassNames) {
            return this;
        }

        public AMPSInitConfig build() {
            return new AMPSInitConfig();
        }
    }
}
