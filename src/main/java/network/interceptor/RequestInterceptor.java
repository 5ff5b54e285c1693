package network.interceptor;

import kotlinx.coroutines.flow.Flow;

import graphql.ContentPageWrapperAdapter;
import graphql.Request;
import graphql.ResponseEvent;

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
    <D extends ContentPageWrapperAdapter.Data> Flow<ResponseEvent<D>> intercept(Request<D> request, InterceptorChain chain);
}
