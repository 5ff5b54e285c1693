package network.interceptor;

import flow.Observable;

import graphql.ContentPageWrapperAdapter;
import graphql.Request;
import graphql.ResponseEvent;

/**
 * Hands a request to the next interceptor in the chain.
 */
public interface InterceptorChain {
    <D extends ContentPageWrapperAdapter.Data> Observable<ResponseEvent<D>> proceed(Request<D> request);
}
