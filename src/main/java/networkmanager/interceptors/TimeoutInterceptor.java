/*
 * Lets each request override the client's connect, read and write timeouts through its own
 * headers, falling back to the chain's current values when a header is missing or empty.
 */
package networkmanager.interceptors;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor to apply chain.withXTimeout for connect, read, write timeouts.
 * based on the header values in the request.
 * <tt>CONNECT_TIMEOUT</tt>, <tt>READ_TIMEOUT</tt>, <tt>WRITE_TIMEOUT</tt>,
 */
public class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();

        final int defaultConnectTimeout = chain.connectTimeoutMillis();
        final int defaultReadTimeout = chain.readTimeoutMillis();
        final int defaultWriteTimeout = chain.writeTimeoutMillis();

        // A value that is not a whole number makes Integer.valueOf throw NumberFormatException,
        // which fails the call.
        final String connectHeader = request.header("CONNECT_TIMEOUT");
        final String readHeader = request.header("READ_TIMEOUT");
        final String writeHeader = request.header("WRITE_TIMEOUT");

        // Header values are in seconds, the chain defaults in milliseconds.
        final int connectTimeout = !TextUtils.isEmpty(connectHeader) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(connectHeader)) : defaultConnectTimeout;
        // For example READ_TIMEOUT "30" gives 30000 ms, while a missing header keeps the chain's
        // default.
        final int readTimeout = !TextUtils.isEmpty(readHeader) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(readHeader)) : defaultReadTimeout;
        final int writeTimeout = !TextUtils.isEmpty(writeHeader) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(writeHeader)) : defaultWriteTimeout;

        // The new timeouts apply only to this chain; the request goes on unchanged, headers
        // included.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
