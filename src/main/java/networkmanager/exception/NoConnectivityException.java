package networkmanager.exception;

import java.io.IOException;

/**
 * No network to send a request over. An IOException, so that it can leave an OkHttp interceptor.
 */
public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
