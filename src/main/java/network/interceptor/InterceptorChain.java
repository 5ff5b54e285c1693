package network.interceptor;

import kotlinx.coroutines.flow.Flow;

import graphql.ContentPageWrapperAdapter;
import graphql.Request;
import graphql.ResponseEvent;

/**
 * Hands a request to the next interceptor in the chain.
 */
public interface InterceptorChain {
    <D extends ContentPageWrapperAdapter.Data> Flow<ResponseEvent<D>> proceed(Request<D> request);
}
