/*
 * Lets an interceptor hand a request to the rest of the chain and get back the response flow.
 */
package network.interceptor;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;

public interface InterceptorChain {
    <D extends Operation.Data> Flow<ApolloResponse<D>> proceed(ApolloRequest<D> request);
}
