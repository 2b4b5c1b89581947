// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSError: an error code and message).
package xyz.calretra.amps.common;

public class AMPSError {
    /** The code this stand-in answers with: no ad network is here. */
    public static final String NOT_AVAILABLE = "-1";

    private final String code;
    private final String message;

    public AMPSError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AMPSError{code=" + code + ", message=" + message + "}";
    }
}
