package http;

/** A GET request's status code and body. */
public final class GetResponse {
    public final int code;
    /**
     * The code is not checked here; callers decide what counts as success.
     */
    public final String body;

    public GetResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
