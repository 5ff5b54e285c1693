package com.bosch.phyd.sdk;

/**
 * A support interface that allows the data-carrying classes to produce a detailed description of their contents. Useful for logging.
 */
interface Describable {

    /**
     * May return null; PublishResponseMessage and ReceivedWatchDogMessage do.
     */
    String describe();

}
