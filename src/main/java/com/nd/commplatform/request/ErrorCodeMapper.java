package com.nd.commplatform.request;

/**
 * Turns the result codes of the wire into the codes the SDK hands to apps. The server's codes are
 * positive and the app sees their negatives (24003 becomes -24003); code 2, the invalid session,
 * becomes -4. Zero and the client's own negative codes pass unchanged, so mapping twice is harmless.
 */
public final class ErrorCodeMapper {

    /** What an app sees for an invalid session. */
    public static final int SESSION_INVALID = -4;

    private ErrorCodeMapper() {
    }

    public static int map(int code) {
        if (code == 2) {
            return SESSION_INVALID;
        }
        return code > 0 ? -code : code;
    }
}
