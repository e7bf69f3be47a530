/*
 * Builds a retry handler that waits and tries again only after socket timeouts, backing off by
 * powers of 50 in the given unit, and gives up after the third failure. Each incoming error is
 * numbered by zipping it with 1 to 3, paired with that attempt number or a marker code, and then
 * mapped to either a timer or an error.
 */
package networkmanager.Rx;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class RetryAPI {

    private static final int UNCHECKED_ERROR_TYPE_CODE = -100;


    /**
     * With MILLISECONDS the waits are 50 ms and then 2500 ms.
     */
    public static Function<Observable<? extends Throwable>, Observable<?>> retryWithExponentialBackOff() {
        return exponentialBackoffForExceptions(TimeUnit.MILLISECONDS, SocketTimeoutException.class);
    }


    // Retries up to two times for the given exception types, waiting 50^attempt units between attempts.
    @SafeVarargs
    private static Function<Observable<? extends Throwable>, Observable<?>> exponentialBackoffForExceptions(final TimeUnit unit, final Class<? extends Throwable>... exceptions) {

        return attempts -> {
            return attempts
                    .zipWith(Observable.range(1, 3), (e, i) -> {
                        // The third failure always ends retrying, whatever its type, so a stream
                        // is tried at most three times in all.
                        if (i == 3) {
                            return new Pair<Throwable, Integer>(e, UNCHECKED_ERROR_TYPE_CODE);
                        }
                        if (exceptions != null) {
                            for (final Class<? extends Throwable> exception : exceptions) {
                                if (exception.isInstance(e)) {
                                    return new Pair<Throwable, Integer>(e, i);
                                }
                            }
                        }
                        // Any error type not listed gets the marker code, so it fails at once with
                        // no wait.
                        return new Pair<Throwable, Integer>(e, UNCHECKED_ERROR_TYPE_CODE);
                    })
                    .flatMap(pair -> {
                        final int retryCount = pair.second;
                        if (retryCount == UNCHECKED_ERROR_TYPE_CODE) {
                            return Observable.error(pair.first);
                        }
                        // The timer's single emission signals another try; returning an error
                        // instead stops retrying and passes that error on.
                        return Observable.timer((long) Math.pow(50, retryCount), unit);
                    });
        };
    }
}
