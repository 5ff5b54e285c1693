/*
 * Sends one Apollo response that carries a single GraphQL error through
 * ApiErrorChecker.checkForApiErrors and inspects what ends the stream. check builds the error,
 * optionally with a "code" extension, wraps it in a sign-out response with null data, and hands
 * the composed Flowable to failure. failure blocks for the first item and unwraps the exception. A
 * string code gives an ApiException with that message and code, a non-string code gives one with a
 * null code, and an error with no code lets the response through.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.graphql.SignOutMutation;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;
import com.obromex.dravora.network.ApiException;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiErrorCheckerTest {

    /**
     * Returns what ended the stream for an error whose extension "code" is the given value, or
     * null when the response got through.
     */
    private static Throwable check(Object code) {
        // Error arguments are message, locations, path, extensions and non-standard fields; a null
        // code gives empty extensions rather than a map holding null.
        List<Error> errors = Collections.singletonList(new Error("refused", null, null,
                code == null ? Collections.emptyMap() : Collections.singletonMap("code", code), null));
        // Data is null and the request id is random; only the error list matters to the checker.
        ApolloResponse<SignOutMutation.Data> response = new ApolloResponse.Builder<>(new SignOutMutation(), UUID.randomUUID(), (SignOutMutation.Data) null)
                .errors(errors).build();
        return failure(Flowable.just(response).compose(ApiErrorChecker.checkForApiErrors()));
    }

    /** The checked exception that ended the stream, or null when a response came through. */
    private static Throwable failure(Flowable<?> flowable) {
        try {
            // blockingFirst rethrows a checked exception wrapped in a RuntimeException, so
            // getCause below yields the original ApiException.
            flowable.blockingFirst();
            return null;
        } catch (RuntimeException e) {
            return e.getCause();
        }
    }

    @Test
    public void anErrorCodeBecomesAnApiExceptionWithThatCode() {
        // The cast fails with a ClassCastException if anything other than an ApiException ends the
        // stream.
        ApiException e = (ApiException) check("validation_format");
        assertEquals("refused", e.getMessage());
        assertEquals("validation_format", e.getCode());
        // a code of another type keeps the message only; an error without a code passes through
        assertNull(((ApiException) check(42)).getCode());
        assertNull(check(null));
    }
}
