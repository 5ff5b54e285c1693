package app.dravora;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Owns the app's one HTTP client. Every request it sends carries the stored credentials as Basic
 * authorization, so the server knows the signed-in user.
 */
public final class TermsRepository {
    private static final TermsRepository INSTANCE = new TermsRepository();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String login = CredentialStore.INSTANCE.getLogin();
                if (login != null) {
                    request = request.newBuilder()
                            .header("Authorization", Credentials.basic(login, CredentialStore.INSTANCE.getPassword()))
                            .build();
                }
                return chain.proceed(request);
            })
            .build();

    private TermsRepository() {
    }

    public static TermsRepository getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** Signs the user out on this device: forgets the credentials and every cached response. */
    public void clear() {
        CredentialStore.INSTANCE.clear();
        clearCache();
    }

    public void clearCache() {
        DravoRaApi.getInstance().clearCache();
    }
}
