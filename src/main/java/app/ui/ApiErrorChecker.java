package app.ui;

import com.obromex.dravora.network.ApiException;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;

import org.reactivestreams.Publisher;

import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;

/**
 * A transformer that fails the stream with an ApiException if a response
 * contains a GraphQL error carrying a "code" extension.
 */

public class ApiErrorChecker {
    public static <T extends Operation.Data> FlowableTransformer<ApolloResponse<T>, ApolloResponse<T>> checkForApiErrors() {
        return ApiErrorChecker::applyErrorCheck;
    }

    private static Publisher applyErrorCheck(Flowable flowable) {
        return flowable.doOnNext((io.reactivex.rxjava3.functions.Consumer<ApolloResponse>) event -> throwOnError(event));
    }

    private static void throwOnError(ApolloResponse<?> r) throws ApiException {
        // Only responses where r.hasErrors() is true are inspected; the others pass through unchanged.
        if (r.hasErrors()) {
            List<Error> errors = r.errors;

            if (errors == null)
                return;

            // Take the first error that has a code.
            int index = -1;
            for (int i = 0; i < errors.size(); i++) {
                Map<String, Object> ext = errors.get(i).getExtensions();
                if (ext != null && ext.containsKey("code")) {
                    index = i;
                    break;
                }
            }

            // When no error carries a code, the response passes through.
            if (index < 0) return;

            Error error = errors.get(index);
            // A String code is passed to ApiException; a code of any other type throws with
            // error.getMessage() alone.
            if (error.getExtensions().get("code").getClass() == String.class) {
                throw new ApiException(error.getMessage(), String.valueOf(error.getExtensions().get("code")));
            } else {
                throw new ApiException(error.getMessage());
            }
        }
    }
}
