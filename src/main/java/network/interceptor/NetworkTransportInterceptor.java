/*
 * The last step of the request interceptor chain: it sends the request through an Apollo network
 * transport and never calls chain.proceed, so no interceptor after it runs. Queries and mutations
 * share one transport, and subscriptions use a second one. The chosen transport's response flow is
 * moved onto the given dispatcher before it is returned.
 */
package network.interceptor;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.apollographql.apollo3.network.NetworkTransport;

import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Subscription;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkTransportInterceptor implements RequestInterceptor {

    /**
     * Used for Query and Mutation operations.
     */
    private final NetworkTransport networkTransport;
    /**
     * Used only for Subscription operations.
     */
    private final NetworkTransport subscriptionNetworkTransport;
    /**
     * Upstream context applied to every returned flow through flowOn.
     */
    private final CoroutineDispatcher dispatcher;

    public NetworkTransportInterceptor(NetworkTransport networkTransport, NetworkTransport subscriptionNetworkTransport, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(networkTransport, "networkTransport");
        Intrinsics.checkNotNullParameter(subscriptionNetworkTransport, "subscriptionNetworkTransport");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.networkTransport = networkTransport;
        this.subscriptionNetworkTransport = subscriptionNetworkTransport;
        this.dispatcher = dispatcher;
    }

    @Override
    public <D extends Operation.Data> Flow<ApolloResponse<D>> intercept(ApolloRequest<D> request, InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The chain is checked for null but never used, which is what makes this the end of the
        // chain.
        Intrinsics.checkNotNullParameter(chain, "chain");

        Flow response;
        Operation<D> operation = request.getOperation();
        // Queries and mutations take the same transport; subscriptions take the subscription
        // transport. Any other operation type throws IllegalStateException with an empty message.
        if (operation instanceof Query) {
            response = networkTransport.execute(request);
        } else if (operation instanceof Mutation) {
            response = networkTransport.execute(request);
        } else if (operation instanceof Subscription) {
            response = subscriptionNetworkTransport.execute(request);
        } else {
            throw new IllegalStateException("");
        }

        // flowOn makes the transport's execution run on the dispatcher, while the caller collects
        // in its own context.
        return FlowKt.flowOn(response, dispatcher);
    }
}
