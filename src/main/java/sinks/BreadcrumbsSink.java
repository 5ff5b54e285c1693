package sinks;

/**
 * A source of breadcrumbs that hands each one to the receiver set here.
 */
public interface BreadcrumbsSink {
    void setReceiver(BreadcrumbReceiver receiver);
}
