package app.ui;

import com.obromex.dravora.network.ApiException;

import java.util.List;
import java.util.Map;

import M4.d_2;
import M4.f_2;

import org.reactivestreams.Publisher;

import x0.J_2;
import x0.g_2;
import x0.y_2;

/**
 * A transformer that fails the stream with an ApiException if a response
 * contains a GraphQL error carrying a "code" extension.
 */

public class ApiErrorChecker {
    public static <T extends J_2.a_2> f_2<g_2<T>, g_2<T>> checkForApiErrors() {
        return ApiErrorChecker::applyErrorCheck;
    }

    private static Publisher applyErrorCheck(d_2 flowable) {
        return flowable.n((R4.d_2<g_2>) event -> throwOnError(event));
    }

    private static void throwOnError(g_2<?> r) throws ApiException {
        // Only responses where r.a() is true are inspected; the others pass through unchanged.
        if (r.a()) {
            List<y_2> errors = r.d;

            if (errors == null)
                return;

            // Take the first error that has a code.
            int index = -1;
            for (int i = 0; i < errors.size(); i++) {
                Map<String, Object> ext = errors.get(i).b();
                if (ext != null && ext.containsKey("code")) {
                    index = i;
                    break;
                }
            }

            // When no error carries a code, the response passes through.
            if (index < 0) return;

            y_2 error = errors.get(index);
            // A String code is passed to ApiException; a code of any other type throws with
            // error.a() alone.
            if (error.b().get("code").getClass() == String.class) {
                throw new ApiException(error.a(), String.valueOf(error.b().get("code")));
            } else {
                throw new ApiException(error.a());
            }
        }
    }
}
