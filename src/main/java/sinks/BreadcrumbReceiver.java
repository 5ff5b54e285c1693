package sinks;

/**
 * Records one breadcrumb text.
 */
public interface BreadcrumbReceiver {
    void record(String breadcrumb);
}
