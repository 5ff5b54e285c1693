package network.interceptor;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;

/**
 * One link in a request chain. It either answers the request itself or passes it on through
 * chain.proceed.
 */
public interface RequestInterceptor {
    /**
     * Intercept a request.
     *
     * @param request the request
     * @param chain the rest of the chain
     * @return the responses for the request
     */
    <D extends Operation.Data> Flow<ApolloResponse<D>> intercept(ApolloRequest<D> request, InterceptorChain chain);
}
