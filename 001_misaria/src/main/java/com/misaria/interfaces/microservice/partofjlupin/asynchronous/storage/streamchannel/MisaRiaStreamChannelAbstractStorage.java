package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel;

import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.element.MisaRiaStreamChannelElement;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.exception.MisaRiaStreamChannelAbstractStorageException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.stream.MisaRiaStreamChannel;

import java.util.List;
import java.util.Map;

/**
 * This abstract class describes storage
 * of stream channels.
 * */
public abstract class MisaRiaStreamChannelAbstractStorage {

    /**
     * Saves stream channel.
     *
     * @param channelId - channel id
     * @param streamChannel - stream channel to save
     * @throws MisaRiaStreamChannelAbstractStorageException - thrown if it is
     *          impossible to save the stream channel.
     */
    public abstract void saveStreamChannel (String channelId, MisaRiaStreamChannel streamChannel)
            throws MisaRiaStreamChannelAbstractStorageException;

   /**
    * Removes stream channel.
    *
    * @param channelId - id of channel to delete
    * @throws MisaRiaStreamChannelAbstractStorageException - thrown if it is
    *          impossible to remove the stream channel.
    */
    public abstract void removeStreamChannel (String channelId)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     *  Retrieve stream channel without elements.
     *
     * @param channelId - with this id retrieve stream channel.
     * @return - channel without elements.
     * @throws MisaRiaStreamChannelAbstractStorageException - thrown if there is
     *          problem to retrieve stream channel.
     */
    public abstract MisaRiaStreamChannel getMisaRiaStreamChannel (String channelId)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     * Removes the next stream channel element.
     *
     * @param channelId - from this channel remove the next stream channel
     *        element.
     * @throws MisaRiaStreamChannelAbstractStorageException - thrown if
     *          it is impossible to remove the stream channel element.
     */
    public abstract void removeNextStreamChannelElement (String channelId)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     * Add stream channel element to the stream channel.
     *
     * @param channelId - save stream for this channel.
     * @param misaRiaStreamChannelElement - element to save.
     * @throws MisaRiaStreamChannelAbstractStorageException - thrown if it is
     *          impossible to add stream channel element.
     */
    public abstract void putNextStreamChannelElement (String channelId,
                                                      MisaRiaStreamChannelElement
                                                      misaRiaStreamChannelElement)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     * Remove stream channel element.
     *
     * @param channelId - remove element from stream channel with this id.
     * @param elementId - remove the element with this id from stream channel.
     * @throws MisaRiaStreamChannelAbstractStorageException - thrown if it is
     *          impossible to remove the stream channel element.
     */
    public abstract void removeStreamChannelElement (String channelId, String elementId)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     * Retrieve the next stream channel
     * element.
     *
     * @param channelId - with this id get stream channel.
     * @return - read stream channel element.
     * @throws MisaRiaStreamChannelAbstractStorageException - thrown if it is
     *          impossible to get the stream channel element.
     */
    public abstract MisaRiaStreamChannelElement getNextStreamChannelElement (String channelId)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     * @return - stream channel map.
     * */
    public abstract Map<String, MisaRiaStreamChannel> getStreamChannelMap ();

    /**
     * @return - stream channel elements of stream channel.
     * */
    public abstract List<MisaRiaStreamChannelElement> getStreamChannelElements (String channelId)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     * @return is there next element.
     */
    public abstract Boolean isNextStreamChannelElement (String channelId)
            throws MisaRiaStreamChannelAbstractStorageException;

    /**
     * Start the storage
     */
    public abstract void start ();

    /**
     * Stop the storage.
     */
    public abstract void stop ();
}
