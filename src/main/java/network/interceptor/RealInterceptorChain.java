/*
 * Walks a shared interceptor list by index: each proceed passes the request to the interceptor at
 * index, together with a new chain one step further on. Example: with [A, B] from index 0, A gets
 * a chain at 1 whose proceed calls B; if B called proceed, index 2 would throw.
 */
package network.interceptor;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RealInterceptorChain implements InterceptorChain {

    private final List<RequestInterceptor> interceptors;
    private final int index;

    public RealInterceptorChain(List<? extends RequestInterceptor> interceptors, int index) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");

        this.interceptors = (List<RequestInterceptor>) interceptors;
        this.index = index;
    }

    @Override
    public <D extends Operation.Data> Flow<ApolloResponse<D>> proceed(ApolloRequest<D> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (index >= interceptors.size()) {
            throw new IllegalStateException("Check failed.");
        }

        return interceptors.get(index).intercept(request, new RealInterceptorChain(interceptors, index + 1));
    }
}
