/*
 * Dagger factory that provides a Service from ServiceModule.secondaryService, and
 * Preconditions.checkNotNullFromProvides fails if that returns null. get caches nothing. A single
 * factory is built lazily by the holder class on the first getInstance.
 */
package providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryServiceFactory implements Factory<Service> {
  @Override
  public Service get() {
    return createService();
  }

  public static SecondaryServiceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Service createService() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.secondaryService());
  }

  private static final class InstanceHolder {
    private static final SecondaryServiceFactory INSTANCE = new SecondaryServiceFactory();
  }
}
