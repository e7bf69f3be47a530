/*
 * Turns any failure from a network stream into a failed Observable carrying an ApiException,
 * except connectivity failures, which pass through untouched. HTTP errors keep the server's raw
 * error body and status code, paired with the network error message; every other throwable becomes
 * a generic technical error with code 0.
 */
package networkmanager.Rx;

import android.app.Activity;

import com.meltenia.R;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import networkmanager.exception.ApiException;
import networkmanager.exception.NoConnectivityException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorHelper<T> {
    Activity mContext;

    /**
     * Each call builds a new function whose result always ends in an error and never emits items.
     */
    public Function<Throwable, Observable<? extends T>> getErrorParser() {
        return new Function<Throwable, Observable<? extends T>>() {

            @Override
            public Observable<? extends T> apply(Throwable throwable) throws Exception {
                // Kept as is so callers can tell a missing connection apart from a failed server
                // reply.
                if (throwable instanceof NoConnectivityException) {
                    return Observable.error(throwable);
                }
                ApiException exception = null;
                if (throwable instanceof HttpException) {

                    HttpException httpException = (HttpException) throwable;
                    String errorData = null;
                    Response<?> errorResponse = httpException.response();
                    errorData = errorResponse.errorBody().string();
                    // The HTTP status, e.g. 404, becomes the exception's code.
                    int errorCode = httpException.code();

                    try {
                        exception = new ApiException(errorData, R.string.network_error_msg, errorCode);
                    } catch (JsonSyntaxException e) {
                        exception = new ApiException("PARSE_ERROR", R.string.technical_error_msg, errorCode);
                    }
                }
                // Reached for any non-HTTP throwable, such as a timeout.
                if (exception == null) {
                    exception = new ApiException("SOME_ERROR_OCCURED", R.string.technical_error_msg, 0);
                }
                return Observable.error(exception);

            }
        };
    }

    private int getMessageRes(String errorCode) {
        switch (errorCode) {
            case "INTERNAL_ERROR":
                return R.string.technical_error_msg;
        }
        return R.string.technical_error_msg;
    }
}
