/*
 * Holds one shared, mutable OAuth settings object, DEFAULT. Its consumer key and secret are filled
 * from system properties when the class loads. Its public fields are assigned directly, and
 * RequestTokenCallback writes accessToken and accessTokenSecret into it after a token reply.
 * Because DEFAULT is a single static instance, all code holding it shares those values.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

public final class TwitterConfig {
    /**
     * This initializer runs before the static block below because it comes first in the source, so
     * the block can fill in DEFAULT. The three access fields stay null until someone assigns them.
     */
    public static final Builder DEFAULT = new Builder(0);

    /**
     * The app's consumer key and secret at the OAuth provider are settings: the system properties
     * app.oauth.consumerKey and app.oauth.consumerSecret (the stand-in server reads the same ones,
     * with the same defaults). No real key is shipped.
     */
    static {
        DEFAULT.oauthConsumerKey = System.getProperty("app.oauth.consumerKey", "test-consumer-key");
        DEFAULT.oauthConsumerSecret = System.getProperty("app.oauth.consumerSecret", "test-consumer-secret");
    }

    public static final class Builder {
        public String accessToken = null;
        public String accessTokenSecret = null;
        public String accessVerifier = null;
        public String oauthConsumerKey = null;
        public String oauthConsumerSecret = null;

        /**
         * flags is ignored, and every field starts null.
         */
        public Builder(int flags) {
        }

        public Builder() {
            this(0);
        }

        /**
         * Compares all five fields null-safely: the consumer pair first, then access token, secret
         * and verifier.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Builder)) {
                return false;
            }
            Builder builder = (Builder) other;
            if (!Intrinsics.areEqual(this.oauthConsumerKey, builder.oauthConsumerKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oauthConsumerSecret, builder.oauthConsumerSecret)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accessToken, builder.accessToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accessTokenSecret, builder.accessTokenSecret)) {
                return false;
            }
            return Intrinsics.areEqual(this.accessVerifier, builder.accessVerifier);
        }

        @Override
        public int hashCode() {
            // Combines the fields with the 31 multiplier in the same order as equals, counting a
            // null field as 0. With all five fields null the result is 0.
            int iHashCode = (this.oauthConsumerKey == null ? 0 : this.oauthConsumerKey.hashCode()) * 31;
            int iHashCode2 = ((iHashCode + (this.oauthConsumerSecret == null ? 0 : this.oauthConsumerSecret.hashCode())) * 31) + (this.accessToken == null ? 0 : this.accessToken.hashCode());
            int iHashCode3 = ((iHashCode2 * 31) + (this.accessTokenSecret == null ? 0 : this.accessTokenSecret.hashCode())) * 31;
            return iHashCode3 + (this.accessVerifier == null ? 0 : this.accessVerifier.hashCode());
        }

        @Override
        public String toString() {
            return "Builder(oauthConsumerKey=" + this.oauthConsumerKey + ", oauthConsumerSecret=" + this.oauthConsumerSecret + ", accessToken=" + this.accessToken + ", accessTokenSecret=" + this.accessTokenSecret + ", accessVerifier=" + this.accessVerifier + ")";
        }
    }
}
