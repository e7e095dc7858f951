package app.activityresult;

/** A launched request: the who-id of the fragment that made it and its request code. */
public class LaunchedRequest {
    /**
     * Both fields are final, so a request's fragment and code never change after launch.
     */
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
