package com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel;

import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel.exception.MisaRiaChannelManagerServiceException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.type.MisaRiaStreamChannelStatusType;

/**
 * A stream channel lives inside a queue and is addressed by the queue name plus the id returned by
 * openStreamChannel. Every later call needs both values, and closeStreamChannel ends use of that
 * id. Elements are raw byte arrays, so producer and consumer must agree on the encoding. Reading
 * comes in two forms. getNextResultFromStreamChannel only peeks, so repeated calls return the same
 * element until removeNextResultFromStreamChannel runs. getNextResultWithRemoveFromStreamChannel
 * peeks and removes in one call. Check isNextElementInStreamChannel before reading, because the
 * javadocs do not say what a read on an empty channel returns. Every method throws the checked
 * MisaRiaChannelManagerServiceException.
 */
public interface MisaRiaChannelManagerService {

    /**
     * Opens a new stream channel.
     *
     * @param queueName - name of queue.
     * @return id of the opened channel.
     * @throws MisaRiaChannelManagerServiceException when channel cannot be opened.
     */
    String openStreamChannel(String queueName) throws MisaRiaChannelManagerServiceException;

    /**
     * Closes a previously opened stream channel.
     *
     * @param queueName         - name of queue.
     * @param openedStreamChannelId - previously opening channel id.
     * @throws MisaRiaChannelManagerServiceException when channel cannot be closed.
     */
    void closeStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException;

    /**
     * Returning type of channel status basing on currently opened channel name.
     *
     * @param queueName         - name of queue.
     * @param openedStreamChannelId - previously opening channel id.
     * @return type of channel status.
     * @throws MisaRiaChannelManagerServiceException when status cannot be retrieved.
     */
    MisaRiaStreamChannelStatusType getMisaRiaStreamChannelStatus(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException;

    /**
     * Putting result into channel.
     *
     * @param queueName         - name of queue.
     * @param openedStreamChannelId - previously opening channel id.
     * @param streamChannelPutObj   - element/object that are put into channel to further
     *                              retrieving by getter.
     * @throws MisaRiaChannelManagerServiceException when element cannot be put into channel.
     */
    void putResultToStreamChannel(String queueName, String openedStreamChannelId, byte[] streamChannelPutObj) throws MisaRiaChannelManagerServiceException;

    /**
     * Gets next registered result (object) from opened result channel and removes it from the channel.
     *
     * @param queueName         - name of queue.
     * @param openedStreamChannelId - previously opening channel id.
     * @return next registered object by putter into result channel.
     * @throws MisaRiaChannelManagerServiceException when element cannot be retrieved.
     */
    byte[] getNextResultWithRemoveFromStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException;

    /**
     * Gets next registered result (object) from opened result channel, without removing it.
     *
     * @param queueName         - name of queue.
     * @param openedStreamChannelId - previously opening channel id.
     * @return next result element in the channel.
     * @throws MisaRiaChannelManagerServiceException when element cannot be retrieved.
     */
    byte[] getNextResultFromStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException;

    /**
     * Method for removing the next registered element in channel.
     *
     * @param queueName         - name of queue.
     * @param openedStreamChannelId - previously opening channel id.
     * @throws MisaRiaChannelManagerServiceException when element cannot be removed.
     */
    void removeNextResultFromStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException;

    /**
     * Checks is next element exists in certain stream channel.
     *
     * @param queueName         - name of queue.
     * @param openedStreamChannelId - previously opening channel id.
     * @return if next element exist in certain channel.
     * @throws MisaRiaChannelManagerServiceException when check cannot be performed.
     */
    Boolean isNextElementInStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException;
}
